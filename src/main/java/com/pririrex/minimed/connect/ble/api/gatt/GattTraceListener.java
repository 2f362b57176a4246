/*
 * Receives trace callbacks for GATT traffic: characteristic write and read requests and their
 * responses with status codes, notification or indication state changes, incoming notifications,
 * and descriptor write requests, write responses and read responses. BluetoothGattLogger
 * implements it to log each event.
 */
package com.pririrex.minimed.connect.ble.api.gatt;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;

public interface GattTraceListener {
    void onCharWriteRequest(CharacteristicProxy characteristic);

    void onCharWriteResponse(CharacteristicProxy characteristic, int status);

    void onCharNotificationState(CharacteristicProxy characteristic, boolean enabled, boolean indication);

    void onDescWriteRequest(DescriptorProxy descriptor);

    void onDescWriteResponse(DescriptorProxy descriptor, int status);

    void onCharReadRequest(CharacteristicProxy characteristic);

    void onCharReadResponse(CharacteristicProxy characteristic, int status);

    void onDescReadResponse(DescriptorProxy descriptor, int status);

    void onCharNotification(CharacteristicProxy characteristic);
}
