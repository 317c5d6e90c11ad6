/*
 * Logs full-screen ad events and, when the ad is dismissed or fails to show, sets the static
 * MyApp.interstitialAd to null so that reference is dropped.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        MyApp.interstitialAd = null;

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        MyApp.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logs, so the reference is kept while the ad is on screen.
        Log.d("TAG", "The ad was shown.");
    }
}
