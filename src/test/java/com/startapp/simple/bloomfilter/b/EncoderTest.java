/*
 * Checks a from the outside by undoing its output by hand: Base64 decoding, gunzip and UTF-8
 * decoding must give back the input.
 */
package com.startapp.simple.bloomfilter.b;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

/** The encoder: GZIP, Base64, then the codec. */
@RunWith(RobolectricTestRunner.class)
public class EncoderTest {
    @Test
    public void encodesTextThatDecodesBack() throws Exception {
        String text = "bloom filter bloom filter bloom filter";
        // The identity lambda makes the codec step change nothing, so the output is plain Base64.
        String encoded = new a(str -> str).a(text);
        byte[] zipped = Base64.getDecoder().decode(encoded);
        byte[] plain = new GZIPInputStream(new ByteArrayInputStream(zipped)).readAllBytes();
        assertEquals(text, new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void aFailingCodecGivesEmptyText() {
        // A throwing codec is expected to be swallowed, not propagated.
        assertEquals("", new a(str -> {
            throw new IllegalStateException("codec failed");
        }).a("text"));
    }
}
