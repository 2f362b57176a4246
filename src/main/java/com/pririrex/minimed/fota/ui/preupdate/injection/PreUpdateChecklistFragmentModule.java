/*
 * Gives Dagger Android an injector type that supplies PreUpdateChecklistFragment's dependencies
 * from the graph.
 */
package com.pririrex.minimed.fota.ui.preupdate.injection;

import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistFragment;

/**
 * Holds the injector subcomponent for {@link PreUpdateChecklistFragment}.
 */
public abstract class PreUpdateChecklistFragmentModule
{
    public interface PreUpdateChecklistFragmentSubcomponent extends dagger.android.AndroidInjector<PreUpdateChecklistFragment>
    {

        /**
         * Implicitly public and static. Its create call takes the fragment and returns its
         * injector.
         */
        interface Factory extends
            dagger.android.AndroidInjector.Factory<PreUpdateChecklistFragment>
        {
        }
    }
}
