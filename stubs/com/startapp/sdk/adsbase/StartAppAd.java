/* Stand-in for the StartApp ad SDK, which is not rebuilt here: it shows no splash ad. */
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    /**
     * Does nothing here.
     */
    public static void disableSplash() {
    }
}
