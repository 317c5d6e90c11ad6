/*
 * Loads an app open ad and shows it as soon as it arrives, on the activity most recently created,
 * started or resumed. The constructor registers the manager for the application's activity
 * callbacks and adds it as a process lifecycle observer. Those callbacks keep currentActivity up
 * to date and clear it when that activity is destroyed. loadAd must be called separately to start
 * a load, and a failed load is passed to MyApp.onAppOpenAdFailed together with the current
 * activity.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static boolean isAdShowing;
    public final MyApp app;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public AppOpenManager(MyApp myApplication) {
        this.app = myApplication;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Once an ad has loaded, this field stays set because nothing in this class clears it, so
        // every later call returns without a new request.
        if (appOpenAd != null) {
            return;
        }
        String str = MyApp.getAppOpenAdId();
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        // The ad is shown the moment it loads, on whatever activity is current
                        // then. That reference is null if the current activity was destroyed.
                        ad.show(AppOpenManager.this.currentActivity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        MyApp.onAppOpenAdFailed(currentActivity);

                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // The request uses the application context and portrait orientation, and its result
        // arrives later through loadCallback.
        AppOpenAd.load(this.app, str, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's destroy clears the reference. It stays null until the next
        // create, start or resume.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
