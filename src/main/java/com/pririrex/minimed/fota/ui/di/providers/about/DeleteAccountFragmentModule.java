/*
 * Declares the injector subcomponent for DeleteAccountFragment. Its nested Factory produces that
 * AndroidInjector when given the fragment to be injected.
 */
package com.pririrex.minimed.fota.ui.di.providers.about;

import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountFragment;

public abstract class DeleteAccountFragmentModule {

    public interface DeleteAccountFragmentSubcomponent extends dagger.android.AndroidInjector<DeleteAccountFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<DeleteAccountFragment> {
        }
    }
}
