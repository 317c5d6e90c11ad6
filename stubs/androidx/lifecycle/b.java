/* Stand-in for the AndroidX lifecycle library's generated adapter, under the names the app uses. */
package androidx.lifecycle;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.MethodCallTracker;

public interface b {
    void a(c.b event, boolean onAny, MethodCallTracker logger);
}
