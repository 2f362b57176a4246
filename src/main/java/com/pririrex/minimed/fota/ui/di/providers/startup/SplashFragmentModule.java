/*
 * Holds the AndroidInjector subcomponent for SplashFragment and the nested Factory that builds it
 * from a fragment.
 */
package com.pririrex.minimed.fota.ui.di.providers.startup;

import com.pririrex.minimed.fota.ui.splash.SplashFragment;

public abstract class SplashFragmentModule {

    public interface SplashFragmentSubcomponent extends dagger.android.AndroidInjector<SplashFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<SplashFragment> {
        }
    }
}
