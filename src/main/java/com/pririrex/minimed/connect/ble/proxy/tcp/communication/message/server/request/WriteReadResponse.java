/*
 * Acceptance message of type RESPONSE_TO_WRITE_READ_REQUEST that carries the
 * WriteReadResponseParameters given by the caller. The constructor fixes the type.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.AcceptedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class WriteReadResponse extends AcceptedMessage<WriteReadResponseParameters> {

    public WriteReadResponse(WriteReadResponseParameters parameters) {
        super(MessageType.RESPONSE_TO_WRITE_READ_REQUEST, parameters);
    }
}
