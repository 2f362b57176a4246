/*
 * Creates GATT characteristic clients and server characteristics from a client or server proxy
 * plus service and characteristic UUIDs. createEncryptedGatt also takes a GattEncryptor and
 * returns an EncryptedGatt under the same GattCharacteristicClient type as the plain client, so
 * callers can hold either through one type.
 */
package com.pririrex.minimed.connect.ble.api.gatt;

import com.pririrex.minimed.connect.ble.api.gatt.client.EncryptedGatt;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattCharacteristicClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.encryption.GattEncryptor;
import com.pririrex.minimed.connect.ble.api.gatt.server.BleGattServerCharacteristic;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GattObjectFactory {
    public GattCharacteristicClient createCharacteristicClient(
            GattClient gattClient,
            UUID serviceUuid,
            UUID characteristicUuid) {
        return new GattCharacteristicClient(gattClient, serviceUuid, characteristicUuid);
    }

    public GattCharacteristicClient createEncryptedGatt(
            GattClient gattClient,
            UUID serviceUuid,
            UUID characteristicUuid,
            GattEncryptor gattEncryptor) {
        return new EncryptedGatt(gattClient, serviceUuid, characteristicUuid, gattEncryptor);
    }

    public BleGattServerCharacteristic createServerCharacteristic(
            GattServerProxy gattServerProxy,
            UUID serviceUuid,
            UUID characteristicUuid,
            int permissions,
            int properties) {
        // Each server characteristic receives its own new ConcurrentHashMap as the last
        // constructor argument, so no two characteristics built here share that map.
        return new BleGattServerCharacteristic(
                gattServerProxy,
                serviceUuid,
                characteristicUuid,
                permissions,
                properties,
                new ConcurrentHashMap<>());

    }
}
