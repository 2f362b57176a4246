/*
 * Forwards advertising start and stop requests through the ConnectionManager instead of a local
 * advertiser. Each request is built by the encoder and sent with the reply type it expects, and
 * each send blocks until the server replies or the wait expires.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.server.advertising;

import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseCallback2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiserProxy;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;

public class AdvertisingForwarder implements AdvertiserProxy {

    private final MessageEncoder messageQueue;

    private ConnectionManager connection;

    /**
     * Callback from the latest startAdvertising; stopAdvertising clears it.
     */
    private AdvertiseCallback2 advertiser;

    public AdvertisingForwarder(ConnectionManager connection) {
        this.connection = connection;
        this.messageQueue = new GsonMessageEncoder();
    }

    @Override
    public void stopAdvertising(AdvertiseCallback2 uiCallback) {
        advertiser = null;
        String msg = messageQueue.encodeStopAdvertising();
        sendMessage(msg, MessageType.ADVERTISING_STOPPED);
    }

    @Override
    public void startAdvertising(AdvertiseSettings2 settings, AdvertiseData2 advertiseData, AdvertiseData2 scanResponse, AdvertiseCallback2 uiCallback) {
        advertiser = uiCallback;
        String encode = messageQueue.encodeStartAdvertising(settings, advertiseData, scanResponse);
        sendMessage(encode, MessageType.ADVERTISING_STARTED);
        // Reached only after sendMessage returns, which can take up to the connection's two-minute
        // reply wait; success is reported whether or not a matching reply came back.
        advertiser.onStartSuccess(settings);//Invoke this callback immediately
    }

    private void sendMessage(String msg, MessageType advertisingStopped) {
        try {
            // The returned reply and validity flag are discarded.
            connection.sendMessage(msg, advertisingStopped);
        } catch (InterruptedException e) {
            //do nothing
        }
    }
}
