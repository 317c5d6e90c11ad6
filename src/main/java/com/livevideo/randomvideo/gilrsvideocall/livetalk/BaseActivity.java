package com.livevideo.randomvideo.gilrsvideocall.livetalk;

import android.app.Activity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends Activity {
}
