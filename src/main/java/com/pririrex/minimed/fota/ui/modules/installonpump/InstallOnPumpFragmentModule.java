/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * injector whose inject fills an InstallOnPumpFragment's members.
 */
package com.pririrex.minimed.fota.ui.modules.installonpump;

import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;

/**
 * Holds the injector subcomponent for InstallOnPumpFragment and its factory.
 */
public abstract class InstallOnPumpFragmentModule {

    public interface InstallOnPumpFragmentSubcomponent extends dagger.android.AndroidInjector<InstallOnPumpFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<InstallOnPumpFragment> {
        }
    }
}
