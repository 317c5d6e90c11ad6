/*
 * Listener that a trigger calls with a pair of itself and the Intent it caught.
 */
package com.startapp.sdk.h;

import android.content.Intent;
import android.util.Pair;

/**
 * Receives what a trigger caught, paired with the trigger that caught it.
 */
public interface a_2 {
    void a(Pair<e, Intent> event);
}
