package com.pririrex.minimed.fota.ui.modules.login;

import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;

/**
 * Holds the injector subcomponent for EulaFragment and its factory.
 */
public abstract class EulaFragmentModule {

    public interface EulaFragmentSubcomponent extends dagger.android.AndroidInjector<EulaFragment> {

        /**
         * Builds the EulaFragment injector from the fragment to inject.
         */
        interface Factory extends dagger.android.AndroidInjector.Factory<EulaFragment> {
        }
    }
}
