/*
 * Adds and removes listeners that receive device bond-state changes.
 */
package com.pririrex.minimed.connect.ble.proxy.api;

public interface CallbackRegistry {
    void addBondStateListener(BondStateListener listener);

    void removeBondStateListener(BondStateListener listener);
}
