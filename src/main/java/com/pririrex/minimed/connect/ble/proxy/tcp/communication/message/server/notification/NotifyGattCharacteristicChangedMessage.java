/*
 * Envelope of type NOTIFY_GATT_CHARACTERISTIC_CHANGED that carries the given
 * GattCharacteristicChangedParameters. The caller supplies the payload, and the constructor fixes
 * the type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.notification;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class NotifyGattCharacteristicChangedMessage extends MessageEnvelope<GattCharacteristicChangedParameters> {

    public NotifyGattCharacteristicChangedMessage(GattCharacteristicChangedParameters parameters) {
        super(MessageType.NOTIFY_GATT_CHARACTERISTIC_CHANGED, parameters);
    }

}
