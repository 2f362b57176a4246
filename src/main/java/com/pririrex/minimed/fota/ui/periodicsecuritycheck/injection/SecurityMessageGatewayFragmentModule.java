/*
 * Gives Dagger Android an injector type for SecurityMessageGatewayFragment, so its fields are
 * filled from the dependency graph.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection;

import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;

/**
 * Holds the injector subcomponent for {@link SecurityMessageGatewayFragment}.
 */
public abstract class SecurityMessageGatewayFragmentModule
{
    public interface SecurityMessageGatewayFragmentSubcomponent
        extends dagger.android.AndroidInjector<SecurityMessageGatewayFragment>
    {

        /**
         * Implicitly public and static as an interface member, and Dagger generates its
         * implementation.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<SecurityMessageGatewayFragment>
        {
        }
    }
}
