/*
 * Each round drains the main looper before testing the condition, so answers other threads posted
 * there get run. It sleeps 20 ms between rounds and gives up with an AssertionError after ten
 * seconds.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: replies and ads answer on it. */
final class Wait {
    static void until(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
