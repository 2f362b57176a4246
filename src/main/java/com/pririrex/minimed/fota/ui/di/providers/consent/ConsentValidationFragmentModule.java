/*
 * Holds the AndroidInjector subcomponent for ConsentValidationFragment in an abstract class
 * without other members, plus the nested Factory that creates it.
 */
package com.pririrex.minimed.fota.ui.di.providers.consent;

import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;

public abstract class ConsentValidationFragmentModule {

    public interface ConsentValidationFragmentSubcomponent extends dagger.android.AndroidInjector<ConsentValidationFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ConsentValidationFragment> {
        }

    }

}
