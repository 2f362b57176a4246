/*
 * Builds an envelope tagged DISCOVER_GATT_SERVICES that always carries a null payload, which is
 * why it extends the raw envelope type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.discovery;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEnvelope;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class DiscoverGattServicesMessage extends MessageEnvelope {

    public DiscoverGattServicesMessage() {
        super(MessageType.DISCOVER_GATT_SERVICES, null);
    }
}
