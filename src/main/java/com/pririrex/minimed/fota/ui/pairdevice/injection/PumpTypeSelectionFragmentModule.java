/*
 * Gives Dagger Android an injector type that supplies PumpTypeSelectionFragment's dependencies
 * from the graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragment;

/**
 * Holds the injector subcomponent for {@link PumpTypeSelectionFragment}.
 */
public abstract class PumpTypeSelectionFragmentModule
{
    public interface PumpTypeSelectionFragmentSubcomponent extends dagger.android.AndroidInjector<PumpTypeSelectionFragment>
    {

        /**
         * Implicitly public and static, and Dagger generates its implementation.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<PumpTypeSelectionFragment>
        {
        }
    }
}
