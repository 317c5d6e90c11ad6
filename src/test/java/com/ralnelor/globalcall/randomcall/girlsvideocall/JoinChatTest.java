/*
 * Robolectric tests for JoinChatMainActivity. Each test builds a fresh activity with open(), then
 * drives it by clicks, back presses or direct calls to the WebView clients it installed, and
 * checks the result through shadows. Settings come from MyApp.preferences, which outlive any one
 * activity, so a key written mid-test reaches only activities built after it.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;

import com.google.android.gms.ads.AdView;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The web chat screen. */
@RunWith(RobolectricTestRunner.class)
public class JoinChatTest {
    private static final String BASE = "http://127.0.0.1:8080/";

    /**
     * commit() writes synchronously, so every activity built in a test finds these keys.
     */
    @Before
    public void chatSettings() {
        MyApp.preferences.edit().putString("BaseUrl", BASE).putString("UrlPath", "chat").putString("BannerId", "ca-app-pub-1/3").commit();
    }

    @Test
    public void loadsThePageWithItsQueryAndTheBanner() {
        JoinChatMainActivity chat = open();
        // BASE ends in a slash and UrlPath has none, so the address is plain concatenation, with
        // no query yet.
        assertEquals(BASE + "chat", shadowOf(chat.webView).getLastLoadedUrl());
        assertTrue(chat.webView.getSettings().getJavaScriptEnabled());
        assertTrue(((ViewGroup) chat.findViewById(R.id.adview)).getChildAt(0) instanceof AdView);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);

        // QueryS is appended as stored, '?' included, giving BASE + "chat?room=7". Only a newly
        // built activity picks it up.
        MyApp.preferences.edit().putString("QueryS", "?room=7").commit();
        assertEquals(BASE + "chat?room=7", shadowOf(open().webView).getLastLoadedUrl());
    }

    @Test
    public void buttonsToastAndClose() {
        String[] toasts = {"Reported Successfully", "Blocked", "Again connect", "Again connect"};
        int[] buttons = {R.id.report, R.id.block, R.id.next, R.id.connect_again};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity per button, since each of these clicks is expected to finish it.
            JoinChatMainActivity chat = open();
            chat.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertTrue(chat.isFinishing());
        }
        // The Android id lives in the application's secure settings, so setting it through a
        // throwaway activity reaches the next one built.
        Settings.Secure.putString(open().getContentResolver(), Settings.Secure.ANDROID_ID, "device-9");
        JoinChatMainActivity chat = open();
        chat.findViewById(R.id.copy_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("device-9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void backTwiceGoesBackInThePageThenLeaves() {
        JoinChatMainActivity chat = open();
        chat.onBackPressed();
        assertEquals("Please click back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(chat.isFinishing());
        // With page history, back goes back once in the page and keeps the screen open.
        shadowOf(chat.webView).setCanGoBack(true);
        chat.onBackPressed();
        assertEquals(1, shadowOf(chat.webView).getGoBackInvocations());
        assertFalse(chat.isFinishing());
        // The page-back press in between is expected not to cancel the earlier warning, so this
        // press finishes.
        shadowOf(chat.webView).setCanGoBack(false);
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void fileUploadGoesThroughAChooser() {
        JoinChatMainActivity chat = open();
        WebChromeClient chrome = shadowOf(chat.webView).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        Uri picked = Uri.parse("content://files/photo.jpg");

        // answers::add serves as the ValueCallback. Returning true means the activity took the
        // request and owes it an answer.
        assertTrue(chrome.onShowFileChooser(chat.webView, answers::add, null));
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, request.getAction());
        // The request code must match the one the chooser was started with, as the second round
        // asserts. The picked Uri arrives as a one-element array.
        chat.onActivityResult(51426, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(0));

        chrome.onShowFileChooser(chat.webView, answers::add, null);
        assertEquals(51426, shadowOf(chat).getNextStartedActivityForResult().requestCode);
        // A cancelled result must still answer the callback, with null, which is how WebView
        // learns the choice was cancelled.
        chat.onActivityResult(51426, Activity.RESULT_CANCELED, null);
        assertNull(answers.get(1));
    }

    @Test
    public void cameraIsGrantedToTheChatOnly() {
        // Both requests ask for video capture and differ only in origin: BASE is expected to be
        // granted, the other origin denied.
        WebChromeClient chrome = shadowOf(open().webView).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        for (String origin : new String[]{BASE, "http://elsewhere.example:8080/"}) {
            chrome.onPermissionRequest(new PermissionRequest() {
                public Uri getOrigin() {
                    return Uri.parse(origin);
                }

                public String[] getResources() {
                    return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
                }

                public void grant(String[] resources) {
                    answers.add("granted " + resources[0]);
                }

                public void deny() {
                    answers.add("denied");
                }
            });
        }
        assertEquals(List.of("granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, "denied"), answers);
    }

    @Test
    public void anSslErrorCancelsTheLoad() {
        JoinChatMainActivity chat = open();
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            public void proceed() {
                answers.add("proceed");
            }

            public void cancel() {
                answers.add("cancel");
            }
        };
        // The SslError is null, so the client must answer without reading it.
        shadowOf(chat.webView).getWebViewClient().onReceivedSslError(chat.webView, handler, null);
        // Drains the main looper in case the answer is posted rather than given at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), answers);
    }

    /**
     * setup() runs create through resume and visible, so views and WebView clients exist when
     * tests read them.
     */
    private static JoinChatMainActivity open() {
        return Robolectric.buildActivity(JoinChatMainActivity.class).setup().get();
    }
}
