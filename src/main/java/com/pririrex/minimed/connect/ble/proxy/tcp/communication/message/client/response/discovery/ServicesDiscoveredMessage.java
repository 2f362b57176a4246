package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.discovery;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

/**
 * One part of the services discovery reply: one service with its position in the list.
 */
public class ServicesDiscoveredMessage {

    /**
     * Nothing here sets these fields, so each getter returns null until they are filled.
     */
    private BluetoothGattModel gatt;
    private GattStatusModel status;

    public BluetoothGattModel getGatt() {
        return gatt;
    }

    public GattStatusModel getStatus() {
        return status;
    }
}
