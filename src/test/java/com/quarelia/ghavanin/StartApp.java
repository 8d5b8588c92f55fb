/*
 * Starts whatever activity the manifest marks as launcher, prints every visible non-empty text on
 * it, and draws it into a PNG. The screen is laid out twice. The first pass is 4000 pixels tall so
 * that rows far down are bound and printed. The second is 360x640, to match both the bitmap and
 * the configured w360dp-h640dp screen, before drawing.
 */
package com.quarelia.ghavanin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does (README: mvn -q test -Dtest=StartApp), prints the texts of
 * the home screen and writes its screenshot to target/home.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window, which isShown() in print and the drawing both need.
        Activity home = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        View root = home.getWindow().getDecorView();

        Screens.layOut(root, 360, 4000);
        print(root);

        Screens.layOut(root, 360, 640);
        // Same 360x640 as the last layout; the native graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, as it does in a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void print(View view) {
        // Skips hidden views and empty texts, then recurses so that children print in depth-first
        // order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
