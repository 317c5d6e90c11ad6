/*
 * Ties the app-open ad's full-screen events to AppOpenManager. Showing sets the static isAdShowing
 * flag. Dismissal clears it, drops manager.appOpenAd and calls loadAd so another ad can be ready.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManager;

/**
 * Full-screen events of AppOpenManager's ad: once it is gone, the used ad is dropped and another
 * is loaded.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is treated as a dismissal, so the flag is cleared and a new load starts
        // either way.
        onAdDismissedFullScreenContent();
    }
}
