package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pririrex.minimed.fota.binding.FirmwareUpdateSimulationSetupBinding;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {

    @Test
    public void simulationSetupSetsWhatThePumpSimulationUses() {
        AboutProgram.start();
        FirmwareUpdateSimulationSetupActivity screen = Robolectric.buildActivity(FirmwareUpdateSimulationSetupActivity.class).setup().get();
        FirmwareUpdateSimulationSetupBinding views = FirmwareUpdateSimulationSetupBinding.bind(root(screen));
        SimulationSettings simulation = AboutProgram.bl().getSimulation();
        assertEquals(simulation.getFirmwareVersion(), views.editTextAvailableUpdateVersion.getText().toString());

        views.editTextAvailableUpdateVersion.setText("3.12.0");
        views.checkboxSimulatePumpExchangeError.performClick();
        views.checkboxSimulateTeneoExchangeError.performClick();
        views.spinnerUpdateConfirmationRespose.setSelection(UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT.ordinal());
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(simulation, screen.simulation);
        assertEquals("3.12.0", simulation.getFirmwareVersion());
        assertTrue(simulation.isDownloadEnabled());
        assertTrue(simulation.isInstallEnabled());
        assertEquals(UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT, simulation.getConfirmationStatus());
    }

    private static View root(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

}
