/*
 * Declares the AndroidInjector subcomponent that injects AboutFragment, with a nested Factory that
 * creates that injector from a fragment instance.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.AboutFragment;

public abstract class AboutFragmentModule {

    public interface AboutFragmentSubcomponent extends dagger.android.AndroidInjector<AboutFragment>  {

        interface Factory extends dagger.android.AndroidInjector.Factory<AboutFragment> {
        }
    }
}
