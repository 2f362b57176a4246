/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * AndroidInjector whose inject fills the members of a BatteryOptimizationEnabledMessageFragment
 * handed to it.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;

/**
 * Holds the injector subcomponent for BatteryOptimizationEnabledMessageFragment and its factory.
 */
public abstract class BatteryOptimizationEnabledMessageFragmentModule {

    public interface BatteryOptimizationEnabledMessageFragmentSubcomponent extends dagger.android.AndroidInjector<BatteryOptimizationEnabledMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<BatteryOptimizationEnabledMessageFragment> {
        }
    }
}
