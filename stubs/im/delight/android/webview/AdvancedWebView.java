/*
 * Stand-in for the AdvancedWebView library (not served here): a WebView that answers the page's
 * file chooser itself, for its activity. The fields that the app sets are public here.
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
    public interface Listener {
    }

    /** The activity that starts the file chooser and gets its result. */
    public WeakReference<Activity> mActivity;
    public Listener mListener;
    /** The page's file callbacks, single and multiple, until the chooser answers. */
    public ValueCallback<Uri> mFileUploadCallbackFirst;
    public ValueCallback<Uri[]> mFileUploadCallbackSecond;
    /** The file chooser's request code. */
    public int mRequestCodeFilePicker;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the given client for the calls it answers; the file chooser is answered here. */
    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        // Only permission requests and page titles reach the given client here, unlike the
        // library, which passes its other calls on as well, such as progress changes and console
        // messages.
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
                Activity activity = mActivity == null ? null : mActivity.get();
                if (activity == null) {
                    return false;
                }
                if (mFileUploadCallbackSecond != null) {
                    mFileUploadCallbackSecond.onReceiveValue(null);
                }
                mFileUploadCallbackSecond = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
                activity.startActivityForResult(Intent.createChooser(intent, "Choose a file"), mRequestCodeFilePicker);
                return true;
            }
        });
    }
}
