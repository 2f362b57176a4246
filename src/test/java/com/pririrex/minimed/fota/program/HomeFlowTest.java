package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.SplashGateFlowTest.awaitDestination;
import static com.pririrex.minimed.fota.program.SplashGateFlowTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;

import androidx.navigation.NavBackStackEntry;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.HomeScreenBinding;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.widget.StepCheckBox.StepState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Home with the step tracker: on a fresh install nothing is completed, so the sign-in step is the
 * active one and the later ones wait; the active step goes on to its flow.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    @BeforeClass
    public static void settings() {
        // A zero splash duration lets the start reach home without waiting.
        ProgramHost.settings = "{minSplashScreenDisplayDurationSeconds: 0}";
    }

    @AfterClass
    public static void baseSettings() {
        ProgramHost.settings = "{}";
    }

    @Test
    public void homeShowsTheStepsAndGoesOnToTheNextOne() throws Exception {
        // With battery optimisation reported as ignored, the start check goes on to home.
        SplashGateFlowTest.batteryOptimisationIgnored(true);
        MainActivity activity = SplashGateFlowTest.start();
        awaitDestination(activity, R.id.home);
        HomeScreenBinding home = HomeScreenBinding.bind(shown(activity).requireView());
        SplashGateFlowTest.await("the steps", () -> {
            // Idles the main looper each round so that step states posted there are applied.
            shadowOf(Looper.getMainLooper()).idle();
            return home.stepCheckBoxHomeScreenLogin.getStepState() == StepState.ACTIVE;
        });
        assertEquals(StepState.INACTIVE, home.stepCheckBoxHomeScreenPairDevice.getStepState());
        assertEquals(StepState.INACTIVE, home.stepCheckBoxHomeScreenFinalSteps.getStepState());
        // The start check went on to home once: home is not stacked on another home.
        NavBackStackEntry below = activity.navController().getPreviousBackStackEntry();
        // With no previous entry the id compared is 0, which is never R.id.home.
        assertNotEquals(R.id.home, below == null ? 0 : below.getDestination().getId());

        home.stepCheckBoxHomeScreenLogin.performClick();
        awaitDestination(activity, R.id.login);
        // The web sign-on runs in AppAuth's activity, and the browser's redirect comes back to the app.
        activity.getPackageManager().getActivityInfo(new ComponentName(activity, AuthorizationManagementActivity.class), 0);
        // The app's redirect URI, carrying a code as a browser redirect would. The manifest must
        // route it to AppAuth's receiver.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("minimedfota://carelink/login?code=1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(RedirectUriReceiverActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(redirect, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
    }
}
