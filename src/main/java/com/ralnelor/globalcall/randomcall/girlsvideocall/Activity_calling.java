/*
 * Handles login for the call screen, using the device's ANDROID_ID as the credential. onCreate
 * shows the ads, wires the back and guest buttons and reads the id last. The guest button and
 * goToNext both refuse to proceed while the id is still empty, and otherwise call loginWithId.
 * checkPermissions asks for any requested permissions not yet granted and goes on to loginWithSite
 * only when none are missing.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.BaseActivity;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.GuestLoginCallback;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.LoginCallback;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.SignUpCallback;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Global;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Loader;

import java.util.ArrayList;

public class Activity_calling extends BaseActivity {
    /**
     * Starts empty and is replaced in onCreate; until then the click guards treat the screen as
     * not ready.
     */
    public String androidId = "";

    /**
     * Static helper that posts to the SiteName setting plus "api/signup", sending the id with a
     * fixed mail-domain suffix and the bare id; androidId is read unchecked here, so it must
     * already be set.
     */
    public static void signUp(Activity_calling videoCallActivity, String str) {
        Loader loader2 = new Loader(videoCallActivity, false);
        loader2.show();
        Global.initRetrofit(videoCallActivity).checkUser(MyApp.preferences.getString("SiteName", "https://backend.example/") + "api/signup", videoCallActivity.androidId + "@gmail.com", videoCallActivity.androidId).enqueue(new SignUpCallback(videoCallActivity, loader2, str));
    }

    /**
     * Below API level M, permissions are granted at install time, so login proceeds at once. From
     * M on, the requested permissions that are still ungranted are collected and requested with
     * code 2, and login happens here only if that list is empty.
     */
    public static void checkPermissions(Activity_calling videoCallActivity, String str) {
        String[] strArr;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            videoCallActivity.loginWithSite(str);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            strArr = new String[0];
        } else {
            try {
                PackageInfo packageInfo = videoCallActivity.getPackageManager().getPackageInfo(videoCallActivity.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (packageInfo.requestedPermissions == null) {
                    Log.w("TAG", "No requested permissions.");
                    strArr = new String[0];
                } else {
                    // Collect the requested permissions that are not granted yet.
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i2 = 0; i2 < packageInfo.requestedPermissions.length; i2++) {
                        // Permissions without this flag are collected as still missing.
                        if ((packageInfo.requestedPermissionsFlags[i2] & PackageInfo.REQUESTED_PERMISSION_GRANTED) == 0) {
                            arrayList.add(packageInfo.requestedPermissions[i2]);
                        }
                    }
                    Log.d("TAG", "Missing permissions: " + arrayList);
                    // For example, if three permissions are requested and only the first is
                    // granted, the array holds the other two and they are requested below.
                    strArr = arrayList.toArray(new String[arrayList.size()]);
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("TAG", "Failed to retrieve permissions.");
                // A lookup failure is treated like having no missing permissions, so the code
                // proceeds to login.
                strArr = new String[0];
            }
        }
        if (strArr.length != 0) {
            // This branch does not log in; it only raises the system permission dialog.
            videoCallActivity.requestPermissions(strArr, 2);
        } else {
            videoCallActivity.loginWithSite(str);
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and applies the same empty-id guard as the
     * guest button before loginWithId.
     */
    public void goToNext(View view) {
        if (this.androidId.equals("")) {
            Toast.makeText(this, "Something went wrong!", Toast.LENGTH_SHORT).show();
            return;
        }
        loginWithId();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_videocall);
        MyApp.showNativeAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.nativead));
        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_calling.this.onBackPressed();
            }
        });
        ((ImageView) findViewById(R.id.guest)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Activity_calling.this.androidId.equals("")) {
                    Toast.makeText(Activity_calling.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Activity_calling.this.loginWithId();
            }
        });
        // Read last in onCreate; click events are dispatched only after onCreate returns, so the
        // guards in goToNext and the guest listener see this value.
        this.androidId = Settings.Secure.getString(getContentResolver(), "android_id");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart runs each time the activity comes back from the stopped state, so an
        // interstitial is requested on every return but not on first creation.
        MyApp.showInterstitialAd(((MyApp) getApplicationContext()).currentActivity);
    }

    /**
     * Shows a Loader, then asks for settings from the HomeUrl preference, passing the loader and
     * the query string on to GuestLoginCallback.
     */
    public final void loginWithSite(String str) {
        Loader loader2 = new Loader(this, false);
        loader2.show();
        // This login goes to the "HomeUrl" setting, not the "SiteName" one.
        Global.initRetrofit(this).getSettings(MyApp.preferences.getString("HomeUrl", "https://config.example/home")).enqueue(new GuestLoginCallback(this, loader2, str));
    }

    public final void loginWithId() {
        Loader loader2 = new Loader(this, false);
        loader2.show();
        // Same request shape as signUp, but against "api/login" and with no query string for
        // LoginCallback.
        Global.initRetrofit(this).checkUser(MyApp.preferences.getString("SiteName", "https://backend.example/") + "api/login", this.androidId + "@gmail.com", this.androidId).enqueue(new LoginCallback(this, loader2));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Opens PrivacyActivity on top of this screen without finishing it, so back returns here; tou
     * does the same for TouActivity.
     */
    public void policy(View view) {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    public void tou(View view) {
        startActivity(new Intent(this, TouActivity.class));
    }
}
