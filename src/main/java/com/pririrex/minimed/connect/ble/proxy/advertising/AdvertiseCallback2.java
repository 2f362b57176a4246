/*
 * Receives the outcome of an advertising start: the settings in effect, or a failure code.
 */
package com.pririrex.minimed.connect.ble.proxy.advertising;

/**
 * Bluetooth Advertise Callback.
 */
public interface AdvertiseCallback2 {

    void onStartSuccess(AdvertiseSettings2 settingsInEffect);

    void onStartFailure(int code);
}
