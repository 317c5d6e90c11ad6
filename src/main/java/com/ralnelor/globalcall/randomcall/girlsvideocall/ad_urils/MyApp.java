/*
 * Application class whose shared state is mostly static. onCreate opens preferences named after
 * the package and registers itself for activity events. Backend replies fill those preferences,
 * and the getters and ad helpers read ids from them with an empty default. The single interstitial
 * slot is filled by an asynchronous load. currentActivity follows created, started and resumed
 * events and is cleared only when that same activity is destroyed.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the settings and the shared interstitial, attaches the banner and native ads, and keeps
 * the activity in front as currentActivity.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until onCreate runs, and every static getter and ad helper reads it, so none of them
     * may be called before the application exists.
     */
    public static SharedPreferences preferences;
    /**
     * One shared slot: filled by the load below, taken and emptied by AdNavigator, shown in place
     * by showInterstitialAd.
     */
    public static InterstitialAd interstitialAd;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.init(this);
    }

    public static String getAdType() {
        // Empty until a reply saves AdType; the tests use "4" for the flow where an interstitial
        // runs before navigation.
        return preferences.getString("AdType", "");
    }

    public static String getAppOpenAdId() {
        return preferences.getString("AppOpenId", "");
    }

    public static String getBaseUrl() {
        return preferences.getString("BaseUrl", "");
    }

    public static String getUrlPath() {
        return preferences.getString("UrlPath", "");
    }

    /** Shows the loaded interstitial; with none loaded, loads one for the next call. */
    public static void showInterstitialAd(Activity activity) {
        // A loaded ad is shown at once with FullScreenAdCallback attached; this branch does not
        // empty the slot itself.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback());
            interstitialAd.show(activity);
            return;
        }
        // The load is asynchronous: the call returns at once and the slot fills only when
        // onAdLoaded runs. So a first call shows nothing, and a second call after the load
        // completes shows the ad.
        InterstitialAd.load(activity, preferences.getString("InterstitialId", ""), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Overwrites any ad already in the slot.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the slot null, so the next call tries to load
                        // again.
                        Log.d("TAG", "Interstitial failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    public static void showNativeAd(Activity activity, ViewGroup container) {
        // Places a MEDIUM_RECTANGLE AdView using the unit stored under NativeId.
        showAdView(activity, container, AdSize.MEDIUM_RECTANGLE, "NativeId");
    }

    public static void showBannerAd(Activity activity, ViewGroup container) {
        showAdView(activity, container, AdSize.BANNER, "BannerId");
    }

    /**
     * Every call creates a new AdView and appends it to the container, so two calls on one
     * container stack two ads. The unit id comes from preferences, defaulting to empty.
     */
    private static void showAdView(Activity activity, ViewGroup container, AdSize size, String idKey) {
        AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(preferences.getString(idKey, ""));
        container.addView(adView);
        // The load starts only after the view is in the container.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Without an app-open ad the interstitial takes its place. */
    public static void onAppOpenAdFailed(Activity activity) {
        showInterstitialAd(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Created, started and resumed all record the activity, so the field points at the screen
        // coming forward even before it resumes.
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

    /**
     * Pausing and stopping leave currentActivity set, so it can still name a screen that is in the
     * background.
     */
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
        // Cleared only if the destroyed activity is the one recorded, so destroying a screen
        // behind another keeps the front one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
