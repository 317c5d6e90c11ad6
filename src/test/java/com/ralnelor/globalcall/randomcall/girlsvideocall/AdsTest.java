/*
 * Robolectric tests of the ad wiring. They cover banner and native views on Activity_agree, the
 * AdType "4" interstitial flow, MyApp's load-then-show interstitial, the app-open managers and
 * their lifecycle adapter, and the app-open fallback on Activity_starting. Ads load asynchronously
 * on the main looper, so tests call idle between steps. noAdYet resets the shared static slot, the
 * showing flag and the interstitial id before each test. Helpers find the registered
 * AppOpenManager through the application's callback list and count onStart calls from the log.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManager;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManagerReUse;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.AppOpenManagerReUse_LifecycleAdapter;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.FullScreenAdCallback;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The banner, native, interstitial and app-open ads and the AdType "4" routing, on the ad SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Interstitial unit written before each test; showInterstitialAd reads it from preferences.
     */
    private static final String INTERSTITIAL = "ca-app-pub-1/2";

    @Before
    public void noAdYet() {
        // The static slot and flag are reset so a leftover ad or flag from an earlier test cannot
        // change the outcome.
        MyApp.interstitialAd = null;
        AppOpenManagerReUse.isAdShowing = false;
        // commit writes synchronously, so the id is stored before any activity under test reads
        // it.
        MyApp.preferences.edit().putString("InterstitialId", INTERSTITIAL).commit();
    }

    @Test
    public void bannerAndNativeAdsLoadIntoTheScreen() {
        MyApp.preferences.edit().putString("BannerId", "ca-app-pub-1/3").putString("NativeId", "ca-app-pub-1/4").commit();
        Activity agree = Robolectric.buildActivity(Activity_agree.class).setup().get();
        // Lets queued work on the main looper run before the views are inspected.
        idle();
        // getChildAt(0) relies on showAdView appending its AdView as the first child of an empty
        // container.
        AdView banner = (AdView) ((ViewGroup) agree.findViewById(R.id.adview)).getChildAt(0);
        AdView nativeAd = (AdView) ((ViewGroup) agree.findViewById(R.id.nativead)).getChildAt(0);
        assertEquals("ca-app-pub-1/3", banner.getAdUnitId());
        assertEquals(AdSize.BANNER, banner.getAdSize());
        assertEquals("ca-app-pub-1/4", nativeAd.getAdUnitId());
        assertEquals(AdSize.MEDIUM_RECTANGLE, nativeAd.getAdSize());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, nativeAd.getVisibility());
    }

    @Test
    public void adTypeFourShowsTheLoadedInterstitialBeforeTheNextScreen() {
        MyApp.preferences.edit().putString("AdType", "4").commit();
        Activity agree = Robolectric.buildActivity(Activity_agree.class).setup().get();
        // First click with the slot empty: AdNavigator opens Activity_starting at once and starts
        // a load.
        agree.findViewById(R.id.agree).performClick();
        assertEquals(Activity_starting.class.getName(), shadowOf(agree).getNextStartedActivity().getComponent().getClassName());

        // Running the looper completes the load and fills MyApp.interstitialAd.
        idle();
        assertNotNull(MyApp.interstitialAd);
        // Second click shows the loaded ad instead, so no screen has started yet.
        agree.findViewById(R.id.agree).performClick();
        assertNull(shadowOf(agree).getNextStartedActivity());
        // Once the ad's callback runs, openNext starts Activity_starting; the agree screen is not
        // finished.
        idle();
        assertEquals(Activity_starting.class.getName(), shadowOf(agree).getNextStartedActivity().getComponent().getClassName());
        assertFalse(agree.isFinishing());
    }

    @Test
    public void showInterstitialAdLoadsOneThenShowsAndDropsIt() {
        Activity activity = Robolectric.buildActivity(Activity_agree.class).setup().get();
        // The first call only starts a load, so the slot is still empty straight after it.
        MyApp.showInterstitialAd(activity);
        assertNull(MyApp.interstitialAd);
        idle();
        InterstitialAd ad = MyApp.interstitialAd;
        assertNotNull(ad);
        // The second call shows the loaded ad and attaches a FullScreenAdCallback.
        MyApp.showInterstitialAd(activity);
        assertTrue(ad.getFullScreenContentCallback() instanceof FullScreenAdCallback);
        // After the show completes, the test expects the slot to be empty again.
        idle();
        assertNull(MyApp.interstitialAd);
    }

    @Test
    public void appOpenAdLoadsOnTheFirstStartAndShowsOnTheNext() {
        MyApp.preferences.edit().putString("AppOpenId", "ca-app-pub-1/1").commit();
        // Expected to load an ad by the time the screen is set up and the looper has run.
        AppOpenManagerReUse manager = new AppOpenManagerReUse(RuntimeEnvironment.getApplication());
        ActivityController<Activity_agree> screen = Robolectric.buildActivity(Activity_agree.class).setup();
        idle();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);

        // Stopping and restarting the screen returns the app to the foreground; the ad shows and
        // the flag is set before the looper runs.
        screen.pause().stop().restart();
        assertTrue(AppOpenManagerReUse.isAdShowing);
        // After the show ends, AppOpenShowCallback clears the flag, drops the used ad and loads
        // another, so a different instance is held.
        idle();
        assertFalse(AppOpenManagerReUse.isAdShowing);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void theAdapterForwardsOnStartOncePerLogger() {
        AppOpenManagerReUse_LifecycleAdapter adapter = new AppOpenManagerReUse_LifecycleAdapter(new AppOpenManagerReUse(RuntimeEnvironment.getApplication()));
        MethodCallsLogger logger = new MethodCallsLogger();
        // Two ON_START calls sharing one logger reach onStart once, and the onAny call and the
        // ON_STOP call add nothing, so the count is 1. A later ON_START without a logger calls it
        // again, making 2.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        assertEquals(1, onStartCalls());
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(2, onStartCalls());
    }

    @Test
    public void startLoadsTheAppOpenAdOrFallsBackToAnInterstitial() {
        // A valid app-open unit loads an app-open ad and leaves the interstitial slot empty.
        MyApp.preferences.edit().putString("AppOpenId", "ca-app-pub-1/1").commit();
        Robolectric.buildActivity(Activity_starting.class).setup();
        idle();
        assertNotNull(appOpenManager().appOpenAd);
        assertNull(MyApp.interstitialAd);

        // An unusable unit id makes the app-open load fail, and the fallback loads an interstitial
        // into MyApp's slot instead.
        MyApp.preferences.edit().putString("AppOpenId", "not an ad unit").commit();
        Robolectric.buildActivity(Activity_starting.class).setup();
        idle();
        assertNotNull(MyApp.interstitialAd);
    }

    @Test
    public void theAppOpenAdShowsOnTheScreenInFrontWhenTheStartScreenWentFirst() {
        MyApp.preferences.edit().putString("AppOpenId", "ca-app-pub-1/1").commit();
        ActivityController<Activity_starting> start = Robolectric.buildActivity(Activity_starting.class).setup();
        // The next screen is set up before the start screen is destroyed, so the manager's
        // currentActivity must end on the screen in front rather than null.
        Activity next = Robolectric.buildActivity(Activity_Videocallroom.class).setup().get();
        start.pause().stop().destroy();
        idle();
        assertSame(next, appOpenManager().currentActivity);
    }

    private static AppOpenManager appOpenManager() {
        // Reads android.app.Application's private list of lifecycle callbacks by reflection to
        // find the AppOpenManager that registered itself.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                return (AppOpenManager) callback;
            }
        }
        throw new AssertionError("no AppOpenManager registered");
    }

    private static long onStartCalls() {
        // Counts only lines under the AppOpenManager tag whose text is exactly "onStart".
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(log -> log.msg.equals("onStart")).count();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including posted ad load results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
