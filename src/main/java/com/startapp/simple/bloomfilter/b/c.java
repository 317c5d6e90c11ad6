/*
 * One-method step that turns a string into another string.
 */
package com.startapp.simple.bloomfilter.b;

/**
 * The last text step of an encoder.
 */
public interface c {
    String a(String str);
}
