/*
 * The abstract outer class has no members of its own; a ConfirmPumpUpdateFragment gets its fields
 * from an injector made by Factory.create and applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;

/**
 * Holds the injector subcomponent for ConfirmPumpUpdateFragment and its factory.
 */
public abstract class ConfirmPumpUpdateFragmentModule {

    public interface ConfirmPumpUpdateFragmentSubcomponent extends dagger.android.AndroidInjector<ConfirmPumpUpdateFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ConfirmPumpUpdateFragment> {
        }
    }
}
