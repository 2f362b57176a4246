package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

/**
 * The reply to a characteristic read: the characteristic with the value read, and the status.
 */
public class CharacteristicReadStatusMessage {

    /**
     * Nothing here sets these fields, so check each for null. The value read is only inside the
     * characteristic model.
     */
    private BluetoothGattCharacteristicModel characteristic;
    private GattStatusModel status;

    public BluetoothGattCharacteristicModel getCharacteristic() {
        return characteristic;
    }

    public GattStatusModel getStatus() {
        return status;
    }
}
