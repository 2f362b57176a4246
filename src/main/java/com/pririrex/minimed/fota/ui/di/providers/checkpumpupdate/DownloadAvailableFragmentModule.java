/*
 * Declares the injector subcomponent for DownloadAvailableFragment inside an otherwise empty
 * abstract class, with a nested Factory that creates the injector from a fragment.
 */
package com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate;

import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;

public abstract class DownloadAvailableFragmentModule {

    public interface DownloadAvailableFragmentSubcomponent extends dagger.android.AndroidInjector<DownloadAvailableFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<DownloadAvailableFragment> {
        }

    }

}
