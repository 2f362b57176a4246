package com.pririrex.minimed.fota.program;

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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host's launcher (README, "Start the program"): Robolectric creates the application through
 * ProgramHost, launches the manifest's launcher activity (or the activity that -Dactivity names),
 * lets the program run for the seconds given (-Dseconds, 5 by default), then prints the texts the
 * screen shows (and its latest toast) and saves a screenshot to target/screen.png. -Dsettings takes
 * AppParameters JSON fields over the host's own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramLauncher {

    @BeforeClass
    public static void settings() {
        // Read before the application is created, because ProgramHost.onCreate writes the
        // settings.
        ProgramHost.settings = System.getProperty("settings", "{}");
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch(System.getProperty("activity"));
        // Wall-clock deadline; Integer.getInteger falls back to 5 when -Dseconds is absent.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("seconds", 5);
        while (System.currentTimeMillis() < end) {
            // The looper advances 100 ms for each 100 ms of real sleep, so app time roughly keeps
            // pace with real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        print(root);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        // At least 1×1, because createBitmap rejects a zero size when the window was never laid
        // out.
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality value has no effect for PNG, which is lossless.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Starts the activity of the given class name by explicit component, as adb's am start does
     * (refused when the manifest does not export it), or the manifest's launcher activity.
     */
    static Activity launch(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // getActivityInfo throws when the manifest declares no activity by that name.
        if (!app.getPackageManager().getActivityInfo(launch.getComponent(), 0).exported) {
            throw new SecurityException("Permission Denial: starting " + launch + ": not exported");
        }
        return Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    private static void print(View view) {
        // Hidden or gone views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Skips empty texts so the printout lists only what the screen shows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
