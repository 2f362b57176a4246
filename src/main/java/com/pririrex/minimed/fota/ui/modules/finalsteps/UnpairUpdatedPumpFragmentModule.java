/*
 * The abstract outer class has no members of its own; an UnpairUpdatedPumpFragment gets its fields
 * from an injector made by Factory.create and applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.finalsteps;

import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragment;

/**
 * Holds the injector subcomponent for UnpairUpdatedPumpFragment and its factory.
 */
public abstract class UnpairUpdatedPumpFragmentModule {

    public interface UnpairUpdatedPumpFragmentSubcomponent extends dagger.android.AndroidInjector<UnpairUpdatedPumpFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UnpairUpdatedPumpFragment> {
        }
    }
}
