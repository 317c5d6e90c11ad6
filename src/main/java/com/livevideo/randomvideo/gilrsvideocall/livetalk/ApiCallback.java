/*
 * Base of the Retrofit handlers for ApiResult replies: a subclass supplies only onResult.
 * onResponse and onFailure first dismiss the optional loader, then turn errors into toasts. Global
 * posts callbacks to the main looper, so views and toasts may be touched here directly.
 */
package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.app.Activity;
import android.widget.Toast;

import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Loader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared part of the reply callbacks: dismisses the loader, toasts a failure or a non-2xx reply,
 * and hands a good reply to onResult.
 */
public abstract class ApiCallback implements Callback<ApiResult> {
    public final Activity activity;
    /**
     * May be null, as ConfigResponseCallback passes; dismissLoader then skips it.
     */
    public final Loader loader;

    public ApiCallback(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public abstract void onResult(ApiResult result);

    @Override
    public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
        dismissLoader();
        // A 2xx reply with no body also ends in the toast, e.g. "Server error 200"; a 404 shows
        // "Server error 404".
        if (response.isSuccessful() && response.body() != null) {
            onResult(response.body());
        } else {
            Toast.makeText(activity, "Server error " + response.code(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResult> call, Throwable t) {
        dismissLoader();
        // String.valueOf keeps a null message from throwing; the toast then reads "null".
        Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }

    private void dismissLoader() {
        if (loader != null) {
            loader.dismiss();
        }
    }
}
