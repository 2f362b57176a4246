/*
 * Gives Dagger Android an injector type for UninstallMiniMedMobileMessageFragment, so the
 * fragment's dependencies are supplied from the graph.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection;

import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;

/**
 * Holds the injector subcomponent for {@link UninstallMiniMedMobileMessageFragment}.
 */
public abstract class UninstallMiniMedMobileMessageFragmentModule
{
    public interface UninstallMiniMedMobileMessageFragmentSubcomponent
        extends dagger.android.AndroidInjector<UninstallMiniMedMobileMessageFragment>
    {

        /**
         * Implicitly public and static. It builds the injector for one given fragment instance,
         * and Dagger generates it.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<UninstallMiniMedMobileMessageFragment>
        {
        }
    }
}
