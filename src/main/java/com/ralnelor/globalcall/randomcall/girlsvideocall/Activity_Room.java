/*
 * Presents nine image tiles together with a native ad and a banner ad, and sends every tile tap to
 * Activity_calling through one shared two-way branch. Each listener reads MyApp.getAdType() when
 * the tap happens, so a new value applies from the next tap on. If it equals "4", navigation is
 * handed to an AdNavigator built from the application's currentActivity. Any other value requests
 * an interstitial, starts Activity_calling directly and finishes this screen. Back presses keep
 * the default behaviour.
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

/**
 * A tile picker that keeps no fields; its only state is the views and listeners created in
 * onCreate.
 */
public class Activity_Room extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated before any findViewById call, or the lookups below return
        // null and the setOnClickListener calls on them throw.
        setContentView(R.layout.activity_room);

        // The nine tiles are wired identically, so which tile is tapped never changes the
        // destination; each id must exist in activity_room.
        final ImageView r1 = (ImageView) findViewById(R.id.r1);
        final ImageView r2 = (ImageView) findViewById(R.id.r2);
        final ImageView r3 = (ImageView) findViewById(R.id.r3);
        final ImageView r4 = (ImageView) findViewById(R.id.r4);
        final ImageView r5 = (ImageView) findViewById(R.id.r5);
        final ImageView r6 = (ImageView) findViewById(R.id.r6);
        final ImageView r7 = (ImageView) findViewById(R.id.r7);
        final ImageView r8 = (ImageView) findViewById(R.id.r8);
        final ImageView r9 = (ImageView) findViewById(R.id.r9);
        // Both ad slots receive the application's currentActivity field rather than this, and the
        // cast requires the application object to be a MyApp; a ClassCastException here would end
        // onCreate before any tile gets a listener.
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
        // Inside the anonymous listener, getApplicationContext() resolves to the enclosing
        // activity's method, since View.OnClickListener has none of its own.
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equalsIgnoreCase makes no difference for a digit, so only the exact string "4"
                // takes the navigator path and every other value falls to the else branch.
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                  // Unlike the else branch, this path does not call finish, so this code leaves
                  // the screen running after the tap.
                  new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    // The interstitial is requested first, then Activity_calling is started from
                    // the application context and this screen is finished, so back from the next
                    // screen will not land here.
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r2 repeats r1 exactly; any change to the branch has to be copied into all nine
        // listeners to keep the tiles consistent.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r3, same branch and destination as r1.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r4, same branch and destination as r1.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r5, same branch and destination as r1.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                  new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r6, same branch and destination as r1.
        r6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r7, same branch and destination as r1.
        r7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r8, same branch and destination as r1.
        r8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
        // Tile r9, the last copy of the r1 listener.
        r9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_calling.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    Activity_Room.this.startActivity(new Intent(Activity_Room.this.getApplicationContext(), Activity_calling.class));
                    Activity_Room.this.finish();
                }
            }
        });
    }

    /**
     * Delegating to the default handler lets back close this screen, unlike Activity_agree, which
     * swallows the key.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
