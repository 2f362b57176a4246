/*
 * The abstract outer class has no members of its own; a
 * BluetoothPermissionsRequiredMessageFragment gets its fields from an injector made by
 * Factory.create and then applied to it with inject.
 */
package com.pririrex.minimed.fota.ui.modules.splash;

import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;

/**
 * Holds the injector subcomponent for BluetoothPermissionsRequiredMessageFragment and its factory.
 */
public abstract class BluetoothPermissionsRequiredMessageFragmentModule {

    public interface BluetoothPermissionsRequiredMessageFragmentSubcomponent extends dagger.android.AndroidInjector<BluetoothPermissionsRequiredMessageFragment> {

        interface Factory extends dagger.android.AndroidInjector.Factory<BluetoothPermissionsRequiredMessageFragment> {
        }
    }
}
