package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.response;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

/**
 * The reply to a notification sent from the GATT server to a connected device.
 */
public class NotificationSentMessage {

    /**
     * No setter or constructor sets these, so both getters return null until the fields are
     * filled.
     */
    private BluetoothDeviceModel device;
    private GattStatusModel status;

    public BluetoothDeviceModel getDevice() {
        return device;
    }

    public GattStatusModel getStatus() {
        return status;
    }
}
