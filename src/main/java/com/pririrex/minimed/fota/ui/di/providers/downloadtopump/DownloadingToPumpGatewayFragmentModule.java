/*
 * Declares, inside an otherwise empty abstract class, the AndroidInjector subcomponent for
 * DownloadingToPumpGatewayFragment and the nested Factory that creates it from a fragment.
 */
package com.pririrex.minimed.fota.ui.di.providers.downloadtopump;

import com.pririrex.minimed.fota.ui.downloadtopump.gateway.DownloadingToPumpGatewayFragment;

public abstract class DownloadingToPumpGatewayFragmentModule {

    public interface DownloadingToPumpGatewayFragmentSubcomponent extends dagger.android.AndroidInjector<DownloadingToPumpGatewayFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<DownloadingToPumpGatewayFragment> {
        }

    }

}
