package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.write;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

/**
 * The reply to the execution of a reliable write.
 */
public class ReliableWriteExecutedMessage {

    /**
     * Null until filled, since no setter or constructor sets it.
     */
    private GattStatusModel status;

    public GattStatusModel getStatus() {
        return status;
    }
}
