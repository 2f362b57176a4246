/*
 * Holds the AndroidInjector subcomponent that injects SoftwareDownloadedFailedFragment, plus a
 * nested Factory interface that builds that injector from the fragment instance it receives.
 */
package com.pririrex.minimed.fota.ui.di.providers.downloadtopump;

import com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedFragment;

public abstract class SoftwareDownloadedFailedFragmentModule {

    public interface SoftwareDownloadedFailedFragmentSubcomponent extends dagger.android.AndroidInjector<SoftwareDownloadedFailedFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<SoftwareDownloadedFailedFragment> {
        }
    }
}
