/*
 * Dialog button listener bound to one SslErrorHandler. Any click, whatever the button index,
 * cancels the load that raised the SSL error.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class CancelSslClickListener implements DialogInterface.OnClickListener {
    private final SslErrorHandler handler;

    public CancelSslClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        this.handler.cancel();
    }
}
