/*
 * Gzip-compresses a string, encodes the compressed bytes with codec.a.a, and passes that result
 * through the injected codec before returning it.
 */
package com.startapp.simple.bloomfilter.b;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class a implements e {
    private final c codec;

    public a(c codec) {
        this.codec = codec;
    }

    @Override
    public final String a(String str) {
        OutputStream outputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            outputStream = new GZIPOutputStream(byteArrayOutputStream);
            // getBytes uses the platform default charset, so the output can differ between devices
            // with different defaults.
            outputStream.write(str.getBytes());
            com.startapp.simple.bloomfilter.codec.d.a(outputStream);
            String encoded = com.startapp.simple.bloomfilter.codec.a.a(byteArrayOutputStream.toByteArray());
            return this.codec.a(encoded);
        } catch (Exception ex) {
            // Any failure yields an empty string rather than an exception.
            return "";
        } finally {
            com.startapp.simple.bloomfilter.codec.d.a(outputStream);
        }
    }
}
