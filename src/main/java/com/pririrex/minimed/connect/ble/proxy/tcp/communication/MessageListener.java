/*
 * Receives server messages and replies that ConnectionManagerImpl fans out.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication;

public interface MessageListener {

    void onMessage(String message);

    void onResponse(String response);
}
