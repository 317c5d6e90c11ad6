/*
 * Stand-in for the AndroidX lifecycle library's process lifecycle owner, under the names the app
 * uses: ON_START when the app's first activity starts after none was started.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class g implements Application.ActivityLifecycleCallbacks {
    public static final g i = new g();

    public final c f = new c();
    private int started;

    /** Follows the activities of this application, a new process. */
    public void a(Application application) {
        started = 0;
        f.adapters.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            f.dispatch(c.b.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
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
