/*
 * As a member of an interface, Factory is implicitly public and static; its create builds an
 * injector whose inject fills a RootedDeviceMessageFragment's members.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceMessageFragment;

/**
 * Holds the injector subcomponent for RootedDeviceMessageFragment and its factory.
 */
public abstract class RootedDeviceMessageFragmentModule {

    public interface RootedDeviceMessageFragmentSubcomponent extends dagger.android.AndroidInjector<RootedDeviceMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<RootedDeviceMessageFragment> {
        }
    }
}
