/*
 * Neither nested interface adds a method; the inherited create takes an InvalidAccountTypeFragment
 * and returns the injector whose inject fills that fragment's fields.
 */
package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;

/**
 * Holds the injector subcomponent for InvalidAccountTypeFragment and its factory.
 */
public abstract class InvalidAccountTypeFragmentModule {

    public interface InvalidAccountTypeFragmentSubcomponent extends dagger.android.AndroidInjector<InvalidAccountTypeFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<InvalidAccountTypeFragment> {
        }
    }
}
