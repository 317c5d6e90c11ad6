/*
 * Shows a screen with two image buttons and two ad slots. One button moves on to Activity_calling
 * and the other acts as the back key. Both ad slots and the forward navigation are handed MyApp's
 * currentActivity rather than this activity, so whatever MyApp holds there at the time of the call
 * is where they attach.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.AdNavigator;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.BaseActivity;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

public class Activity_girl extends BaseActivity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girl);
        ImageView watchvideo = (ImageView) findViewById(R.id.watchvideo);
        ImageView cancel = (ImageView) findViewById(R.id.cancel);

        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));

        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));


        watchvideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With ad type "4", AdNavigator gets the target class and this screen stays open.
                // Any other value shows the interstitial, starts Activity_calling at once and
                // finishes this screen, so back from the call screen skips it.
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    startActivity(new Intent(getApplicationContext(), Activity_calling.class));
                    finish();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    public void onBackPressed() {
        super.onBackPressed();

    }
}
