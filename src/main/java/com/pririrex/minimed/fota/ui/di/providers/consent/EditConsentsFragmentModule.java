package com.pririrex.minimed.fota.ui.di.providers.consent;

import com.pririrex.minimed.fota.ui.consent.editconsents.EditConsentsFragment;

/**
 * Holds the injector subcomponent and builder used for EditConsentsFragment.
 */
public abstract class EditConsentsFragmentModule {

    public interface EditConsentsFragmentSubcomponent extends dagger.android.b<EditConsentsFragment> {

        interface EditConsentsFragmentSubcomponentBuilder extends dagger.android.b.a<EditConsentsFragment> {
        }

    }

}
