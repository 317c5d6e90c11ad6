/*
 * Stand-in for the lifecycle-process library's ProcessLifecycleOwner (served only as an AAR, which
 * Maven puts on no class path): ON_START when the app's first activity starts after none was
 * started. Observers are called as the library calls them, through lifecycle-common's Lifecycling.
 * The library starts itself from its manifest provider; here MyApp calls init.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private int started;
    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            // Unlike the library, which replays events up to the current state, no catch-up events
            // are sent.
            observers.add(Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            // The library removes the observer; this always throws.
            throw new UnsupportedOperationException("the app removes no observer");
        }

        @Override
        public State getCurrentState() {
            return started > 0 ? State.STARTED : State.CREATED;
        }
    };

    public static LifecycleOwner get() {
        return instance;
    }

    /** Follows the activities of this application, a new process. */
    public static void init(Application application) {
        instance.started = 0;
        instance.observers.clear();
        application.registerActivityLifecycleCallbacks(instance);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
                observer.onStateChanged(this, Lifecycle.Event.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Unlike the library, which sends ON_STOP shortly after the last activity stops, none is
        // sent.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
