/*
 * Neither nested interface adds a method, so the inherited create takes an
 * UnsupportedOsMessageFragment and returns the injector whose inject fills its fields.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsMessageFragment;

/**
 * Holds the injector subcomponent for UnsupportedOsMessageFragment and its factory.
 */
public abstract class UnsupportedOsMessageFragmentModule {

    public interface UnsupportedOsMessageFragmentSubcomponent extends dagger.android.AndroidInjector<UnsupportedOsMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UnsupportedOsMessageFragment> {
        }
    }
}
