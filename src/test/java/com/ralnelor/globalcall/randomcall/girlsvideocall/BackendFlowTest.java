/*
 * Robolectric tests of the splash config request and of the calling screen's login, sign-up and
 * home requests against a local BackendServer. Each test starts a fresh server and points
 * ConfigUrl, HomeUrl and SiteName at it. The server records request paths in order and holds
 * accounts the tests can seed. Replies arrive asynchronously, so tests poll with Wait.until for a
 * finish, a toast or a started activity before asserting.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;

import backend.BackendServer;

import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The splash's config and the login chain against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendFlowTest {
    private Application app;
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        backend = new BackendServer();
        // commit stores the URLs before the screen under test reads them.
        MyApp.preferences.edit().putString("ConfigUrl", backend.url + "config").putString("HomeUrl", backend.url + "home")
                .putString("SiteName", backend.url).commit();
    }

    @After
    public void stopBackend() {
        // Stopped after every test so the next one starts with a fresh server.
        backend.stop();
    }

    @Test
    public void splashOnlineSavesTheConfigAndOpensAgree() throws Exception {
        // Removed first, so the later check proves the config reply itself wrote SiteName.
        MyApp.preferences.edit().remove("SiteName").commit();
        Activity splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        // Waiting for the splash to finish ensures ConfigResponseCallback has run, so the saved
        // settings can be read.
        Wait.until(splash::isFinishing);
        assertEquals(Activity_agree.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", MyApp.getAdType());
        assertEquals(backend.url, MyApp.preferences.getString("SiteName", ""));
        assertEquals("ca-app-pub-1000000000000000/1000000003", MyApp.preferences.getString("BannerId", ""));
    }

    @Test
    public void aFailedConfigReplyToastsAndStays() throws Exception {
        // An unknown path returns 404, which ApiCallback turns into the "Server error 404" toast;
        // the splash neither finishes nor navigates.
        MyApp.preferences.edit().putString("ConfigUrl", backend.url + "missing").commit();
        Activity splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        Wait.until(() -> "Server error 404".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void splashOfflineToastsAndStays() {
        // A null active network makes the splash treat the device as offline. The toast is checked
        // without waiting, and the empty request list shows no call reached the server.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        assertEquals("Plz Net Check!!!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void guestLoginSignsUpOnceAndOpensTheChat() throws Exception {
        // First guest login for a new id: login fails, sign-up succeeds, and the home reply saves
        // BaseUrl, UrlPath and QueryS before JoinChatMainActivity opens. That makes three requests
        // in this order.
        grantPermissions();
        Activity_calling calling = calling("device-1");
        calling.findViewById(R.id.guest).performClick();
        assertEquals(JoinChatMainActivity.class.getName(), nextScreen(calling).getComponent().getClassName());
        assertEquals(List.of("api/login", "api/signup", "home"), backend.requests);
        assertEquals(backend.url, MyApp.getBaseUrl());
        assertEquals("chat", MyApp.getUrlPath());
        assertEquals("?room=random", MyApp.preferences.getString("QueryS", ""));

        // Same id again: the account now exists, so login succeeds directly and only login and
        // home are sent.
        backend.requests.clear();
        Activity_calling again = calling("device-1");
        again.findViewById(R.id.login).performClick();
        assertEquals(JoinChatMainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        assertEquals(List.of("api/login", "home"), backend.requests);
        assertEquals("Welcome back!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyDeviceIdToastsAndSendsNothing() {
        // An empty ANDROID_ID stops both buttons before any request; each click toasts, giving two
        // toasts and no requests.
        Activity_calling calling = calling("");
        calling.findViewById(R.id.guest).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        calling.findViewById(R.id.login).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void missingPermissionsAreRequestedAndTheChatWaits() throws Exception {
        // Without granted permissions the chain stops after sign-up. Permissions including CAMERA
        // are requested with code 2, and home is never called.
        Activity_calling calling = calling("device-2");
        calling.findViewById(R.id.guest).performClick();
        Wait.until(() -> shadowOf(calling).getLastRequestedPermission() != null);
        assertEquals(2, shadowOf(calling).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(calling).getLastRequestedPermission().requestedPermissions).contains("android.permission.CAMERA"));
        assertEquals(List.of("api/login", "api/signup"), backend.requests);
    }

    @Test
    public void aRefusedSignUpToastsTheReplysMessage() throws Exception {
        grantPermissions();
        // The seeded account makes login fail and sign-up be refused, so SignUpCallback toasts the
        // reply's message and no screen opens.
        backend.accounts.put("device-3@gmail.com", "another password");
        Activity_calling calling = calling("device-3");
        calling.findViewById(R.id.guest).performClick();
        Wait.until(() -> "This account already exists.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(calling).getNextStartedActivity());
        assertEquals(List.of("api/login", "api/signup"), backend.requests);
    }

    private Activity_calling calling(String androidId) {
        // The calling screen reads this id at setup, so it must be written before the activity is
        // built.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        return Robolectric.buildActivity(Activity_calling.class).setup().get();
    }

    private void grantPermissions() {
        // Marks every permission the app requests as granted, so checkPermissions finds nothing to
        // ask for.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.requestedPermissionsFlags = new int[info.requestedPermissions.length];
        Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // peek waits without consuming the intent; get then takes it for the caller's assertion.
        Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
