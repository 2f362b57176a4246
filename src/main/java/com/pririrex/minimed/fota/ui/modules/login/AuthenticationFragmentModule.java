/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * injector whose inject fills an AuthenticationFragment's members.
 */
package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;

/**
 * Holds the injector subcomponent for AuthenticationFragment and its factory.
 */
public abstract class AuthenticationFragmentModule {

    public interface AuthenticationFragmentSubcomponent extends dagger.android.AndroidInjector<AuthenticationFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<AuthenticationFragment> {
        }
    }
}
