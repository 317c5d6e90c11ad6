/*
 * One-method encoder from a string to its encoded string.
 */
package com.startapp.simple.bloomfilter.b;

/**
 * Turns text into its encoded form.
 */
public interface e {
    String a(String str);
}
