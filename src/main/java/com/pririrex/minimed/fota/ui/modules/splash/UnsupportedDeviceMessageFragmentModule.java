/*
 * The abstract outer class has no members of its own; an UnsupportedDeviceMessageFragment gets its
 * fields from an injector made by Factory.create and then applied with inject.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceMessageFragment;

/**
 * Holds the injector subcomponent for UnsupportedDeviceMessageFragment and its factory.
 */
public abstract class UnsupportedDeviceMessageFragmentModule {

    public interface UnsupportedDeviceMessageFragmentSubcomponent extends dagger.android.AndroidInjector<UnsupportedDeviceMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<UnsupportedDeviceMessageFragment> {
        }
    }
}
