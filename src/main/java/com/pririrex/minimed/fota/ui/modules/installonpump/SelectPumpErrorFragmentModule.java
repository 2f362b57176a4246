/*
 * The abstract outer class has no members of its own; a SelectPumpErrorFragment gets its fields
 * from an injector made by Factory.create and applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.selectpumperror.SelectPumpErrorFragment;

/**
 * Holds the injector subcomponent for SelectPumpErrorFragment and its factory.
 */
public abstract class SelectPumpErrorFragmentModule {

    public interface SelectPumpErrorFragmentSubcomponent extends dagger.android.AndroidInjector<SelectPumpErrorFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<SelectPumpErrorFragment> {
        }
    }
}
