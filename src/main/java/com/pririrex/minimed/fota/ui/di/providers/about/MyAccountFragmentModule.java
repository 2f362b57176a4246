/*
 * Provides the subcomponent type that injects MyAccountFragment, and the nested Factory that
 * builds that injector for a given fragment instance.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountFragment;

public abstract class MyAccountFragmentModule {

    public interface MyAccountFragmentSubcomponent extends dagger.android.AndroidInjector<MyAccountFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<MyAccountFragment> {
        }

    }
}
