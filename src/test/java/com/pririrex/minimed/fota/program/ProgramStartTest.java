package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.binding.SplashScreenBinding;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.splash.SplashFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    @Test
    public void theLauncherShowsTheSplashScreenWhichRunsTheGate() {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).create().start();
        MainActivity activity = controller.get();
        assertNotNull(activity.loginNavigator);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(SplashFragment.class, shown.getClass());
        TextView text = SplashScreenBinding.bind(shown.requireView()).textView;
        assertEquals(View.VISIBLE, text.getVisibility());
        controller.resume().visible();

        // The gate passes this phone's configuration against the stand-in backend, then stops at the
        // battery optimisation, which the phone applies to the app.
        long deadline = System.currentTimeMillis() + 20_000;
        while (host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SplashFragment
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(BatteryOptimizationEnabledMessageFragment.class,
                host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
    }

    @Test
    public void theInitStepsRunAtStart() throws Exception {
        FotaApplication app = (FotaApplication) RuntimeEnvironment.getApplication();
        for (Field field : FotaApplication.class.getDeclaredFields()) {
            if (field.isAnnotationPresent(Inject.class)) {
                field.setAccessible(true);
                assertNotNull(field.getName(), field.get(app));
            }
        }
        // Step 9 starts the periodic analytics upload and clearing (the log library's initializer
        // schedules its cleaning).
        List<Integer> jobs = new ArrayList<>();
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            jobs.add(job.getId());
        }
        assertTrue(jobs.toString(), jobs.containsAll(List.of(170, 171, 252)));
    }
}
