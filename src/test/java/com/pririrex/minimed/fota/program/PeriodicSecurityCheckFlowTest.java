/*
 * Drives the running app into the periodic security check and back out. The app is started and
 * brought to home through SplashGateFlowTest's helpers. Developer options are then switched on,
 * and the test clock is moved forward so the check fires and SecurityMessageActivity opens. The
 * test waits for that activity's developer-options message, switches the options off and expects a
 * task-clearing start of MainActivity. The class-wide TestScheduler and ProgramHost.settings must
 * be in place before the application is created, so they are set in the class setup.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.SplashGateFlowTest.awaitDestination;
import static com.pririrex.minimed.fota.program.SplashGateFlowTest.awaitStarted;
import static com.pririrex.minimed.fota.program.SplashGateFlowTest.batteryOptimisationIgnored;
import static com.pririrex.minimed.fota.program.SplashGateFlowTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;

/**
 * The periodic security check while the app runs: developer options turned on behind the running
 * app open SecurityMessageActivity on its message; once they are off, the message goes back to splash.
 * The check's one-minute clock is RxJava's computation scheduler, driven here by a TestScheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicSecurityCheckFlowTest {

    /**
     * Static so that the scheduler handler and the test steps share one clock; computation work
     * runs only when this clock is triggered or advanced.
     */
    private static final TestScheduler time = new TestScheduler();

    @BeforeClass
    public static void settings() {
        ProgramHost.settings = "{minSplashScreenDisplayDurationSeconds: 0}";
        // Every request for the computation scheduler gets this same TestScheduler, so delays on
        // it never elapse in real time.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> time);
    }

    @AfterClass
    public static void realTime() {
        // Restores the default schedulers for later test classes in the same JVM.
        RxJavaPlugins.reset();
        ProgramHost.settings = "{}";
    }

    private static void developerOptions(int on) {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, on);
    }

    @Test
    public void developerOptionsTurnedOnWhileRunningOpenTheSecurityMessage() {
        batteryOptimisationIgnored(true);
        MainActivity main = SplashGateFlowTest.start();
        // Runs the work already due at time zero, which includes the zero-second splash delay.
        time.triggerActions();
        awaitDestination(main, R.id.home);

        developerOptions(1);
        // One minute reaches the check's next tick.
        time.advanceTimeBy(1, TimeUnit.MINUTES);
        awaitStarted(SecurityMessageActivity.class.getName());

        // awaitStarted only sees the start intent, so the activity itself is built and set up here
        // to get its screen.
        ActivityController<SecurityMessageActivity> controller = Robolectric.buildActivity(SecurityMessageActivity.class).setup();
        SecurityMessageActivity security = controller.get();
        SplashGateFlowTest.await("the developer options message", () -> shown(security) != null
                && security.navController().getCurrentDestination().getId() == R.id.developerOptionsMessage);

        developerOptions(0);
        // The pause and resume cycle gives the screen a chance to see that the options are off.
        controller.pause().resume();
        Intent splash = awaitStarted(MainActivity.class.getName());
        // Masks out the other flags, so only FLAG_ACTIVITY_CLEAR_TASK is checked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Runs the main looper's remaining tasks before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
