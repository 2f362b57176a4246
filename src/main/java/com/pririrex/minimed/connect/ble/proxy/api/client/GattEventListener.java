/*
 * Receives the results of GattClient requests, such as the outcome of disconnect and of
 * discoverServices; every callback names the client it came from.
 */
package com.pririrex.minimed.connect.ble.proxy.api.client;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;

public interface GattEventListener {
    /**
     * newState is the connection state reached, while status reports how the change went.
     */
    void onConnectionStateChange(GattClient client, int status, int newState);
    void onServicesDiscovered(GattClient client, int status);
    /**
     * The only callback here without a status argument, since it reports a characteristic change
     * rather than the result of a request.
     */
    void onCharacteristicChanged(GattClient client,
                                 CharacteristicProxy characteristic);
    void onCharacteristicRead(GattClient client,
                              CharacteristicProxy characteristic, int status);
    void onCharacteristicWrite(GattClient client,
                               CharacteristicProxy characteristic, int status);
    void onDescriptorRead(GattClient client, DescriptorProxy descriptor, int status);
    void onDescriptorWrite(GattClient client, DescriptorProxy descriptor, int status);
    void onReadRemoteRssi(GattClient client, int rssi, int status);
    void onReliableWriteCompleted(GattClient client, int status);
    void onMtuChanged(GattClient client, int mtu, int status);
}
