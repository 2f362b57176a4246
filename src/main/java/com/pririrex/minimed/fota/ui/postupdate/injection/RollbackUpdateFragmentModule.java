/*
 * Gives Dagger Android an injector type that supplies RollbackUpdateFragment's dependencies from
 * the graph.
 */
package com.pririrex.minimed.fota.ui.postupdate.injection;

import com.pririrex.minimed.fota.ui.postupdate.rollback.RollbackUpdateFragment;

/**
 * Holds the injector subcomponent for {@link RollbackUpdateFragment}.
 */
public abstract class RollbackUpdateFragmentModule
{
    public interface RollbackUpdateFragmentSubcomponent extends dagger.android.AndroidInjector<RollbackUpdateFragment>
    {

        /**
         * Implicitly public and static as a nested interface, and Dagger generates it.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<RollbackUpdateFragment>
        {
        }
    }
}
