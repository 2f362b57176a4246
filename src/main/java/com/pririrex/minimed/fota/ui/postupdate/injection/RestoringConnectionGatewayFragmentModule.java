/*
 * Gives Dagger Android an injector type for RestoringConnectionGatewayFragment, so the fragment
 * receives its dependencies from the graph.
 */
package com.pririrex.minimed.fota.ui.postupdate.injection;

import com.pririrex.minimed.fota.ui.postupdate.gateway.RestoringConnectionGatewayFragment;

/**
 * Holds the injector subcomponent for {@link RestoringConnectionGatewayFragment}.
 */
public abstract class RestoringConnectionGatewayFragmentModule
{
    public interface RestoringConnectionGatewayFragmentSubcomponent
        extends dagger.android.AndroidInjector<RestoringConnectionGatewayFragment>
    {

        /**
         * Implicitly public and static. Its create call takes the fragment and returns that
         * fragment's injector.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<RestoringConnectionGatewayFragment>
        {
        }
    }
}
