/*
 * Stand-in for the AndroidX lifecycle library's Lifecycle, under the names the app uses: observers
 * are called through their generated <ClassName>_LifecycleAdapter.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class c {
    public enum b {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    final List<androidx.lifecycle.b> adapters = new ArrayList<>();

    /** Adds the observer through its adapter; an observer without one has nothing to call. */
    public void a(Object observer) {
        try {
            Class<?> adapter = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
            adapters.add((androidx.lifecycle.b) adapter.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException noAdapter) {
            // Nothing of this observer is called.
        }
    }

    void dispatch(b event) {
        for (androidx.lifecycle.b adapter : new ArrayList<>(adapters)) {
            adapter.a(event, false, null);
            adapter.a(event, true, null);
        }
    }
}
