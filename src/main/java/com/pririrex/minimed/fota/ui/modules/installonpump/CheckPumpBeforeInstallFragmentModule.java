/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * AndroidInjector whose inject fills the members of a CheckPumpBeforeInstallFragment.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;

/**
 * Holds the injector subcomponent for CheckPumpBeforeInstallFragment and its factory.
 */
public abstract class CheckPumpBeforeInstallFragmentModule {

    public interface CheckPumpBeforeInstallFragmentSubcomponent extends dagger.android.AndroidInjector<CheckPumpBeforeInstallFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<CheckPumpBeforeInstallFragment> {
        }
    }
}
