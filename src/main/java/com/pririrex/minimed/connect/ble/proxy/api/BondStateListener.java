/*
 * Callback receiving a device MAC address with its new and previous bond states.
 */
package com.pririrex.minimed.connect.ble.proxy.api;

public interface BondStateListener {
    void notifyDeviceBondStateChanged(String mac, int state, int prevState);
}
