/*
 * Gives Dagger Android an injector type for ExitPairDeviceFlowFragment, so the fragment's
 * dependencies can be supplied from the graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowFragment;

/**
 * Holds the injector subcomponent for {@link ExitPairDeviceFlowFragment}.
 */
public abstract class ExitPairDeviceFlowFragmentModule
{
    public interface ExitPairDeviceFlowFragmentSubcomponent extends dagger.android.AndroidInjector<ExitPairDeviceFlowFragment>
    {

        /**
         * As an interface member it is implicitly public and static, and it builds the injector
         * for one fragment.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<ExitPairDeviceFlowFragment>
        {
        }
    }
}
