/*
 * Wraps a descriptor proxy in an envelope whose type is fixed to WRITE_GATT_DESCRIPTOR, so callers
 * supply only the payload and cannot choose the tag.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class WriteGattDescriptorRequest extends MessageEnvelope<DescriptorProxy> {

    public WriteGattDescriptorRequest(DescriptorProxy payload) {
        super(MessageType.WRITE_GATT_DESCRIPTOR, payload);
    }
}
