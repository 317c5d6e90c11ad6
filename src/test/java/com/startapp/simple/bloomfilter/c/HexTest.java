/*
 * Round-trips four bytes through c.a and checks that an odd-length string is refused.
 */
package com.startapp.simple.bloomfilter.c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The hex codec. */
public class HexTest {
    @Test
    public void bytesTurnIntoLowerCaseHexAndBack() {
        // Covers a zero byte, the top positive byte and two negative ones, each expected as two
        // lower-case digits.
        byte[] bytes = {(byte) 0xA7, 0x00, 0x7F, (byte) 0xFF};
        assertEquals("a7007fff", c.a(bytes));
        assertArrayEquals(bytes, c.a("a7007fff"));
        assertNull(c.a("a70"));
    }
}
