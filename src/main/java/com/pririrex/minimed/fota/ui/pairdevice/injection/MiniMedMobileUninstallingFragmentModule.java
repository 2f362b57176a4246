/*
 * Gives Dagger Android an injector type for MiniMedMobileUninstallingFragment, so the fragment
 * receives its dependencies from the object graph.
 */
package com.pririrex.minimed.fota.ui.pairdevice.injection;

import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.MiniMedMobileUninstallingFragment;

/**
 * Holds the injector subcomponent for {@link MiniMedMobileUninstallingFragment}.
 */
public abstract class MiniMedMobileUninstallingFragmentModule
{
    public interface MiniMedMobileUninstallingFragmentSubcomponent
        extends dagger.android.AndroidInjector<MiniMedMobileUninstallingFragment>
    {

        /**
         * Implicitly public and static. Its create call receives the fragment instance and returns
         * that fragment's injector.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<MiniMedMobileUninstallingFragment>
        {
        }
    }
}
