/*
 * Drives b through its calls in order and counts what reaches the callback. The sequence is: the
 * one-argument a before any registration, a registration, a repeated one, broadcasts of another
 * action and of its own, then the same broadcast after the one-argument a.
 */
package com.startapp.sdk.h.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.startapp.sdk.h.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The broadcast trigger. */
@RunWith(RobolectricTestRunner.class)
public class TriggerTest {
    @Test
    public void forwardsItsBroadcastsWhileRegistered() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        b trigger = new b("app.ACTION_TEST", Collections.emptyMap());
        List<Pair<e, Intent>> received = new ArrayList<>();
        assertThrows(IllegalStateException.class, () -> trigger.a(context));

        trigger.a(context, received::add);
        assertThrows(IllegalStateException.class, () -> trigger.a(context, received::add));
        context.sendBroadcast(new Intent("app.ACTION_OTHER"));
        context.sendBroadcast(new Intent("app.ACTION_TEST"));
        // Robolectric delivers broadcasts to registered receivers on the main looper, so it is
        // drained before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        // The pair's first must be this very trigger, checked by identity, and its second the
        // broadcast itself.
        assertSame(trigger, received.get(0).first);
        assertEquals("app.ACTION_TEST", received.get(0).second.getAction());

        // After this call the same broadcast is expected to add nothing.
        trigger.a(context);
        context.sendBroadcast(new Intent("app.ACTION_TEST"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }
}
