/*
 * The abstract outer class has no members of its own; an UnsupportedCountryFragment gets its
 * fields from an injector made by Factory.create and applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;

/**
 * Holds the injector subcomponent for UnsupportedCountryFragment and its factory.
 */
public abstract class UnsupportedCountryFragmentModule {

    public interface UnsupportedCountryFragmentSubcomponent extends dagger.android.AndroidInjector<UnsupportedCountryFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UnsupportedCountryFragment> {
        }
    }
}
