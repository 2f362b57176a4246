/*
 * Declares the injector subcomponent for RemoveUpdaterAppFragment. The nested Factory takes that
 * fragment and returns the AndroidInjector that fills in its dependencies.
 */
package com.pririrex.minimed.fota.ui.di.providers.startup;

import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment;

public abstract class RemoveUpdaterAppFragmentModule {

    public interface RemoveUpdaterAppFragmentSubcomponent extends dagger.android.AndroidInjector<RemoveUpdaterAppFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<RemoveUpdaterAppFragment> {
        }

    }

}
