package com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate;

import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;

/**
 * Holds the injector subcomponent and builder used to inject DownloadAvailableFragment.
 */
public abstract class DownloadAvailableFragmentModule {

    public interface DownloadAvailableFragmentSubcomponent extends dagger.android.b<DownloadAvailableFragment> {

        interface DownloadAvailableFragmentSubcomponentBuilder extends dagger.android.b.a<DownloadAvailableFragment> {
        }

    }

}
