/*
 * Neither nested interface adds a method, so the inherited create takes a
 * ContinueOnYourPumpFragment and returns the injector whose inject fills that fragment's fields.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFragment;

/**
 * Holds the injector subcomponent for ContinueOnYourPumpFragment and its factory.
 */
public abstract class ContinueOnYourPumpFragmentModule {

    public interface ContinueOnYourPumpFragmentSubcomponent extends dagger.android.AndroidInjector<ContinueOnYourPumpFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ContinueOnYourPumpFragment> {
        }
    }
}
