/*
 * Declares the injector subcomponent for ReadyForDownloadFragment. Its nested Factory accepts a
 * ReadyForDownloadFragment and returns the AndroidInjector used to inject it.
 */
package com.pririrex.minimed.fota.ui.di.providers.downloadtopump;

import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadFragment;

public abstract class ReadyForDownloadFragmentModule {

    public interface ReadyForDownloadFragmentSubcomponent extends dagger.android.AndroidInjector<ReadyForDownloadFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<ReadyForDownloadFragment> {
        }
    }
}
