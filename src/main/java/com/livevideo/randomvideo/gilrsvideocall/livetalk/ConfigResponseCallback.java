/*
 * Handles the splash's config reply: saves its settings, opens Activity_agree and finishes the
 * splash so back does not return to it. No loader is passed, so the dismiss step is skipped.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.app.Activity;
import android.content.Intent;

import com.ralnelor.globalcall.randomcall.girlsvideocall.Activity_agree;

/**
 * Saves the config reply's settings, then leaves the splash for Activity_agree.
 */
public class ConfigResponseCallback extends ApiCallback {
    public ConfigResponseCallback(Activity activity) {
        super(activity, null);
    }

    @Override
    public void onResult(ApiResult result) {
        // Saved before Activity_agree starts, so its ad views read the new ids.
        result.save();
        activity.startActivity(new Intent(activity, Activity_agree.class));
        activity.finish();
    }
}
