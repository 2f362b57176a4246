/*
 * Acceptance reply with the GATT_CHARACTERISTIC_CHANGED_RESPONSE message type and null parameters.
 * The no-argument constructor fixes both values, so instances never differ in what they are built
 * with.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.AcceptedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class GattCharacteristicChangedResponse extends AcceptedMessage {

    public GattCharacteristicChangedResponse() {
        super(MessageType.GATT_CHARACTERISTIC_CHANGED_RESPONSE, null);
    }
}
