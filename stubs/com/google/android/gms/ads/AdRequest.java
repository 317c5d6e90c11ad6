/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad request. */
package com.google.android.gms.ads;

import java.util.regex.Pattern;

public class AdRequest {
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    /** The stand-in has an ad for every unit id of the form ca-app-pub-DIGITS/DIGITS. */
    public static boolean servesAd(String adUnitId) {
        // Real loads use the network; here any matching id succeeds.
        return adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
