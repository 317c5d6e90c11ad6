/*
 * Dispatches process lifecycle events to AppOpenManagerReUse by hand. Only ON_START is forwarded,
 * to its onStart method, and every other event, including the catch-all pass, is ignored.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManagerReUse_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManagerReUse receiver;

    public AppOpenManagerReUse_LifecycleAdapter(AppOpenManagerReUse receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Lifecycle runs this method once for the specific event and again with onAny set.
        // Returning on the catch-all pass keeps onStart from firing twice for one event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip if onStart was already dispatched through this logger. Without a logger,
                // every ON_START is forwarded.
                if (!logger.approveCall("onStart", 1)) {
                    return;
                }
            }
            receiver.onStart();
        }
    }
}
