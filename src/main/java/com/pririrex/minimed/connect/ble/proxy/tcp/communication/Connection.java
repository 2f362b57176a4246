/*
 * Contract for a client link to the proxy server. It covers connecting, sending a request and
 * waiting for its reply, sending a one-way response, and reporting connection events and incoming
 * lines to one Listener. NetworkConnection implements it over TCP.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication;

import android.content.Context;

import androidx.core.util.Pair;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public interface Connection {
    /**
     * Listener for TCP related callbacks
     */
    interface Listener {

        void onConnected();

        void onSendFailed(String message);

        void onDisconnected();

        /**
         * On message sending from Server
         */
        void onMessage(String msg);

        /**
         * Reaction to TCP response from proxy
         */
        void onResponse(String msg);
    }

    boolean isConnected();

    boolean connect(Context context);

    void setListener(Listener listener);

    Pair<String, Boolean> sendMessage(Context context, String message, MessageType type) throws InterruptedException;

    void sendResponse(Context context, String message);

}
