/*
 * Converts between byte arrays and lowercase hex strings, two characters per byte.
 */
package com.startapp.simple.bloomfilter.c;

final class c {
    private static final char[] a = "0123456789abcdef".toCharArray();

    public c() {
    }

    public static String a(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        for (int i = 0; i < bArr.length; i++) {
            int i2 = i * 2;
            // Masking before the shift avoids sign extension: byte 0xAF is -81, -81 & 240 is 160,
            // and 160 >>> 4 is 10, giving 'a', while -81 & 15 gives 15, 'f'.
            cArr[i2] = a[(bArr[i] & 240) >>> 4];
            cArr[i2 + 1] = a[bArr[i] & 15];
        }
        return new String(cArr);
    }

    public static byte[] a(String str) {
        // An odd length cannot be split into pairs, so null is returned instead of an array.
        if (str.length() % 2 != 0) {
            return null;
        }
        byte[] bArr = new byte[(str.length() / 2)];
        int length = str.length();
        for (int i = 0; i < length; i += 2) {
            bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bArr;
    }
}
