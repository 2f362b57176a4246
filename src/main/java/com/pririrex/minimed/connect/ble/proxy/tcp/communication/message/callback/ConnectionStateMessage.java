/*
 * Envelope whose parameter type is BluetoothGattCharacteristicModel. Its only constructor is
 * protected and passes null for the message type and the parameters, so a new instance starts with
 * both empty.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;

public class ConnectionStateMessage extends MessageEnvelope<BluetoothGattCharacteristicModel> {

    protected ConnectionStateMessage() {
        super(null, null);
    }
}
