/*
 * Checks two developer screens of the running program. The simulation setup screen must show the
 * business layer's simulation settings and write its edits into that same object. The pump SDK
 * test screen, run with RxJava's computation scheduler replaced by a TestScheduler, must go
 * through start, pairing, suspend, resume, reconnect and discard as its status views report.
 * runUntil advances the clock one second per idle round until a view condition holds. click
 * asserts that a button is enabled before pressing it.
 */
package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pririrex.minimed.fota.binding.FirmwareUpdateSimulationSetupBinding;
import com.pririrex.minimed.fota.binding.NgpSdkTestBinding;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void simulationSetupSetsWhatThePumpSimulationUses() throws Exception {
        AboutProgram.start();
        // Launches the screen by class name, as the launcher would, then binds its generated view
        // binding to the inflated root.
        FirmwareUpdateSimulationSetupActivity screen = (FirmwareUpdateSimulationSetupActivity) ProgramLauncher.launch(FirmwareUpdateSimulationSetupActivity.class.getName());
        FirmwareUpdateSimulationSetupBinding views = FirmwareUpdateSimulationSetupBinding.bind(root(screen));
        SimulationSettings simulation = AboutProgram.bl().getSimulation();
        // Before any edit, the version field shows the simulation's current firmware version.
        assertEquals(simulation.getFirmwareVersion(), views.editTextAvailableUpdateVersion.getText().toString());

        views.editTextAvailableUpdateVersion.setText("3.12.0");
        // Toggles the two exchange-error checkboxes. The assertions below expect the simulation to
        // report download and install enabled afterwards.
        views.checkboxSimulatePumpExchangeError.performClick();
        views.checkboxSimulateTeneoExchangeError.performClick();
        // Selects by the enum's ordinal, which assumes the spinner lists UpdateConfirmationStatus
        // values in declaration order.
        views.spinnerUpdateConfirmationRespose.setSelection(UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT.ordinal());
        // The spinner's selection callback is delivered through the main looper, so the looper is
        // idled before the settings are read back.
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame shows that the screen edits the very simulation object the business layer
        // holds, not a separate one.
        assertSame(simulation, screen.simulation);
        assertEquals("3.12.0", simulation.getFirmwareVersion());
        assertTrue(simulation.isDownloadEnabled());
        assertTrue(simulation.isInstallEnabled());
        assertEquals(UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT, simulation.getConfirmationStatus());
    }

    /**
     * The NGP SDK test screen, started as the README's command starts it, on the simulated pump
     * (its delays driven by a test clock): opening it pairs nothing; its buttons pair, suspend and
     * resume the communication, reconnect and discard the pump.
     */
    @Test
    public void ngpSdkTestScreenButtonsDoWhatTheirLabelsSay() throws Exception {
        TestScheduler time = new TestScheduler();
        // From here on, computation-scheduler work runs on the test clock. The finally block below
        // restores the default even if an assertion fails.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        try {
            // The program's start connected the SDK in real time; the host connects it again on the test clock.
            AboutProgram.bl().pumpConnectionManager().connect().blockingAwait();
            NgpSdkTestBinding views = NgpSdkTestBinding.bind(root(ProgramLauncher.launch(NgpSdkTestActivity.class.getName())));
            // Requires both STARTED and more than 15 simulated seconds, so delayed start-up work
            // has run before the test checks that nothing was paired.
            runUntil(time, "the screen's start", () -> "STARTED".contentEquals(views.communicationStatusValue.getText())
                    && time.now(TimeUnit.SECONDS) > 15);
            // An empty association progress and a dash for the pump info mean that opening the
            // screen paired nothing.
            assertEquals("", views.associationProgressValue.getText().toString());
            assertEquals("-", views.pairedPumpInfoValue.getText().toString());

            click(views.startCancelAssociationButton);
            // Pairing counts as done only when progress and connection state both read CONNECTED
            // and the discard button has become enabled.
            runUntil(time, "pairing", () -> "CONNECTED".contentEquals(views.associationProgressValue.getText())
                    && "CONNECTED".contentEquals(views.connectionStateValue.getText()) && views.discardAssociationButton.isEnabled());
            click(views.suspendResumeCommunicationButton);
            runUntil(time, "suspension", () -> "STOPPED".contentEquals(views.communicationStatusValue.getText()));
            // While communication is stopped, the reconnect button must be disabled.
            assertFalse(views.reconnectPumpButton.isEnabled());
            click(views.suspendResumeCommunicationButton);
            runUntil(time, "resumption", () -> "Communication resumed".contentEquals(views.firmwareUpdateStatus.getText())
                    && "CONNECTED".contentEquals(views.connectionStateValue.getText()));
            click(views.reconnectPumpButton);
            // Reconnecting first drops the link, so the status text and DISCONNECTED must show
            // together. The next wait then sees the connection come back.
            runUntil(time, "disconnection", () -> "Reconnected".contentEquals(views.firmwareUpdateStatus.getText())
                    && "DISCONNECTED".contentEquals(views.connectionStateValue.getText()));
            runUntil(time, "reconnection", () -> "CONNECTED".contentEquals(views.connectionStateValue.getText()));
            click(views.discardAssociationButton);
            // Discarding is done when the status says so, the pump info is back to a dash, and
            // pairing can be started again.
            runUntil(time, "discarding", () -> "Association discarded".contentEquals(views.firmwareUpdateStatus.getText())
                    && "-".contentEquals(views.pairedPumpInfoValue.getText()) && views.startCancelAssociationButton.isEnabled());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    private static void click(View button) {
        // Fails the test on a disabled button, so a click a user could not make is never
        // simulated.
        assertTrue(button.isEnabled());
        button.performClick();
    }

    /** Lets the test clock pass a second at a time until the condition holds. */
    private static void runUntil(TestScheduler time, String what, BooleanSupplier condition) {
        // Each round advances one simulated second before testing the condition, so the condition
        // sees that second's effects. idleUntil decides how many rounds run.
        AboutProgram.idleUntil(what, () -> {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    private static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

}
