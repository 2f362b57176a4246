/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * AndroidInjector whose inject fills the members of a NotTestedOnThisDeviceModelMessageFragment
 * handed to it.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelMessageFragment;

/**
 * Holds the injector subcomponent for NotTestedOnThisDeviceModelMessageFragment and its factory.
 */
public abstract class NotTestedOnThisDeviceModelMessageFragmentModule {

    public interface NotTestedOnThisDeviceModelMessageFragmentSubcomponent extends dagger.android.AndroidInjector<NotTestedOnThisDeviceModelMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<NotTestedOnThisDeviceModelMessageFragment> {
        }
    }
}
