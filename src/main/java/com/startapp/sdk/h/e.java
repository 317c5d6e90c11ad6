/*
 * Base of the triggers: holds an action string and a parameter map. Both register methods do
 * nothing here, are left for subclasses to override, and may throw.
 */
package com.startapp.sdk.h;

import android.content.Context;

import java.util.Map;

/**
 * Base of the triggers: the action it listens for, its parameters, and registration on a context.
 */
public abstract class e {
    public final String a;
    public final Map<String, String> params;

    public e(String action, Map<String, String> params) {
        this.a = action;
        this.params = params;
    }

    public void a(Context context, a_2 listener) throws Exception {
    }

    public void a(Context context) throws Exception {
    }
}
