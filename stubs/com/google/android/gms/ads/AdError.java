/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: an ad error. */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        // The code is dropped, unlike the SDK's AdError, which returns it from getCode().
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
