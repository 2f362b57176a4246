/*
 * Acceptance reply with the CONNECTION_STATE_RECEIVED message type and no parameters. The public
 * no-argument constructor fixes both values, so every instance is built alike.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.AcceptedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class ConnectionStateReceivedMessage extends AcceptedMessage {

    public ConnectionStateReceivedMessage() {
        super(MessageType.CONNECTION_STATE_RECEIVED, null);
    }
}
