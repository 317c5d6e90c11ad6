/*
 * Dialog button listener bound to one SslErrorHandler. Any click, whatever the button index, tells
 * it to proceed with the load that raised the SSL error.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class ProceedSslClickListener implements DialogInterface.OnClickListener {
    private final SslErrorHandler handler;

    public ProceedSslClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        this.handler.proceed();
    }
}
