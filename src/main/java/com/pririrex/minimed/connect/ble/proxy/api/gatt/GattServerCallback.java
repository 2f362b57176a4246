/*
 * Receives GATT server events, with each remote device given as a ProxyConfig and each attribute
 * as a proxy object. Read and write requests carry a requestId, which
 * GattServerOperations.sendResponse takes back to answer that request.
 */
package com.pririrex.minimed.connect.ble.proxy.api.gatt;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;

/**
 * Represents callbacks issued by native
 * {@link android.bluetooth.BluetoothGattServerCallback BluetoothGattServerCallback}
 */
public interface GattServerCallback {
    void onServiceAdded(int status, ServiceProxy serviceProxy);

    void onConnectionStateChange(ProxyConfig device, int status, int newState);

    void onCharacteristicReadRequest(
        ProxyConfig device, int requestId, int offset, CharacteristicProxy characteristic);

    /**
     * preparedWrite marks a queued part of a long write that onExecuteWrite later commits or
     * cancels. responseNeeded says whether a sendResponse reply is expected, and offset is where
     * value starts within the attribute.
     */
    void onCharacteristicWriteRequest(ProxyConfig device, int requestId,
                                      CharacteristicProxy characteristic, boolean preparedWrite, boolean responseNeeded,
                                      int offset, byte[] value);

    void onDescriptorReadRequest(ProxyConfig device, int requestId, int offset,
                                 DescriptorProxy descriptor);

    void onDescriptorWriteRequest(ProxyConfig device, int requestId,
                                  DescriptorProxy descriptor, boolean preparedWrite, boolean responseNeeded,
                                  int offset, byte[] value);

    void onExecuteWrite(ProxyConfig device, int requestId, boolean execute);

    void onNotificationSent(ProxyConfig device, int status);

    void onMtuChanged(ProxyConfig device, int mtu);
}
