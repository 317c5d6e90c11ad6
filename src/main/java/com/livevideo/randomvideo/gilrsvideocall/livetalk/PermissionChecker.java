/*
 * Asks the context whether this process holds a permission, using its own pid and uid.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        // With myPid and myUid this is a self-check, reflecting what this app was granted.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
