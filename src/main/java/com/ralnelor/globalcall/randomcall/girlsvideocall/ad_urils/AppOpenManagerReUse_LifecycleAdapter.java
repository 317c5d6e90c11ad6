package com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils;

import androidx.lifecycle.b;
import androidx.lifecycle.c;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.MethodCallTracker;

import java.util.Map;

public class AppOpenManagerReUse_LifecycleAdapter implements b {

    public final AppOpenManagerReUse receiver;

    public AppOpenManagerReUse_LifecycleAdapter(AppOpenManagerReUse receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void a(c.b event, boolean onAny, MethodCallTracker logger) {
        // Only ON_START is forwarded, and any-event dispatches (onAny true) are ignored.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == c.b.ON_START) {
            if (hasLogger) {
                // Skip if onStart was already dispatched through this tracker
                Integer previous = (Integer) ((Map) logger.calledMethods).get("onStart");
                // Bit 1 marks a dispatch. A stored 0 becomes 1 and the call proceeds, while a
                // stored 1 stays 1 and the call is skipped. Without a tracker, every ON_START is
                // forwarded.
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.calledMethods).put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            receiver.onStart();
        }
    }
}
