/*
 * Neither nested interface adds a method, so the inherited create takes a
 * ConnectionErrorMessageFragment and returns the injector whose inject then fills that fragment's
 * fields.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorMessageFragment;

/**
 * Holds the injector subcomponent for ConnectionErrorMessageFragment and its factory.
 */
public abstract class ConnectionErrorMessageFragmentModule {

    public interface ConnectionErrorMessageFragmentSubcomponent extends dagger.android.AndroidInjector<ConnectionErrorMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ConnectionErrorMessageFragment> {
        }
    }
}
