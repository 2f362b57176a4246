/*
 * Gives Dagger Android an injector type that fills in UpdateNotConfirmedFragment's dependencies
 * from the graph.
 */
package com.pririrex.minimed.fota.ui.postupdate.injection;

import com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedFragment;

/**
 * Holds the injector subcomponent for {@link UpdateNotConfirmedFragment}.
 */
public abstract class UpdateNotConfirmedFragmentModule
{
    public interface UpdateNotConfirmedFragmentSubcomponent extends dagger.android.AndroidInjector<UpdateNotConfirmedFragment>
    {

        /**
         * Implicitly public and static as a nested interface, and Dagger generates the code behind
         * it.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<UpdateNotConfirmedFragment>
        {
        }
    }
}
