/*
 * Exit confirmation screen that shows a native ad in its container and closes every activity of
 * the task when Yes is tapped. On No it goes to Activity_starting, through AdNavigator when the ad
 * type setting is "4" and otherwise by showing an interstitial and starting that activity
 * directly. The system back key and the back image both end in the empty onBackPressed, so neither
 * leaves this screen.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.SplashExit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.AdNavigator;
import com.ralnelor.globalcall.randomcall.girlsvideocall.Activity_starting;
import com.ralnelor.globalcall.randomcall.girlsvideocall.R;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

public class Activity_Exit extends Activity {

    Button Yes, No;
    ViewGroup adContainerView;
    ImageView back;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        Yes = (Button) findViewById(R.id.yes);
        No = (Button) findViewById(R.id.no);
        back = findViewById(R.id.back);

        adContainerView = findViewById(R.id.nativead);
        // Passes the currentActivity that MyApp tracks rather than this activity, so the ad code
        // works against whatever activity MyApp last recorded.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, adContainerView);



        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });
        No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison ignores case. Type "4" hands both the ad and the navigation to
                // AdNavigator. Any other value shows the interstitial and starts Activity_starting
                // right after the show call returns.
                if (MyApp.getAdType().equalsIgnoreCase("4")){
                    new AdNavigator(((MyApp) Activity_Exit.this.getApplicationContext()).currentActivity, Activity_starting.class).start();
                }else{
                    MyApp.showInterstitialAd(((MyApp) Activity_Exit.this.getApplicationContext()).currentActivity);
                    startActivity(new Intent(getApplicationContext(), Activity_starting.class));
                }

            }
        });

    }

    /**
     * Empty body, so the back key does not close this screen, and the back image, which calls this
     * method, has no effect either.
     */
    @Override
    public void onBackPressed() {

    }
}
