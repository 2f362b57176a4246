/*
 * Gives Dagger Android an injector type for DeveloperOptionsMessageFragment, so the fragment
 * receives its dependencies from the graph.
 */
package com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection;

import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;

/**
 * Holds the injector subcomponent for {@link DeveloperOptionsMessageFragment}.
 */
public abstract class DeveloperOptionsMessageFragmentModule
{
    public interface DeveloperOptionsMessageFragmentSubcomponent
        extends dagger.android.AndroidInjector<DeveloperOptionsMessageFragment>
    {

        /**
         * Implicitly public and static. Its create call takes the fragment and returns the
         * injector for it.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<DeveloperOptionsMessageFragment>
        {
        }
    }
}
