/*
 * Gives Dagger Android an injector type that fills in TrainingFragment's dependencies.
 */
package com.pririrex.minimed.fota.ui.preupdate.injection;

import com.pririrex.minimed.fota.ui.preupdate.training.TrainingFragment;

/**
 * Holds the injector subcomponent for {@link TrainingFragment}.
 */
public abstract class TrainingFragmentModule
{
    public interface TrainingFragmentSubcomponent extends dagger.android.AndroidInjector<TrainingFragment>
    {

        /**
         * Implicitly public and static. It builds the injector for one given fragment instance.
         */
        interface Factory extends dagger.android.AndroidInjector.Factory<TrainingFragment>
        {
        }
    }
}
