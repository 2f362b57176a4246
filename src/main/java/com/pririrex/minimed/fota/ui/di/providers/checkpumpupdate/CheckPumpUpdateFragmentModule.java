package com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate;

import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;

/**
 * Holds the injector subcomponent and builder used to inject CheckPumpUpdateFragment.
 */
public abstract class CheckPumpUpdateFragmentModule {

    public interface CheckPumpUpdateFragmentSubcomponent extends dagger.android.b<CheckPumpUpdateFragment> {

        interface CheckPumpUpdateFragmentSubcomponentBuilder extends dagger.android.b.a<CheckPumpUpdateFragment> {
        }
    }
}
