/*
 * Wraps a characteristic proxy in an envelope whose type is fixed to READ_GATT_CHARACTERISTIC, so
 * callers supply only the payload and cannot choose the tag.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class ReadGattCharacteristicRequest extends MessageEnvelope<CharacteristicProxy> {

    public ReadGattCharacteristicRequest(CharacteristicProxy payload) {
        super(MessageType.READ_GATT_CHARACTERISTIC, payload);
    }
}
