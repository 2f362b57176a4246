package com.pririrex.minimed.fota.ui.di.providers.startup;

import com.pririrex.minimed.fota.ui.splash.SplashFragment;

/**
 * Holds the injector subcomponent for SplashFragment and its builder.
 */
public abstract class SplashFragmentModule {

    public interface SplashFragmentSubcomponent extends dagger.android.b<SplashFragment> {

        interface SplashFragmentSubcomponentBuilder extends dagger.android.b.a<SplashFragment> {
        }
    }
}
