/*
 * Gives Dagger Android an injector type that fills in UnpairFromPumpFragment's dependencies.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpFragment;

/**
 * Holds the injector subcomponent for {@link UnpairFromPumpFragment}.
 */
public abstract class UnpairFromPumpFragmentModule
{
    public interface UnpairFromPumpFragmentSubcomponent extends dagger.android.AndroidInjector<UnpairFromPumpFragment>
    {

        /**
         * Implicitly public and static as a nested interface, and Dagger generates the code behind
         * it.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<UnpairFromPumpFragment>
        {
        }
    }
}
