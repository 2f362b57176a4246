/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * injector whose inject fills a RegistrationFragment's members.
 */
package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;

/**
 * Holds the injector subcomponent for RegistrationFragment and its factory.
 */
public abstract class RegistrationFragmentModule {

    public interface RegistrationFragmentSubcomponent extends dagger.android.AndroidInjector<RegistrationFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<RegistrationFragment> {
        }
    }
}
