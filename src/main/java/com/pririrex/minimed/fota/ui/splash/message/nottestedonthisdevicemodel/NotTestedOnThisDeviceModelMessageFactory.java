/*
 * Gives Dagger DeviceModelNavigator objects. get() and newInstance() both build a new navigator
 * each time, and create() returns one shared factory with no state.
 */
package com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel;

public final class NotTestedOnThisDeviceModelMessageFactory implements dagger.internal.Factory<DeviceModelNavigator> {
    public DeviceModelNavigator get() {
        return newInstance();
    }

    public static NotTestedOnThisDeviceModelMessageFactory create() {
        // The holder class is initialized on first use, so the single factory is made lazily,
        // once.
        return InstanceHolder.INSTANCE;
    }

    public static DeviceModelNavigator newInstance() {
        return new DeviceModelNavigator();
    }

    private static final class InstanceHolder {
        private static final NotTestedOnThisDeviceModelMessageFactory INSTANCE = new NotTestedOnThisDeviceModelMessageFactory();
    }
}
