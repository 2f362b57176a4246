/*
 * Holds the five values of a connection's first message. The fields are private and final and have
 * no getters, so they are set once in the constructor and nothing in this class reads them back.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

/**
 * The configuration sent to the server as the first message of a connection.
 */
public class ServerConfigurationStorage {

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private final Boolean commandMessage;
    private final String connectionType;
    private final String clientDeviceType;
    private final String connectionId;
    private final String sessionId;

    public ServerConfigurationStorage(Boolean commandMessage, String connectionType, String clientDeviceType,
                                      String connectionId, String sessionId) {
        this.commandMessage = commandMessage;
        this.connectionType = connectionType;
        this.clientDeviceType = clientDeviceType;
        this.connectionId = connectionId;
        this.sessionId = sessionId;
    }
}
