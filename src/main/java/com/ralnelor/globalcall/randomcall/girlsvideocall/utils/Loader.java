/*
 * A dialog whose only content is a ProgressBar; ApiCallback dismisses it when a reply or failure
 * arrives.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress spinner shown while a backend call runs.
 */
public class Loader extends Dialog {
    public Loader(Context context, boolean cancelable) {
        super(context);
        // When false, the back key does not close the spinner, so it stays until dismissed.
        setCancelable(cancelable);
        setContentView(new ProgressBar(context));
    }
}
