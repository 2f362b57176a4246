/*
 * Application-facing entry point to the proxy link. start builds and connects the underlying
 * connection; after that, requests and responses can be sent, and any number of MessageListeners
 * receive incoming traffic.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication;

import android.content.Context;

import androidx.core.util.Pair;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ServerConfigurationStorage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.SocketConfig;

public interface ConnectionManager {

    Pair<String, Boolean> sendMessage(String message, MessageType type) throws InterruptedException;

    void start(Context context, SocketConfig config, ServerConfigurationStorage storage);

    void addListener(MessageListener listener);

    void sendResponse(String response);

    void removeListener(MessageListener messageListener);

}
