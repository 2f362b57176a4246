package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.AboutFragment;

/**
 * Holds the injector subcomponent for AboutFragment and its builder.
 */
public abstract class AboutFragmentModule {

    public interface AboutFragmentSubcomponent extends dagger.android.b<AboutFragment>  {

        interface AboutFragmentSubcomponentBuilder extends dagger.android.b.a<AboutFragment> {
        }
    }
}
