/*
 * Runs the app from its splash screen against a local BackendServer and records where it ends up.
 * MyApp's config and home URLs are pointed at the server before the splash is built. Once the
 * splash finishes, the activity it started is built from the same intent, its name and the saved
 * preferences are printed, and its window is drawn to a PNG. NATIVE graphics mode makes that
 * drawing produce real pixels.
 */
package com.ralnelor.globalcall.randomcall.girlsvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import backend.BackendServer;

import com.ralnelor.globalcall.randomcall.girlsvideocall.ad_urils.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): runs the app from its launcher against the backend stand-in, prints
 * the screen reached and saves a screenshot of it as target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        // backend.url ends in a slash, so these name its config and home paths. They must be set
        // before the splash is built.
        MyApp.preferences.edit().putString("ConfigUrl", backend.url + "config").putString("HomeUrl", backend.url + "home").commit();
        Activity splash = Robolectric.buildActivity(Activity_splash.class).setup().get();
        Wait.until(() -> splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building from the intent itself hands the next screen any extras the splash put in it.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A condition already true: one drain of the main looper, for work the new screen posted.
        Wait.until(() -> true);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.println("Config saved: " + MyApp.preferences.getAll());

        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        View decor = screen.getWindow().getDecorView();
        // Measured and laid out at display size so the views have bounds to draw into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must already exist, since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
        backend.stop();
    }
}
