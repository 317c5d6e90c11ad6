/*
 * Static helpers for value-based hashing and equality that tolerates nulls.
 */
package com.startapp.sdk.adsbase.l;

import java.util.Arrays;

public final class z {
    /** Hash of the values together. */
    public static int a(Object... values) {
        // Same as Arrays.hashCode on the array, e.g. no arguments gives 1 and a single null
        // element gives 31.
        return Arrays.hashCode(values);
    }

    /** Equals that holds for two nulls. */
    public static boolean b(Object first, Object second) {
        // Two nulls are equal, a null and a value are not, otherwise first's equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
