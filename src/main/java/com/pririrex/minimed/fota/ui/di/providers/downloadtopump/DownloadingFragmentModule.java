package com.pririrex.minimed.fota.ui.di.providers.downloadtopump;

import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;

/**
 * Holds the injector subcomponent and builder used for DownloadingFragment.
 */
public abstract class DownloadingFragmentModule {

    public interface DownloadingFragmentSubcomponent extends dagger.android.b<DownloadingFragment> {

        interface DownloadingFragmentSubcomponentBuilder extends dagger.android.b.a<DownloadingFragment> {
        }
    }
}
