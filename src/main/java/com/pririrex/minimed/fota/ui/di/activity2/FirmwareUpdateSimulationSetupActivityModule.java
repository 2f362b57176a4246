package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;

import dagger.android.b;

/**
 * Holds only the subcomponent type for FirmwareUpdateSimulationSetupActivity. Its builder is typed
 * to that activity alone.
 */
public abstract class FirmwareUpdateSimulationSetupActivityModule {
    public interface FirmwareUpdateSimulationSetupActivitySubcomponent extends b<FirmwareUpdateSimulationSetupActivity> {
        interface Builder extends b.a<FirmwareUpdateSimulationSetupActivity> {
        }
    }
}
