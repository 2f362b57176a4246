/*
 * Gives Dagger Android an injector type for PairingInstructionsFragment, so its dependencies come
 * from the graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsFragment;

/**
 * Holds the injector subcomponent for {@link PairingInstructionsFragment}.
 */
public abstract class PairingInstructionsFragmentModule
{
    public interface PairingInstructionsFragmentSubcomponent extends dagger.android.AndroidInjector<PairingInstructionsFragment>
    {

        /**
         * Implicitly public and static. It builds the injector for one given fragment instance.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<PairingInstructionsFragment>
        {
        }
    }
}
