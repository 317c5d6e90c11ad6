/*
 * Robolectric tests that click each screen's buttons, with AdType unset, and check which activity
 * each click starts and whether the screen finishes. open() builds a fully set-up activity.
 * assertOpens clicks a view and consumes the next started intent from that activity's shadow, so
 * intents are read in the order the clicks caused them. Activity checks stay off unless a test
 * turns them on, so intents without a handler still count as started.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnelor.globalcall.randomcall.girlsvideocall.SplashExit.Activity_Exit;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Each screen's buttons, with AdType unset (the code's else branch). */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String PACKAGE = "com.ralnelor.globalcall.randomcall.girlsvideocall";

    @Test
    public void agreeLeadsToStartAndBackStays() {
        Activity agree = open(Activity_agree.class);
        // Back on the agree screen is expected to be ignored, leaving it open.
        agree.onBackPressed();
        assertFalse(agree.isFinishing());
        assertOpens(agree, R.id.agree, Activity_starting.class);
        assertTrue(agree.isFinishing());
    }

    @Test
    public void startOpensEachOfItsScreensAndLinks() {
        Activity start = open(Activity_starting.class);
        assertOpens(start, R.id.let_start, Activity_Videocallroom.class);
        assertOpens(start, R.id.privacy, PrivacyActivity.class);

        // Share wraps an ACTION_SEND intent in a chooser. The inner intent comes from
        // EXTRA_INTENT, and its text must contain the store page for PACKAGE.
        start.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + PACKAGE));

        // With checks off, the market-scheme link starts even though nothing handles it, so both
        // more and gb_rate reach it.
        start.findViewById(R.id.more).performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.gb_rate).performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(start).getNextStartedActivity().getDataString());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAStoreMoreToastsAndRateOpensTheWebPage() {
        String webPage = "http://play.google.com/store/apps/details?id=" + PACKAGE;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Registers a browser for the web store page only. Nothing is registered for the market
        // scheme.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
        // From here an intent without a handler makes startActivity throw
        // ActivityNotFoundException, which each button is expected to catch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity start = open(Activity_starting.class);
        start.findViewById(R.id.more).performClick();
        // more answers the failure with a toast only.
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        start.findViewById(R.id.gb_rate).performClick();
        // gb_rate falls back to the web page, which the registered browser resolves.
        assertEquals(webPage, shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void roomsLeadToTheCall() {
        // Row i lists buttons of screens[i], each expected to start targets[i] and finish the
        // screen. For example, row 1 means start_call and dating_girl on Activity_connect both
        // open Activity_Room.
        int[][] buttons = {
                {R.id.room1, R.id.room2, R.id.room3, R.id.room4},
                {R.id.start_call, R.id.dating_girl},
                {R.id.call_advise},
                {R.id.r1, R.id.r2, R.id.r3, R.id.r4, R.id.r5, R.id.r6, R.id.r7, R.id.r8, R.id.r9}};
        Class<?>[] screens = {Activity_Videocallroom.class, Activity_connect.class, Activity_connect.class, Activity_Room.class};
        Class<?>[] targets = {Activity_connect.class, Activity_Room.class, Activity_girl.class, Activity_calling.class};
        for (int i = 0; i < screens.length; i++) {
            for (int button : buttons[i]) {
                // A new screen for every button, since each click finishes it. asSubclass gives
                // open() an Activity type and fails fast on a wrong entry.
                Activity screen = open(screens[i].asSubclass(Activity.class));
                assertOpens(screen, button, targets[i]);
                assertTrue(screen.isFinishing());
            }
        }
    }

    @Test
    public void girlWatchesOrCancels() {
        Activity girl = open(Activity_girl.class);
        assertOpens(girl, R.id.watchvideo, Activity_calling.class);
        assertTrue(girl.isFinishing());
        Activity other = open(Activity_girl.class);
        other.findViewById(R.id.cancel).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void callingOpensItsPagesGoesBackAndShowsAnAdWhenReturnedTo() {
        // Kept as a controller, unlike open(), so the lifecycle can be driven again later.
        ActivityController<Activity_calling> controller = Robolectric.buildActivity(Activity_calling.class).setup();
        Activity calling = controller.get();
        assertOpens(calling, R.id.policy, PrivacyActivity.class);
        assertOpens(calling, R.id.tou, TouActivity.class);

        // Clears any earlier interstitial and stores an id that AdRequest.servesAd accepts, so a
        // non-null ad afterwards can only come from this return to the screen.
        MyApp.interstitialAd = null;
        MyApp.preferences.edit().putString("InterstitialId", "ca-app-pub-1/2").commit();
        // pause, stop and restart imitate leaving and coming back. restart runs onRestart and
        // onStart, which is expected to start the interstitial load.
        controller.pause().stop().restart();
        // AdLoadCallback.answer posts its result to the main looper, drained here.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MyApp.interstitialAd);

        calling.findViewById(R.id.back).performClick();
        assertTrue(calling.isFinishing());
    }

    @Test
    public void policyPagesLoadAndHandOnOtherLinks() {
        PrivacyActivity privacy = open(PrivacyActivity.class);
        assertEquals("https://sites.google.com/view/example-privacy/home", shadowOf(privacy.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(privacy.webView).getWebViewClient();
        // false leaves ordinary web links to the WebView itself.
        assertFalse(client.shouldOverrideUrlLoading(privacy.webView, "https://example.org/"));
        // Other schemes are claimed with true and handed on as an intent carrying the link.
        assertTrue(client.shouldOverrideUrlLoading(privacy.webView, "mailto:help@example.org"));
        assertEquals("mailto:help@example.org", shadowOf(privacy).getNextStartedActivity().getDataString());
        client.onReceivedError(privacy.webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://x/");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        TouActivity tou = open(TouActivity.class);
        WebView page = tou.webView;
        assertEquals("", shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:123"));
        assertEquals("tel:123", shadowOf(tou).getNextStartedActivity().getDataString());

        // With checks on, nothing handles mailto or tel, yet both clients must still return true,
        // so the failed hand-off is caught, not thrown.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(privacy.webView, "mailto:help@example.org"));
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:123"));
    }

    @Test
    public void exitEndsTheAppOrGoesBackToStart() {
        Activity exit = open(Activity_Exit.class);
        exit.onBackPressed();
        exit.findViewById(R.id.back).performClick();
        assertFalse(exit.isFinishing());
        assertOpens(exit, R.id.no, Activity_starting.class);
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Clicks, then consumes the next started intent, so each intent is compared once.
     */
    private static void assertOpens(Activity from, int button, Class<?> to) {
        from.findViewById(button).performClick();
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
