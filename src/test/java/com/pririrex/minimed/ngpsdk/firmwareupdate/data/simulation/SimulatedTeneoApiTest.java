/*
 * Checks the command the simulated Teneo API answers for each pump firmware status, with the
 * offered firmware version set to 3.12.0 in SimulationSettings. Each case encodes a state and
 * installed version, subscribes, and advances a TestScheduler that replaces the computation
 * scheduler, since the answer arrives only after scheduler time passes.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation;

import static org.junit.Assert.assertEquals;

import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.PumpFirmwareVersion;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;
import com.pririrex.teneo.models.PackageCommand;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The simulated Teneo server answers the pump's firmware status with the command the update
 * needs.
 */
public class SimulatedTeneoApiTest {

    private final TestScheduler scheduler = new TestScheduler();

    @After
    public void tearDown() {
        // Removes the scheduler handler so later tests use the real computation scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void commandFollowsThePumpStatusAndTheOfferedVersion() {
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
        SimulationSettings settings = new SimulationSettings();
        settings.setFirmwareVersion("3.12.0");
        SimulatedTeneoApi teneo = new SimulatedTeneoApi(settings);

        // Installed and older than offered gives Download, installed and equal gives None,
        // downloaded and equal gives Confirm, while a downloaded other version or a download still
        // running gives Cancel.
        assertEquals(PackageCommand.Action.Download, commandFor(teneo, PumpFirmwareState.INSTALLED, "3.11.1001"));
        assertEquals(PackageCommand.Action.None, commandFor(teneo, PumpFirmwareState.INSTALLED, "3.12.0"));
        assertEquals(PackageCommand.Action.Confirm, commandFor(teneo, PumpFirmwareState.DOWNLOADED, "3.12.0"));
        assertEquals(PackageCommand.Action.Cancel, commandFor(teneo, PumpFirmwareState.DOWNLOADED, "3.10.0"));
        assertEquals(PackageCommand.Action.Cancel, commandFor(teneo, PumpFirmwareState.DOWNLOADING, "3.12.0"));
    }

    private PackageCommand.Action commandFor(SimulatedTeneoApi teneo, PumpFirmwareState state, String version) {
        byte[] status = new PumpFirmwareStatus(state, new PumpFirmwareVersion(version)).toBytes();
        TestObserver<PackageCommand> command = teneo.getPackageCommand("token", status).test();
        // No command may arrive before time advances; advancing one second then releases the value
        // read below.
        command.assertNoValues();
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        return command.values().get(0).getAction();
    }
}
