/*
 * Routes the login reply. Status true passes the reply's message to
 * Activity_calling.checkPermissions; false starts Activity_calling.signUp with it. The casts back
 * to Activity_calling hold because the constructor accepts only that type.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import com.ralnelor.globalcall.randomcall.girlsvideocall.Activity_calling;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Loader;

/**
 * A known account goes on to the permission check; an unknown one is signed up.
 */
public class LoginCallback extends ApiCallback {
    public LoginCallback(Activity_calling activity, Loader loader) {
        super(activity, loader);
    }

    @Override
    public void onResult(ApiResult result) {
        if (result.status) {
            Activity_calling.checkPermissions((Activity_calling) activity, result.message);
        } else {
            Activity_calling.signUp((Activity_calling) activity, result.message);
        }
    }
}
