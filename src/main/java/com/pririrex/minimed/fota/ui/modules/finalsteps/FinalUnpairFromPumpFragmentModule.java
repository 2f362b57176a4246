/*
 * Neither nested interface adds a method, so the inherited create takes a
 * FinalUnpairFromPumpFragment and returns the injector whose inject fills its fields.
 */
package com.pririrex.minimed.fota.ui.modules.finalsteps;

import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment;

/**
 * Holds the injector subcomponent for FinalUnpairFromPumpFragment and its factory.
 */
public abstract class FinalUnpairFromPumpFragmentModule {

    public interface FinalUnpairFromPumpFragmentSubcomponent extends dagger.android.AndroidInjector<FinalUnpairFromPumpFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<FinalUnpairFromPumpFragment> {
        }
    }
}
