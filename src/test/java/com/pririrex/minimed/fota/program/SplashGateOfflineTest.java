/*
 * Runs the splash gate with the backend entry point set to a local port where nothing listens, so
 * the gate ends on the connection error message. The test then presses Try again and checks that
 * the gate goes back through splash and fails the same way. The settings string is written to the
 * shared host before the class runs and reset to empty after it.
 */
package com.pririrex.minimed.fota.program;

import static com.pririrex.minimed.fota.program.SplashGateFlowTest.awaitDestination;
import static com.pririrex.minimed.fota.program.SplashGateFlowTest.message;
import static org.junit.Assert.assertEquals;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash gate with no backend to give the approved-configuration list: the connection error
 * message, whose Try again runs the gate again from splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashGateOfflineTest {

    @BeforeClass
    public static void settings() {
        // A local port that nothing listens on.
        ProgramHost.settings = "{minSplashScreenDisplayDurationSeconds: 0, careLinkEntryPoint: 'https://localhost:1'}";
    }

    @AfterClass
    public static void baseSettings() {
        // Resets the settings to empty so later test classes in the same run don't keep the zero
        // splash delay and the unreachable entry point.
        ProgramHost.settings = "{}";
    }

    @Test
    public void connectionError_tryAgainRunsTheGateAgain() {
        MainActivity activity = SplashGateFlowTest.start();
        awaitDestination(activity, R.id.connectionErrorMessage);
        List<Integer> destinations = new ArrayList<>();
        // The listener is added only once the first error is showing, so the list records what the
        // retry causes. The clear below drops any entry the listener reports for the current
        // destination when it is registered.
        activity.navController().addOnDestinationChangedListener((controller, destination, args) -> destinations.add(destination.getId()));
        destinations.clear();

        message(activity).stateErrorMessage.tryAgainButton.performClick();
        // Waits for at least two destination changes. The assertion then compares only the first
        // two, so any later destinations don't matter.
        SplashGateFlowTest.await("the gate to run again", () -> destinations.size() >= 2);
        assertEquals(List.of(R.id.splash, R.id.connectionErrorMessage), destinations.subList(0, 2));
    }
}
