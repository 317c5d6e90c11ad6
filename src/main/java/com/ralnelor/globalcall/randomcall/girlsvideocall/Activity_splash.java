/*
 * Entry screen that starts the StartApp SDK with its own splash turned off, then checks for an
 * active network. Only when connected does it create the app-open manager and request the remote
 * settings, whose response goes to ConfigResponseCallback. When offline it shows a toast and stays
 * on this screen with no retry.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.Toast;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.BaseActivity;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.ConfigResponseCallback;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManagerReUse;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Global;

public class Activity_splash extends BaseActivity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_splash_screen);
        StartAppSDK.init(this, getString(R.string.start_app_aduint), false);
        StartAppAd.disableSplash();

        setContentView(R.layout.activity_splash_screen);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        boolean connected = true;
        // getActiveNetworkInfo() is null when there is no network at all; that test comes first,
        // so isConnected() is never called on null.
        if (connectivityManager.getActiveNetworkInfo() == null || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            connected = false;
        }
        if (connected) {
            new AppOpenManagerReUse(getApplication());

            // The settings address comes from the "ConfigUrl" preference, falling back to the
            // built-in address when that key is unset. The request is enqueued asynchronously, so
            // onCreate returns before the callback decides what happens next.
            Global.initRetrofit(this).getSettings(MyApp.preferences.getString("ConfigUrl", "https://drive.google.com/uc?export=download&id=YOUR_CONFIG_FILE_ID")).enqueue(new ConfigResponseCallback(this));
        } else {
            Toast.makeText(this, "Plz Net Check!!!!!", Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
    }


}
