/*
 * Shows four room tiles with a native ad and a banner ad, and routes each tile tap to
 * Activity_connect. Every listener applies the same choice at tap time. When MyApp.getAdType() is
 * "4", an AdNavigator for the current activity handles the move. Otherwise an interstitial is
 * requested, Activity_connect is started and this screen finishes. The tiles differ only in their
 * view ids.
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

public class Activity_Videocallroom extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activity_video_call_room must define room1 to room4; a missing tile id gives null and
        // the setOnClickListener call on it throws.
        setContentView(R.layout.activity_video_call_room);
        // The tiles are looked up in the order 4, 1, 3, 2, which has no effect because each gets
        // an identical listener.
        final ImageView room4 = (ImageView) findViewById(R.id.room4);
        final ImageView room1 = (ImageView) findViewById(R.id.room1);
        final ImageView room3 = (ImageView) findViewById(R.id.room3);
        final ImageView room2 = (ImageView) findViewById(R.id.room2);
        // As in the other screens, ads are shown for the application's currentActivity, so the
        // cast assumes the application object is a MyApp.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
        room1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at every tap, so a change to the ad type applies without recreating the
                // screen.
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                   // No finish call on this path, unlike the else branch.
                   new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_connect.class).start();
                } else {
                    // Interstitial first, then the direct start; finish removes this screen so
                    // back from Activity_connect skips it.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Videocallroom.this.startActivity(new Intent(Activity_Videocallroom.this.getApplicationContext(), Activity_connect.class));
                    Activity_Videocallroom.this.finish();
                }
            }
        });
        // room2, room3 and room4 repeat the room1 listener line for line, so edit all four
        // together.
        room2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_connect.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Videocallroom.this.startActivity(new Intent(Activity_Videocallroom.this.getApplicationContext(), Activity_connect.class));
                    Activity_Videocallroom.this.finish();
                }
            }
        });
        room3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                   new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_connect.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Videocallroom.this.startActivity(new Intent(Activity_Videocallroom.this.getApplicationContext(), Activity_connect.class));
                    Activity_Videocallroom.this.finish();
                }
            }
        });
        room4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                  new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_connect.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Videocallroom.this.startActivity(new Intent(Activity_Videocallroom.this.getApplicationContext(), Activity_connect.class));
                    Activity_Videocallroom.this.finish();
                }
            }
        });
    }

    /**
     * Default back handling, which closes this screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
