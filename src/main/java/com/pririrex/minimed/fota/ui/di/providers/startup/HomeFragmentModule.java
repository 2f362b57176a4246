/*
 * Declares the AndroidInjector subcomponent for HomeFragment, with a nested Factory that creates
 * it from a fragment instance.
 */
package com.pririrex.minimed.fota.ui.di.providers.startup;

import com.pririrex.minimed.fota.ui.home.HomeFragment;

public abstract class HomeFragmentModule {

    public interface HomeFragmentSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<HomeFragment> {
        }

    }

}
