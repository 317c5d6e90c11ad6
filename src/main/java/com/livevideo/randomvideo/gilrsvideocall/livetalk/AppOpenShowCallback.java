/*
 * Ties the app-open ad's full-screen events to AppOpenManagerReUse. Showing sets its static
 * isAdShowing flag. Dismissal clears it, drops manager.appOpenAd and calls loadAd; AdsTest expects
 * a different ad instance to be held afterwards.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManagerReUse;

/**
 * Full-screen events of AppOpenManagerReUse's ad: once it is gone, the used ad is dropped and
 * another is loaded for the next start.
 */
public class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenManagerReUse manager;

    public AppOpenShowCallback(AppOpenManagerReUse manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManagerReUse.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManagerReUse.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show runs the dismissal path, so isAdShowing never stays true after a failed
        // show.
        onAdDismissedFullScreenContent();
    }
}
