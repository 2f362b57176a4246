/*
 * Gives Dagger Android an injector type for SoftwareUpdateSuccessfulFragment, so its fields are
 * filled from the dependency graph.
 */
package com.pririrex.minimed.fota.ui.postupdate.injection;

import com.pririrex.minimed.fota.ui.postupdate.success.SoftwareUpdateSuccessfulFragment;

/**
 * Holds the injector subcomponent for {@link SoftwareUpdateSuccessfulFragment}.
 */
public abstract class SoftwareUpdateSuccessfulFragmentModule
{
    public interface SoftwareUpdateSuccessfulFragmentSubcomponent
        extends dagger.android.AndroidInjector<SoftwareUpdateSuccessfulFragment>
    {

        /**
         * Implicitly public and static. It builds the injector for one given fragment instance.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<SoftwareUpdateSuccessfulFragment>
        {
        }
    }
}
