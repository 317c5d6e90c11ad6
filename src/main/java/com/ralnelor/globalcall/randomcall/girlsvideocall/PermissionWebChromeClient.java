/*
 * Answers WebView permission requests by granting every requested resource, but only to an origin
 * whose scheme, host and port match MyApp's base URL. Scheme and host are compared ignoring case.
 * Everything else is denied, including a null or hostless origin. The base is parsed on every
 * request, so a changed configuration takes effect at once. A null base becomes the text "null",
 * which parses with no host, so all requests are then denied.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

public final class PermissionWebChromeClient extends WebChromeClient {
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (isChatOrigin(request.getOrigin())) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    private static boolean isChatOrigin(Uri origin) {
        if (origin == null || origin.getHost() == null) {
            return false;
        }
        Uri base = Uri.parse(String.valueOf(MyApp.getBaseUrl()));
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(origin.getHost())
                && base.getScheme() != null
                && base.getScheme().equalsIgnoreCase(origin.getScheme())
                && base.getPort() == origin.getPort();
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

}
