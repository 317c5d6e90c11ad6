/*
 * Wraps the API 23 runtime permission calls so callers need no version check. Below M the
 * rationale check returns false and a request does nothing.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.app.Activity;
import android.os.Build;

/**
 * Runtime permission calls; before API 23 permissions are granted at install time.
 */
public final class PermissionHelper {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below M no request is made, so no permission result callback follows.
            activity.requestPermissions(permissions, requestCode);
        }
    }
}
