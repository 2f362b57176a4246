/*
 * The abstract outer class has no members of its own; a CountrySelectionFragment gets its fields
 * from an injector made by Factory.create and applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment;

/**
 * Holds the injector subcomponent for CountrySelectionFragment and its factory.
 */
public abstract class CountrySelectionFragmentModule {

    public interface CountrySelectionFragmentSubcomponent extends dagger.android.AndroidInjector<CountrySelectionFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<CountrySelectionFragment> {
        }
    }
}
