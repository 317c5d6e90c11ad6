/*
 * Shows a single agree button between a native ad and a banner ad, and blocks the back key so the
 * button is the way forward. A tap goes to Activity_starting. When MyApp.getAdType() is "4" it
 * goes through an AdNavigator. Otherwise it requests an interstitial, starts the screen and
 * finishes this one.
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

public class Activity_agree extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_agree);
        ((ImageView) findViewById(R.id.agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad type is read per tap, not cached in onCreate.
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                   new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_starting.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_agree.this.startActivity(new Intent(Activity_agree.this.getApplicationContext(), Activity_starting.class));
                    Activity_agree.this.finish();
                }
            }
        });
        // The ads are requested after the listener is set, so a failing ad call here does not
        // leave the button without its listener.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
