/*
 * Declares the injector subcomponent for EditConsentsFragment, whose nested Factory returns an
 * AndroidInjector for a supplied fragment instance.
 */
package com.pririrex.minimed.fota.ui.di.providers.consent;

import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;

public abstract class EditConsentsFragmentModule {

    public interface EditConsentsFragmentSubcomponent extends dagger.android.AndroidInjector<EditConsentsFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<EditConsentsFragment> {
        }

    }

}
