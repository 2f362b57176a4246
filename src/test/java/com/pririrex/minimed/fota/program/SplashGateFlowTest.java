/*
 * Drives MainActivity through the splash gate under Robolectric, one device condition per test.
 * Each test sets its condition through Robolectric's shadows before start() launches the app. It
 * then waits with awaitDestination for the message screen the gate shows, presses that screen's
 * button through message(), and checks with awaitStarted the intent the button fired or the screen
 * it leads to. All waiting goes through await, which idles the main looper between polls. The
 * static helpers are package-visible, so other tests in this package can drive the gate the same
 * way.
 */
package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.os.PowerManager;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.MessageScreenBinding2;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The splash gate from the program's start: a device failing a check lands on its message screen,
 * whose button does what its view model says; a passing device goes on to home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGateFlowTest {

    @BeforeClass
    public static void settings() {
        // Applies to every test in the class and is put back to the empty object after the last
        // one, because ProgramHost.settings is static and shared with other test classes.
        ProgramHost.settings = "{minSplashScreenDisplayDurationSeconds: 0}";
    }

    @AfterClass
    public static void baseSettings() {
        ProgramHost.settings = "{}";
    }

    static void await(String what, BooleanSupplier condition) {
        // Wall-clock deadline of 30 s. The condition is checked first, so one that is already true
        // returns without idling.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Each poll runs what has been posted to the main looper, then sleeps 20 ms so work on
            // background threads can post its results.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier callers cannot take a checked exception, so an interrupt is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup runs create, start, postCreate, resume and visible; the idle after it runs
        // whatever those steps posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void batteryOptimisationIgnored(boolean ignored) {
        // Sets what PowerManager reports for this package only. Without this call the gate stops
        // at the battery optimisation message, as the battery optimisation test below relies on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), ignored);
    }

    static void awaitDestination(MainActivity activity, int id) {
        // The failure message uses the destination's resource entry name, for example home for
        // R.id.home. The null check covers the time before the graph has a current destination.
        await(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                () -> activity.navController().getCurrentDestination() != null
                        && activity.navController().getCurrentDestination().getId() == id);
        // One more idle lets the new destination's fragment finish, so message() can bind its
        // view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Null before the nav host has a primary navigation fragment, which is why the security
        // test checks for null first.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static MessageScreenBinding2 message(FragmentActivity activity) {
        // requireView throws if the shown fragment has no view yet.
        return MessageScreenBinding2.bind(shown(activity).requireView());
    }

    static Intent awaitStarted(String action) {
        // A one-element array, so the lambda can hand the matching intent out.
        Intent[] started = new Intent[1];
        await("an activity for " + action, () -> {
            // getNextStartedActivity removes each intent as it is read, so intents that do not
            // match are dropped for good and later calls see only newer ones.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An intent matches when its action or its target component's class name equals the
            // given string. An intent without a component is judged by its action alone.
            while (next != null && !action.equals(next.getAction())
                    && !action.equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            started[0] = next;
            return next != null;
        });
        return started[0];
    }

    @Test
    public void passingDeviceGoesOnToHome() {
        batteryOptimisationIgnored(true);
        MainActivity activity = start();
        awaitDestination(activity, R.id.home);
        // Home takes the gate's place: no splash or start check stays under it.
        assertTrue(activity.navController().getBackStack().stream().map(entry -> entry.getDestination().getId())
                .noneMatch(id -> id == R.id.splash || id == R.id.startupFotaProcessCheck));
    }

    @Test
    public void unsupportedOs_backLeavesTheApp() {
        batteryOptimisationIgnored(true);
        // With release 16 the gate ends on the unsupported OS message.
        ShadowBuild.setVersionRelease("16");
        MainActivity activity = start();
        awaitDestination(activity, R.id.unsupportedOsMessage);

        // The message blocks the app: Back leaves it, rather than showing a splash that checks nothing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryOptimisation_nextOpensItsSettingAndGoesOnOnceIgnored() {
        // There is no battery optimisation override here, so the shadow reports the app as
        // optimised and the gate stops on that message.
        MainActivity activity = start();
        awaitDestination(activity, R.id.batteryOptimizationEnabledMessage);
        MessageScreenBinding2 message = message(activity);
        assertEquals(View.VISIBLE, message.stateErrorMessage.tryAgainButton.getVisibility());

        message.stateErrorMessage.tryAgainButton.performClick();
        Intent settings = awaitStarted(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The settings request names this package in its data, in the form package:<name>.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        // The override is set before the result is delivered, so the gate finds optimisation
        // ignored once it resumes and goes on to home.
        batteryOptimisationIgnored(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        awaitDestination(activity, R.id.home);
    }

    @Test
    public void noScreenLock_opensTheSecurityMessageWhoseButtonOpensTheLockSettings() {
        batteryOptimisationIgnored(true);
        KeyguardManager keyguard = RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class);
        // The keyguard reports no secure lock, so the gate starts SecurityMessageActivity instead
        // of navigating within MainActivity.
        shadowOf(keyguard).setIsDeviceSecure(false);
        start();
        awaitStarted(SecurityMessageActivity.class.getName());

        // Robolectric only records started activities, so the security activity is built and set
        // up here by hand.
        SecurityMessageActivity security = Robolectric.buildActivity(SecurityMessageActivity.class).setup().get();
        // The destination is read only once a fragment is shown, so the navController has a
        // current destination by then.
        await("the screen lock message", () -> shown(security) != null
                && security.navController().getCurrentDestination().getId() == R.id.secureScreenLockNeededMessage);
        shadowOf(Looper.getMainLooper()).idle();
        message(security).stateErrorMessage.tryAgainButton.performClick();
        awaitStarted(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
    }

    @Test
    public void notificationPermission_buttonAsksForIt() {
        batteryOptimisationIgnored(true);
        // Both the permission and the notifications are switched off before start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity activity = start();
        awaitDestination(activity, R.id.notificationPermissionMessage);

        message(activity).stateErrorMessage.tryAgainButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow keeps the last permission request the activity made, and it must include
        // POST_NOTIFICATIONS.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(java.util.Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.POST_NOTIFICATIONS"));
    }

    @Test
    public void untestedOs_continueGoesOnToHome() {
        batteryOptimisationIgnored(true);
        // The approved list's grey list: this maker's phones on this OS are untested.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setVersionRelease("14");
        MainActivity activity = start();
        awaitDestination(activity, R.id.notTestedOnThisOsMessage);

        // On this message the button continues rather than retrying: it leads straight to home.
        message(activity).stateErrorMessage.tryAgainButton.performClick();
        awaitDestination(activity, R.id.home);
    }

    @Test
    public void aSecurityFailureWinsOverAnUnsupportedOs() {
        batteryOptimisationIgnored(true);
        ShadowBuild.setVersionRelease("16");
        // Developer settings are switched on as well as the unsupported release. The security
        // activity is started, and MainActivity stays on the splash instead of showing the OS
        // message.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        MainActivity activity = start();
        awaitStarted(SecurityMessageActivity.class.getName());
        assertEquals(R.id.splash, activity.navController().getCurrentDestination().getId());
    }
    @Test
    public void splashRestoredInANewProcess_goesOnToHome() {
        batteryOptimisationIgnored(true);
        // The minimum display time runs on a test clock, so the first splash is still showing when it goes.
        TestScheduler time = new TestScheduler();
        // Every computation scheduler becomes the test scheduler, so delays on it pass only when
        // the test advances time.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> time);
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Bundle saved = new Bundle();
            // The first activity runs its full lifecycle and saves its state into saved before
            // being destroyed.
            Robolectric.buildActivity(MainActivity.class, launch).setup().pause().stop().saveInstanceState(saved).destroy();
            // The process is gone with its view models; the restored splash has a new one.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup(saved).get();
            await("home", () -> {
                // Each poll moves the test clock one second ahead and then checks the destination;
                // await's own idling runs whatever the elapsed time let through.
                time.advanceTimeBy(1, TimeUnit.SECONDS);
                return activity.navController().getCurrentDestination().getId() == R.id.home;
            });
        } finally {
            // Resets every RxJava hook, so the test scheduler does not leak into later tests.
            RxJavaPlugins.reset();
        }
    }
}
