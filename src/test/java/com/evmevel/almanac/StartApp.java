package com.evmevel.almanac;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: Robolectric creates the application from the manifest, then
 * the launcher activity; the server stand-in listens at the app's base URL. The main looper runs
 * the app's delayed steps, and each screen and dialog reached is written as a PNG to
 * target/screens/. It stops at the first-run consent dialog; with -Dagree=true it taps agree and
 * follows the app to the main screen. Not a test: the normal test run does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /**
     * Relative to the working directory of the run.
     */
    private final File dir = new File("target/screens");
    private int count;

    @Test
    public void start() throws Exception {
        StubServer.start();
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Lets the start screen's delayed steps and first requests run before the shot.
        run(1000);
        shot(activity.getWindow().getDecorView(), "StartActivity");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            shot(dialog.getWindow().getDecorView(), "consent-dialog");
            // Reads the system property "agree". When it is absent, this is false.
            if (!Boolean.getBoolean("agree")) {
                return;
            }
            dialog.findViewById(R.id.btn_confirm).performClick();
        }
        // Follow each activity the app starts, until it starts no other.
        for (int i = 0; i < 5; i++) {
            run(5000);
            // Read from the application, because each hop is started by a different activity.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            run(1000);
            shot(activity.getWindow().getDecorView(), type.getSimpleName());
        }
        // Dialogs the last screen opened later (an interstitial ad, the ad-complaint dialog).
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // The consent dialog was already written.
            if (shown != dialog && shown.isShowing()) {
                shot(shown.getWindow().getDecorView(), "dialog");
            }
        }
    }

    /** Lets the network threads answer and the main looper run what is due, for ms of app time. */
    private static void run(long ms) throws InterruptedException {
        // Steps of 100 ms, each with a 20 ms real pause. For example, run(5000) is 50 steps, about
        // 1 s of real time.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void shot(View view, String name) throws Exception {
        // A window that was never laid out, such as a dialog, gets the screen width and at most
        // the screen height.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int w = view.getResources().getDisplayMetrics().widthPixels;
            int h = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Numbered in order of capture, for example "01-StartActivity.png".
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
