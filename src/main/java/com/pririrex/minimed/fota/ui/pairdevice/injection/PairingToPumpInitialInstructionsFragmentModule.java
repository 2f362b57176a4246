/*
 * Gives Dagger Android an injector type for PairingToPumpInitialInstructionsFragment, so the
 * fragment's fields are filled from the dependency graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInitialInstructionsFragment;

/**
 * Holds the injector subcomponent for {@link PairingToPumpInitialInstructionsFragment}.
 */
public abstract class PairingToPumpInitialInstructionsFragmentModule
{
    public interface PairingToPumpInitialInstructionsFragmentSubcomponent
        extends dagger.android.AndroidInjector<PairingToPumpInitialInstructionsFragment>
    {

        /**
         * Implicitly public and static as an interface member. Its create call takes the fragment
         * and returns its injector.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<PairingToPumpInitialInstructionsFragment>
        {
        }
    }
}
