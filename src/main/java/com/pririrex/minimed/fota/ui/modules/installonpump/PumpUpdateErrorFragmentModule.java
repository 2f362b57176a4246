/*
 * Neither nested interface adds a method; the inherited create takes a PumpUpdateErrorFragment and
 * returns the injector whose inject fills that fragment's fields.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.pumpupdateerror.PumpUpdateErrorFragment;

/**
 * Holds the injector subcomponent for PumpUpdateErrorFragment and its factory.
 */
public abstract class PumpUpdateErrorFragmentModule {

    public interface PumpUpdateErrorFragmentSubcomponent extends dagger.android.AndroidInjector<PumpUpdateErrorFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<PumpUpdateErrorFragment> {
        }
    }
}
