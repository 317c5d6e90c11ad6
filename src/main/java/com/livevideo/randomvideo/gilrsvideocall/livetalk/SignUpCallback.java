/*
 * Routes the sign-up reply: success continues to the permission check, refusal shows the server's
 * reason.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.widget.Toast;

import com.ralnelor.globalcall.randomcall.girlsvideocall.Activity_calling;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Loader;

/**
 * A new account goes on to the permission check with the login's message; a refused one toasts
 * the reply's message.
 */
public class SignUpCallback extends ApiCallback {
    /**
     * The login reply's message carried over; success passes it on instead of the sign-up reply's
     * own message.
     */
    public final String message;

    public SignUpCallback(Activity_calling activity, Loader loader, String message) {
        super(activity, loader);
        this.message = message;
    }

    @Override
    public void onResult(ApiResult result) {
        if (result.status) {
            Activity_calling.checkPermissions((Activity_calling) activity, message);
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }
}
