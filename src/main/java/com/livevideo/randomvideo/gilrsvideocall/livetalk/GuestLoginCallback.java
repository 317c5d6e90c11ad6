/*
 * Handles the home reply. It saves the reply's settings, including the chat's BaseUrl, UrlPath and
 * QueryS, toasts the message given at construction and opens JoinChatMainActivity. The current
 * screen stays open.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ralnelor.globalcall.randomcall.girlsvideocall.JoinChatMainActivity;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Loader;

/**
 * Saves the home reply's chat settings and opens the web chat.
 */
public class GuestLoginCallback extends ApiCallback {
    /**
     * Toast text supplied by the caller, not taken from this reply.
     */
    public final String message;

    public GuestLoginCallback(Activity activity, Loader loader, String message) {
        super(activity, loader);
        this.message = message;
    }

    @Override
    public void onResult(ApiResult result) {
        result.save();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, JoinChatMainActivity.class));
    }
}
