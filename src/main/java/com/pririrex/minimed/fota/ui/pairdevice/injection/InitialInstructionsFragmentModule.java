/*
 * Gives Dagger Android an injector type that fills in InitialInstructionsFragment's dependencies
 * from the graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;

/**
 * Holds the injector subcomponent for {@link InitialInstructionsFragment}.
 */
public abstract class InitialInstructionsFragmentModule
{
    public interface InitialInstructionsFragmentSubcomponent extends dagger.android.AndroidInjector<InitialInstructionsFragment>
    {

        /**
         * Implicitly public and static as a nested interface, and Dagger generates its
         * implementation.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<InitialInstructionsFragment>
        {
        }
    }
}
