/*
 * Keeps one app open ad in memory and shows it each time the whole process comes to the
 * foreground. Activity start and resume callbacks record currentActivity. The process ON_START
 * event, delivered through the lifecycle adapter, decides between showing the cached ad and
 * loading a new one. A show attaches an AppOpenShowCallback built around this manager, and the ad
 * unit is read from MyApp once, in the constructor.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.AppOpenShowCallback;

public class AppOpenManagerReUse implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Read in onStart to block a show while this flag is true. Nothing in this class sets it.
     */
    public static boolean isAdShowing;

    public final Application application;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public String adUnitId;


    public AppOpenManagerReUse(Application application) {
        this.application = application;

        // Read only once here, so a later change to the ID in MyApp is not seen by this instance.
        this.adUnitId = MyApp.getAppOpenAdId();
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Skips the request while an ad is cached, so this manager never holds more than one ad.
        if (appOpenAd != null) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManagerReUse.this.appOpenAd = ad;
                        super.onAdLoaded(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        String str = this.adUnitId;
        // A null ID reaches the loader as an empty string instead of null.
        if (str == null) {
            str = "";
        }
        AppOpenAd.load(this.application, str, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Either condition blocks the show and asks for a load instead. If an ad is cached while
        // isAdShowing is true, loadAd returns at once. Otherwise the cached ad gets its show
        // callback and is displayed on the activity last started or resumed.
        if (isAdShowing || appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(this));
            appOpenAd.show(currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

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
        // Cleared on the current activity's destroy, so a later show can receive null until another
        // activity starts or resumes.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
