/*
 * Closes a Closeable quietly, for use in cleanup paths.
 */
package com.startapp.simple.bloomfilter.codec;

import java.io.Closeable;

public final class d {
    /** Closes, ignoring a null and any error. */
    public static void a(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
