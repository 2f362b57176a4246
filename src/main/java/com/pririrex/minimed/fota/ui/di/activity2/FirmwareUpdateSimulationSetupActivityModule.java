/*
 * Declares the injector subcomponent type and its Factory for
 * FirmwareUpdateSimulationSetupActivity, whose onCreate requests injection through
 * AndroidInjection.inject(this).
 */
package com.pririrex.minimed.fota.ui.di.activity2;

import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;

import dagger.android.AndroidInjector;

public abstract class FirmwareUpdateSimulationSetupActivityModule {
    public interface FirmwareUpdateSimulationSetupActivitySubcomponent extends AndroidInjector<FirmwareUpdateSimulationSetupActivity> {
        interface Factory extends AndroidInjector.Factory<FirmwareUpdateSimulationSetupActivity> {
        }
    }
}
