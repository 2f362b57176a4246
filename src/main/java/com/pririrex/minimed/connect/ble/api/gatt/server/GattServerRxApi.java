package com.pririrex.minimed.connect.ble.api.gatt.server;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * GATT Server Rx API.
 */
public interface GattServerRxApi {

    /**
     * Provides the connectivity state changes as an infinite stream of {@link GattServerConnectionEvent}.
     *
     * @return a flow of connectivity states changes.
     */
    Flowable<GattServerConnectionEvent> connectionStateChanges();

    /**
     * Starts the GATT server.
     *
     * @return a completable emitting the result of the operation.
     */
    Completable startServer();

    /**
     * Shutdowns the server.
     *
     * @return a completable emitting the result of the operation.
     */
    Completable stopServer();
}
