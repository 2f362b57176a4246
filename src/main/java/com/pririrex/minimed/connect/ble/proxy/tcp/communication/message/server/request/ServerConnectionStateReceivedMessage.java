/*
 * Acceptance reply of type CONNECTION_STATE_RECEIVED with null parameters. The public no-argument
 * constructor fixes both values for every instance.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.AcceptedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class ServerConnectionStateReceivedMessage extends AcceptedMessage {

    public ServerConnectionStateReceivedMessage() {
        super(MessageType.CONNECTION_STATE_RECEIVED, null);
    }

}
