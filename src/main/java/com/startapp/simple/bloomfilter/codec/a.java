/*
 * Encodes bytes as standard Base64 without line breaks; padding is kept.
 */
package com.startapp.simple.bloomfilter.codec;

import android.util.Base64;

public final class a {
    /** Base64 text of the bytes, on one line. */
    public static String a(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
