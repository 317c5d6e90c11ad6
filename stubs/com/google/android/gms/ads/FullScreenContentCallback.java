/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: events of a full-screen ad. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /**
     * A full-screen ad of the stand-in: shown over the activity, closed by the user on the main
     * looper.
     */
    public static void present(Activity activity, FullScreenContentCallback callback) {
        activity.runOnUiThread(() -> {
            if (callback == null) {
                return;
            }
            callback.onAdShowedFullScreenContent();
            // Dismissal is reported right after showing, with no ad drawn, unlike the SDK, which
            // reports it when the user closes the ad.
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        });
    }
}
