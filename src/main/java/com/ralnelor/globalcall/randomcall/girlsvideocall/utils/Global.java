/*
 * Builds the Retrofit client for RestApi with Gson conversion, delivering callbacks on the main
 * thread.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralnelor.globalcall.randomcall.girlsvideocall.Api.RestApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class Global {
    /**
     * The backend client. Every call names its absolute URL; replies come back on the main thread.
     */
    public static RestApi initRetrofit(Context context) {
        // Posting replies through a main-looper Handler lets ApiCallback touch views and show
        // toasts without switching threads.
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Retrofit requires a base URL even when every call passes an absolute one, and rejects
        // one whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(RestApi.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainThread::post)
                .build()
                .create(RestApi.class);
    }
}
