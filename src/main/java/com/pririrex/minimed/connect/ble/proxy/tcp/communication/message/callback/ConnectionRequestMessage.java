package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.ConnectionStateModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

/**
 * The GATT client connection state reported by the server, as a message or as the reply to a
 * connection request.
 */
public class ConnectionRequestMessage {

    /**
     * No setter or constructor sets these, so both getters return null until the fields are
     * filled.
     */
    private GattStatusModel status;
    private ConnectionStateModel newState;

    public GattStatusModel getStatus() {
        return status;
    }

    public ConnectionStateModel getNewState() {
        return newState;
    }
}
