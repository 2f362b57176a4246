/*
 * Declares the AndroidInjector subcomponent for ReEulaFragment, along with a nested Factory that
 * creates it from a fragment.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.reeula.ReEulaFragment;

public abstract class ReEulaFragmentModule {

    public interface ReEulaFragmentSubcomponent extends dagger.android.AndroidInjector<ReEulaFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ReEulaFragment> {
        }

    }
}
