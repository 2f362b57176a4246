package com.pririrex.minimed.connect.ble.api.gatt.server;

public enum GattServerState {
    /**
     * Client is connected to the server.
     */
    CONNECTED,

    /**
     * Client is disconnected from the server.
     */
    DISCONNECTED
}
