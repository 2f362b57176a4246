/*
 * Declares a handler for GATT server events: notification results, read and write requests for
 * characteristics and descriptors, and execute-write for prepared writes. Each event is identified
 * by the remote device's ProxyConfig and, for requests, a request id. It also declares close,
 * clear and log operations.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;

/**
 * Handles Gatt Server operations.
 */
public interface GattServerHandler {

    void close();

    void log(String msg);

    boolean onNotificationSent(ProxyConfig device, int status);

    void onExecuteWrite(ProxyConfig device, int requestId, boolean execute);

    boolean onCharacteristicReadRequest(ProxyConfig device, int requestId, int offset, CharacteristicProxy characteristic);

    boolean onDescriptorReadRequest(ProxyConfig device, int requestId, int offset, DescriptorProxy descriptor);

    /**
     * The parameters mirror an incoming write request: value holds the bytes written at offset,
     * and responseNeeded tells whether the client expects a reply to requestId.
     */
    boolean onCharacteristicWriteRequest(ProxyConfig device, int requestId, CharacteristicProxy characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value);

    boolean onDescriptorWriteRequest(ProxyConfig device, int requestId, DescriptorProxy descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value);

    void clear();
}
