/*
 * Drives the app from its launcher entry through any chain of screens that finish while starting
 * another, then inspects the screen that stays open. Each pass builds the activity with
 * Robolectric from the class name in the intent's component. After the chain, the last activity's
 * decor view is walked for visible text. That view is then rendered into a fixed-size bitmap and
 * written out as a PNG.
 */
package com.zensatec.sonic.turkishringtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the manifest's launcher), follows the screens it opens, prints
 * the texts that the first screen shows and saves its picture to target/first-screen.png.
 * Not part of the test run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    /**
     * The native graphics mode declared on the class is what lets draw put real pixels into the
     * bitmap here.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so its component is the launcher
        // activity resolved from the manifest.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity;
        while (true) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Stop at a screen that stays open, or at one that finished without starting anything;
            // only a finishing screen that hands off is followed. Example: a first screen that
            // finishes and starts a second leads to one more pass built from the second screen's
            // intent.
            if (!activity.isFinishing() || next == null) {
                break;
            }
            intent = next;
        }
        // Runs work posted to the main looper during setup, so the printed texts and the picture
        // include it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Measure and layout are done by hand at exactly 1080 by 1920 to match the bitmap below,
        // because draw needs a laid-out tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream constructor throws.
        try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/first-screen.png");
    }

    private static void printTexts(View view) {
        // Hidden groups are still walked, but isShown fails for any view under a hidden ancestor,
        // so nothing inside one prints.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
