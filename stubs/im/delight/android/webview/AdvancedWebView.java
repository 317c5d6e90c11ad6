/*
 * Stand-in for the AdvancedWebView library, whose published build does not carry the names the app
 * uses: a WebView that answers the page's file chooser itself, for its activity.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class AdvancedWebView extends WebView {
    /** Receives the web view's events. */
    public interface a {
    }

    /** The activity that starts the file chooser and gets its result. */
    public WeakReference<Activity> a;
    public a b;
    /** The page's file callbacks, single and multiple, until the chooser answers. */
    public ValueCallback<Uri> d;
    public ValueCallback<Uri[]> e;
    /** The file chooser's request code. */
    public int h;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the given client for the calls it answers; the file chooser is answered here. */
    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                client.onPermissionRequest(request);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                client.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                Activity activity = AdvancedWebView.this.a == null ? null : AdvancedWebView.this.a.get();
                if (activity == null) {
                    return false;
                }
                if (e != null) {
                    e.onReceiveValue(null);
                }
                e = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), h);
                return true;
            }
        });
    }
}
