/*
 * Starts advertising with settings, two data sets and a callback, and stops advertising given a
 * callback.
 */
package com.pririrex.minimed.connect.ble.proxy.advertising;

public interface AdvertiserProxy{

    void stopAdvertising(AdvertiseCallback2 callback);

    void startAdvertising(AdvertiseSettings2 advertiseSettings, AdvertiseData2 peripheralUuid,
                          AdvertiseData2 involveData2, AdvertiseCallback2 callback);

}
