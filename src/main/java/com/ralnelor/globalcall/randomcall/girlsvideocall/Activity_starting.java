/*
 * Home menu that first tries to show an app-open ad, then fills a native and a banner slot and
 * wires its buttons. The start button leads to the video call room, going either through
 * AdNavigator or through an interstitial followed by a direct start. The other buttons open the
 * store page, a share chooser or the privacy screen. Back goes through the default handling and
 * then always opens the exit screen.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.AdNavigator;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.AppOpenAdCallback;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.BaseActivity;
import com.ralnelor.globalcall.randomcall.girlsvideocall.SplashExit.Activity_Exit;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManager;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

public class Activity_starting extends BaseActivity {
    public void onBackPressed() {
        // super runs first, so the default back handling takes place. Activity_Exit is then
        // started in every case, so leaving the home menu always leads to the exit screen.
        super.onBackPressed();
        startActivity(new Intent(this, Activity_Exit.class));
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        ImageView let_start = (ImageView) findViewById(R.id.let_start);
        ImageView gb_rate = (ImageView) findViewById(R.id.gb_rate);
        ImageView more = (ImageView) findViewById(R.id.more);
        ImageView share = (ImageView) findViewById(R.id.share);
        ImageView privacy = (ImageView) findViewById(R.id.privacy);
        // A new AppOpenManager is built each time this screen is created, and its appOpenAd field
        // is checked straight after construction.
        AppOpenManager appOpenManager = new AppOpenManager((MyApp) getApplicationContext());

        // An empty app-open ad id turns this whole block off, so no ad is shown or loaded.
        if (!MyApp.getAppOpenAdId().equals("")) {
            // The ad is shown only when no app-open ad is already on screen and this manager holds
            // a loaded ad. isAdShowing is static, so it is shared by every AppOpenManager
            // instance. In any other case loadAd() is called instead.
            if (!AppOpenManager.isAdShowing && appOpenManager.appOpenAd != null) {
                Log.d("AppOpenManager", "Will show ad.");
                appOpenManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(appOpenManager));
                appOpenManager.appOpenAd.show(appOpenManager.currentActivity);
            } else {
                Log.d("AppOpenManager", "Can not show ad.");
                appOpenManager.loadAd();
            }
        }

        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));

        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));

        let_start.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Ad type "4" hands navigation to AdNavigator. Any other value shows the
                // interstitial and starts Activity_Videocallroom immediately. Unlike
                // Activity_girl, this screen is not finished, so back returns here.
                if (MyApp.getAdType().equalsIgnoreCase("4")) {
                    new AdNavigator(((MyApp) getApplicationContext()).currentActivity, Activity_Videocallroom.class).start();
                } else {
                    MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
                    startActivity(new Intent(getApplicationContext(), Activity_Videocallroom.class));
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity_starting.this.shareApp();
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Activity_starting.this, PrivacyActivity.class));
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Activity_starting.this.openMoreApps();
            }
        });
        gb_rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Activity_starting.this.rateApp();
            }
        });

    }

    /**
     * Opens the market page for this app's own package, the same link rateApp tries first. Any
     * failure, including a missing store app, is reported with a connection toast instead of being
     * thrown.
     */
    public void openMoreApps() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e2) {
            Toast.makeText(this, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Tries the market: scheme first. When no app can handle it, ActivityNotFoundException is
     * caught and the same package is opened as a web page. Only that exception is caught, so a
     * failure to start the fallback propagates.
     */
    public void rateApp() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No store app installed, fall back to the web page
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    /**
     * Builds a plain-text share with the app name as subject. The body is the recommendation line
     * followed by the store link for getPackageName(), each followed by blank lines. The user
     * picks the target through a chooser. Any exception is swallowed, so a failed share does
     * nothing visible.
     */
    public void shareApp() {
        try {
            String string = getString(R.string.app_name);
            StringBuilder builder = new StringBuilder("\nLet me recommend you this application\n\n");
            builder.append("https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            String sb = builder.toString();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, string);
            intent.putExtra(Intent.EXTRA_TEXT, sb);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }


}
