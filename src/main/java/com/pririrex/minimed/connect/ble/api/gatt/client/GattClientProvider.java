package com.pririrex.minimed.connect.ble.api.gatt.client;

import io.reactivex.a_2;
import io.reactivex.h;

/**
 * GATT client connection provider.
 */
public interface GattClientProvider {
    /**
     * Uses the RxJava types exactly as named in the imports.
     */
    h<Object> connect(String deviceAddress);

    a_2 observeConnection();

    a_2 observeDisconnection();
}
