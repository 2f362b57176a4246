/*
 * Holds the AndroidInjector subcomponent for DownloadingFragment, together with a nested Factory
 * that turns a fragment instance into its injector.
 */
package com.pririrex.minimed.fota.ui.di.providers.downloadtopump;

import com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment;

public abstract class DownloadingFragmentModule {

    public interface DownloadingFragmentSubcomponent extends dagger.android.AndroidInjector<DownloadingFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<DownloadingFragment> {
        }
    }
}
