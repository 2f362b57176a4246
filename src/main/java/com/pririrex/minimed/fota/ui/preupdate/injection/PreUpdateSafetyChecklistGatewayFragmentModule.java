/*
 * Gives Dagger Android an injector type for PreUpdateSafetyChecklistGatewayFragment, so the
 * fragment receives its dependencies from the graph.
 */
package com.pririrex.minimed.fota.ui.preupdate.injection;

import com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateSafetyChecklistGatewayFragment;

/**
 * Holds the injector subcomponent for {@link PreUpdateSafetyChecklistGatewayFragment}.
 */
public abstract class PreUpdateSafetyChecklistGatewayFragmentModule
{
    public interface PreUpdateSafetyChecklistGatewayFragmentSubcomponent
        extends dagger.android.AndroidInjector<PreUpdateSafetyChecklistGatewayFragment>
    {

        /**
         * Implicitly public and static as an interface member, and Dagger generates its
         * implementation.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<PreUpdateSafetyChecklistGatewayFragment>
        {
        }
    }
}
