/*
 * Neither nested interface adds a method, so the inherited create takes an
 * AppResetRequiredMessageFragment and returns the injector whose inject then fills that fragment's
 * fields.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;

/**
 * Holds the injector subcomponent for AppResetRequiredMessageFragment and its factory.
 */
public abstract class AppResetRequiredMessageFragmentModule {

    public interface AppResetRequiredMessageFragmentSubcomponent extends dagger.android.AndroidInjector<AppResetRequiredMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<AppResetRequiredMessageFragment> {
        }
    }
}
