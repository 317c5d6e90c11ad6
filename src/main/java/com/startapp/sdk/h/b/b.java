/*
 * Wraps a BroadcastReceiver so a trigger can be armed and disarmed. The two-argument a registers a
 * receiver for the inherited action string a and forwards each matching broadcast to the listener,
 * and the one-argument a unregisters it. Calls must alternate, since arming twice or disarming
 * while unarmed throws IllegalStateException.
 */
package com.startapp.sdk.h.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import com.startapp.sdk.adsbase.l.z;
import com.startapp.sdk.h.a_2;
import com.startapp.sdk.h.e;

import java.util.Map;

public class b extends e {
    private BroadcastReceiver b;

    public b(String str, Map<String, String> map) {
        super(str, map);
    }

    @Override
    public final void a(Context context, a_2 triggerListener) throws Exception {
        super.a(context, triggerListener);
        if (this.b == null) {
            this.b = new BroadcastReceiver() {
                @Override
                public final void onReceive(Context context, Intent intent) {
                    // The pair carries this trigger and the received intent, so the listener can
                    // tell which trigger fired.
                    triggerListener.a(new Pair<>(b.this, intent));
                }
            };
            context.registerReceiver(this.b, new IntentFilter(this.a));
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void a(Context context) throws Exception {
        super.a(context);
        if (this.b != null) {
            context.unregisterReceiver(this.b);
            this.b = null;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        b other = (b) obj;
        // Equality and hashCode depend only on the receiver field, which changes on arm and
        // disarm, so an instance's hash differs between those states.
        return z.b(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return z.a(this.b);
    }
}
