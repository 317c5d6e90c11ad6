/*
 * Offers three choices under a native ad and a banner ad. start_call and dating_girl both lead to
 * Activity_Room, while call_advise leads to Activity_girl. Each tap applies the shared ad branch:
 * an AdNavigator for the current activity when MyApp.getAdType() is "4". Otherwise it requests an
 * interstitial, does a direct start and finishes this screen.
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

public class Activity_connect extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_connect);
        // These views are used only to attach listeners, and activity_connect must define all
        // three ids.
        final ImageView start_call = (ImageView) findViewById(R.id.start_call);
        final ImageView dating_girl = (ImageView) findViewById(R.id.dating_girl);
        final ImageView call_advise = (ImageView) findViewById(R.id.call_advise);
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
        start_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                   // No finish on this path, unlike the else branch.
                   new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_Room.class).start();

                } else {
                    // Finishing after the start means back from Activity_Room does not return to
                    // this screen.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_connect.this.startActivity(new Intent(Activity_connect.this.getApplicationContext(), Activity_Room.class));
                    Activity_connect.this.finish();
                }
            }
        });
        // Same destination as start_call, so changing the room target means editing both
        // listeners.
        dating_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                 new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_Room.class).start();

                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_connect.this.startActivity(new Intent(Activity_connect.this.getApplicationContext(), Activity_Room.class));
                    Activity_connect.this.finish();
                }
            }
        });
        // The only choice on this screen whose target is Activity_girl rather than Activity_Room.
        call_advise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                  new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_girl.class).start();

                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_connect.this.startActivity(new Intent(Activity_connect.this.getApplicationContext(), Activity_girl.class));
                    Activity_connect.this.finish();
                }
            }
        });
    }

    /**
     * Default back handling closes this screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
