/* Stand-in for the StartApp ad SDK, which is not rebuilt here: set-up does nothing. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    /**
     * Nothing is initialised here.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
