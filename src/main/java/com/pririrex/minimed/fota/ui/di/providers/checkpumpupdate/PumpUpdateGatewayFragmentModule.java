/*
 * Declares the AndroidInjector subcomponent for PumpUpdateGatewayFragment. The nested Factory
 * interface creates that injector when it is handed the fragment instance to inject.
 */
package com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate;

import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayFragment;

public abstract class PumpUpdateGatewayFragmentModule {

    public interface PumpUpdateGatewayFragmentSubcomponent extends dagger.android.AndroidInjector<PumpUpdateGatewayFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<PumpUpdateGatewayFragment> {
        }

    }

}
