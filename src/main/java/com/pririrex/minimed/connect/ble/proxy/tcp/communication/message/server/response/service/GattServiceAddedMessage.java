/*
 * Carries the server's reply to adding a service: the service and the status. Nothing in this
 * class sets either field, so each getter returns null unless something outside the class fills
 * it.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.response.service;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattServiceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

/**
 * The reply to adding a service to the GATT server.
 */
public class GattServiceAddedMessage {

    private BluetoothGattServiceModel service;
    private GattStatusModel status;

    public BluetoothGattServiceModel getService() {
        return service;
    }

    public GattStatusModel getStatus() {
        return status;
    }
}
