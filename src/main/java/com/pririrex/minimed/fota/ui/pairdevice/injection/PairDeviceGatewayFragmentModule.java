/*
 * Gives Dagger Android an injector type that supplies PairDeviceGatewayFragment's dependencies
 * from the graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragment;

/**
 * Holds the injector subcomponent for {@link PairDeviceGatewayFragment}.
 */
public abstract class PairDeviceGatewayFragmentModule
{
    public interface PairDeviceGatewayFragmentSubcomponent extends dagger.android.AndroidInjector<PairDeviceGatewayFragment>
    {

        /**
         * Implicitly public and static as a nested interface, and Dagger generates the code behind
         * it.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<PairDeviceGatewayFragment>
        {
        }
    }
}
