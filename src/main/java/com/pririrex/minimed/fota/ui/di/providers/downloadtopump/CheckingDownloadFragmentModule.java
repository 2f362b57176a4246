/*
 * Declares the AndroidInjector subcomponent for CheckingDownloadFragment. The nested Factory
 * interface creates that injector from the fragment instance that needs its dependencies.
 */
package com.pririrex.minimed.fota.ui.di.providers.downloadtopump;

import com.pririrex.minimed.fota.ui.downloadtopump.checkingdownload.CheckingDownloadFragment;

public abstract class CheckingDownloadFragmentModule {

    public interface CheckingDownloadFragmentSubcomponent extends dagger.android.AndroidInjector<CheckingDownloadFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<CheckingDownloadFragment> {
        }
    }
}
