/*
 * Moves from one screen to the next behind an interstitial. start takes the ad from the shared
 * MyApp slot and, if there is one, shows it and opens the next screen from the ad's dismiss or
 * failure callback. With nothing loaded it opens the next screen at once, and
 * MyApp.showInterstitialAd starts a load for the following call.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

/**
 * Navigation of ad type "4": the loaded interstitial is shown first and the next screen starts
 * when it closes; with none loaded the next screen starts at once and one is loaded for later.
 * The current screen stays.
 */
public class AdNavigator {
    public final Activity activity;
    public final Class<?> next;

    public AdNavigator(Activity activity, Class<?> next) {
        this.activity = activity;
        this.next = next;
    }

    public void start() {
        InterstitialAd ad = MyApp.interstitialAd;
        if (ad == null) {
            // With the slot empty, showInterstitialAd takes its load branch only, so this call
            // never shows an ad; the load fills MyApp.interstitialAd for the next start.
            MyApp.showInterstitialAd(activity);
            openNext();
            return;
        }
        // The slot is emptied before showing, so this ad can be shown only once; the next start
        // with nothing reloaded takes the branch above.
        MyApp.interstitialAd = null;
        // Both outcomes lead on to the next screen, so navigation does not hang on an ad that
        // fails to appear.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openNext();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                openNext();
            }
        });
        ad.show(activity);
    }

    private void openNext() {
        // The current activity is not finished, so back returns to it.
        activity.startActivity(new Intent(activity, next));
    }
}
