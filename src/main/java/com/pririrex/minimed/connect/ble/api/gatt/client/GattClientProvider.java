/*
 * Declares a Flowable-returning connect for a device address and two Completables for observing
 * connection and disconnection.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * GATT client connection provider.
 */
public interface GattClientProvider {
    Flowable<Object> connect(String deviceAddress);

    Completable observeConnection();

    Completable observeDisconnection();
}
