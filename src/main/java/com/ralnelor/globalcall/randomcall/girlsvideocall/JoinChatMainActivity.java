/*
 * Hosts a full-screen chat page in an AdvancedWebView. onCreate builds the page address from
 * MyApp's base URL, path and an optional stored query string, configures the WebView and its two
 * clients, then loads the page. Files picked for the page come back through onActivityResult,
 * which answers whichever upload callback the WebView left pending and then clears it. Back needs
 * two presses within two seconds, and the WebView is paused, resumed and destroyed in step with
 * this activity.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.livevideo.randomvideo.gilrsvideocall.livetalk.PermissionChecker;
import com.livevideo.randomvideo.gilrsvideocall.livetalk.PermissionHelper;
import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;
import com.ralnelor.globalcall.randomcall.girlsvideocall.utils.Loader;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;

public class JoinChatMainActivity extends Activity implements AdvancedWebView.Listener  {
    private static final String TAG = "1888";
    /**
     * Public and static, so one value is shared across instances. onCreate overwrites it with base
     * URL plus path every time, and within this class it is only logged.
     */
    public static String baseUrl = "https://www.remove.bg/upload";
    /**
     * Set by the first back press and cleared two seconds later by a posted Runnable. While it is
     * true, a press navigates back or exits instead of warning.
     */
    public boolean backPressedOnce = false;

    public AdvancedWebView webView;
    public ProgressBar progressBar;

    /**
     * Copies Settings.Secure.ANDROID_ID to the clipboard as plain text. Concatenating with ""
     * turns a null id into the text "null" instead of failing.
     */
    public void copyId(View view) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
        Toast.makeText(this, "copy succss!", Toast.LENGTH_SHORT).show();
    }

    public void goToNext(View view) {
        finish();
        Toast.makeText(this, "Again connect", Toast.LENGTH_SHORT).show();
    }

    public void next(View view) {
        webView.reload();
        finish();
        Toast.makeText(this, "Again connect", Toast.LENGTH_SHORT).show();
    }
    public Loader loader;
    public ImageView reportButton,blockButton;

    /**
     * Only results whose request code equals webView.mRequestCodeFilePicker, which onCreate sets
     * to 51426, are handled. Every result, handled or not, is logged at the end.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == webView.mRequestCodeFilePicker) {
            // On cancel or failure the pending callback is still answered with null, so the page
            // is not left waiting. The single-URI callback is checked before the array one, and
            // each is set to null after use so it is answered only once.
            if (resultCode != Activity.RESULT_OK) {
                if (webView.mFileUploadCallbackFirst != null) {
                    webView.mFileUploadCallbackFirst.onReceiveValue(null);
                    webView.mFileUploadCallbackFirst = null;
                } else {
                    if (webView.mFileUploadCallbackSecond != null) {
                        webView.mFileUploadCallbackSecond.onReceiveValue(null);
                        webView.mFileUploadCallbackSecond = null;
                    }
                }
            } else if (intent != null) {
                if (webView.mFileUploadCallbackFirst != null) {
                    webView.mFileUploadCallbackFirst.onReceiveValue(intent.getData());
                    webView.mFileUploadCallbackFirst = null;
                } else if (webView.mFileUploadCallbackSecond != null) {
                    int i2 = 0;
                    Uri[] uris = null;
                    try {
                        // A single pick arrives as the data string and becomes a one-element
                        // array. Otherwise each ClipData item's URI is copied in order; for
                        // example, three picked files give an array of length 3.
                        if (intent.getDataString() != null) {
                            uris = new Uri[]{Uri.parse(intent.getDataString())};
                        } else if (intent.getClipData() != null) {
                            // Multiple files were picked
                            uris = new Uri[intent.getClipData().getItemCount()];
                            while (i2 < intent.getClipData().getItemCount()) {
                                uris[i2] = intent.getClipData().getItemAt(i2).getUri();
                                i2++;
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // This runs after the try, so even when reading the intent threw, the callback
                    // is still answered, with uris null or partly filled.
                    webView.mFileUploadCallbackSecond.onReceiveValue(uris);
                    webView.mFileUploadCallbackSecond = null;
                }
            }
        }

        Log.d("TAG", "onActivityResult: "+requestCode+"-------"+resultCode);
    }

    @Override
    public void onBackPressed() {
        Log.d("TAG", "onBackPressed: ");

        // On a second press inside the two-second window, the WebView goes back one page if it has
        // history. Only with no history left does the default handling close the activity. The
        // flag is not reset here, so further presses within the window keep going back.
        if (backPressedOnce) {
            boolean proceed = true;
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                proceed = false;
            }
            if (!proceed) {
                return;
            }
            super.onBackPressed();
        } else {
            // A first press only arms the flag and shows a warning; the delayed Runnable disarms
            // it after 2000 ms. For example, presses at 0 s and 1.5 s go back, while a second
            // press at 2.5 s just shows the warning again.
            this.backPressedOnce = true;
            Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    JoinChatMainActivity.this.backPressedOnce = false;
                }
            }, 2000);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // Block screenshots and screen recording
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.join_chat_activity_main);

        MyApp.showBannerAd(((MyApp) getApplicationContext()).currentActivity, (ViewGroup) findViewById(R.id.adview));
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);
        TextView headertext = findViewById(R.id.headertext);
        reportButton = findViewById(R.id.report);
        blockButton = findViewById(R.id.block);

        // Report and block each show a toast and close this screen; no other action is taken in
        // this class.
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(JoinChatMainActivity.this, "Reported Successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(JoinChatMainActivity.this, "Blocked", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        loader = new Loader(this,false);
        baseUrl = MyApp.getBaseUrl() + MyApp.getUrlPath();

        Log.d("TAG", "onCreate: " + baseUrl);

        // Remote debugging of WebView contents is enabled only when the FLAG_DEBUGGABLE bit is set
        // in the application flags.
        if ((0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Storage permission is requested only when it is missing and no rationale is due. When a
        // rationale would be shown, no request is made at all.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (!PermissionHelper.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                PermissionHelper.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
            }
        }
        // These AdvancedWebView fields are assigned directly: a weak reference to this activity,
        // this activity as listener, and the file-picker request code. onActivityResult compares
        // against that same code, so the two must stay equal.
        webView.mActivity = new WeakReference<>(this);
        webView.mListener = this;
        webView.mRequestCodeFilePicker = 51426;


        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        WebViewClient webViewClient;
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // LOAD_NO_CACHE, together with clearCache(true) before the first load, means page
        // resources are fetched from the network rather than from a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webSettings.setDomStorageEnabled(true); // enable local storage
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        // Enable the use of Local Storage
        webView.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are accepted for this WebView only, since the call takes the view as
        // its argument.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);


        webViewClient = new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView2, SslErrorHandler handler, SslError error) {
                // A page with an invalid certificate is not loaded
                handler.cancel();
            }

            // Both overloads only log and defer to the default WebViewClient, which lets the
            // WebView load the URL itself, so every navigation stays inside this view.
            @SuppressLint("NewApi")
            public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + webResourceRequest.getUrl());
                Log.d(TAG, "shouldOverrideUrlLoading: " + webResourceRequest.getRequestHeaders());
                return super.shouldOverrideUrlLoading(webView2, webResourceRequest);
            }

            public boolean shouldOverrideUrlLoading(WebView webView2, String str) {
                Log.d(TAG, "shouldOverrideUrlLoading: " + str);
                Log.d(TAG, "shouldOverrideUrlLoading: " + str);
                return super.shouldOverrideUrlLoading(webView2, str);
            }

            // The progress bar is hidden after the first finished page and is never shown again by
            // this class.
            public void onPageFinished(WebView webView2, String str) {
                progressBar.setVisibility(View.GONE);
            }


            @SuppressLint("NewApi")
            public WebResourceResponse shouldInterceptRequest(WebView webView2, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView2, webResourceRequest);
            }

        };

        this.webView.setWebViewClient(webViewClient);

        // Page permission requests are granted or denied by PermissionWebChromeClient according to
        // the page's origin.
        webView.setWebChromeClient(new PermissionWebChromeClient());

        webView.clearCache(true);
        webView.clearHistory();
        // An unset or empty "QueryS" preference loads base URL plus path as they are. Otherwise
        // the stored string is appended verbatim with no separator added; for example, path
        // "/chat" and QueryS "?room=1" give ".../chat?room=1".
        if (MyApp.preferences.getString("QueryS", "").equalsIgnoreCase("")) {
            webView.loadUrl(MyApp.getBaseUrl() + MyApp.getUrlPath());
        } else {
            webView.loadUrl(MyApp.getBaseUrl() + MyApp.getUrlPath() + MyApp.preferences.getString("QueryS", ""));
        }



    }
    /**
     * The WebView is detached from its parent and emptied before destroy(). Each step has its own
     * try, so a failure in one does not skip the next. destroy() itself is not guarded.
     */
    public void onDestroy() {
        try {
            ((ViewGroup)webView.getParent()).removeView(webView);
        } catch (Exception unused) {
        }
        try {
            webView.removeAllViews();
        } catch (Exception unused2) {
        }
        webView.destroy();
        super.onDestroy();
    }
    /**
     * The WebView is paused before the activity's own onPause and resumed after the activity's
     * onResume.
     */
    @SuppressLint({"NewApi"})
    public void onPause() {
        this.webView.onPause();
        super.onPause();
    }

    @SuppressLint({"NewApi"})
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
