/*
 * Holds the AndroidInjector subcomponent used to inject CheckPumpUpdateFragment. Its nested
 * Factory accepts the fragment instance and returns the matching injector.
 */
package com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate;

import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;

public abstract class CheckPumpUpdateFragmentModule {

    public interface CheckPumpUpdateFragmentSubcomponent extends dagger.android.AndroidInjector<CheckPumpUpdateFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<CheckPumpUpdateFragment> {
        }
    }
}
