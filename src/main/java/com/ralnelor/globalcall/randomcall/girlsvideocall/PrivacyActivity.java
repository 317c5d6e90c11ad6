/*
 * Full-screen screen that shows the privacy policy in a WebView zoomed out to fit its width. http
 * and https links stay inside the view. Any other scheme is offered to the system as a VIEW
 * intent. A load error is shown as a toast with the WebView's own description.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.BaseActivity;

public class PrivacyActivity extends BaseActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kani_activity_privacy);
        this.webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Initial scale 1 combined with overview mode and a wide viewport makes the page open
        // fully zoomed out to the screen width. Pinch zoom stays available while the on-screen
        // zoom buttons are hidden.
        this.webView.setInitialScale(1);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Returning false lets the WebView load http and https links itself. Anything
                // else, for example a mailto: link, goes to another app, and returning true stops
                // the WebView from trying to load it.
                if (str.startsWith("http:") || str.startsWith("https:")) {
                    return false;
                }
                // Non-web links are handed to other apps
                try {
                    PrivacyActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                } catch (ActivityNotFoundException e) {
                    // No app handles the link: the page stays as it is
                }
                return true;
            }

            // The description text from the WebView is shown as it is; the page is not reloaded or
            // replaced.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Toast.makeText(PrivacyActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        this.webView.loadUrl("https://sites.google.com/view/example-privacy/home");
    }


}
