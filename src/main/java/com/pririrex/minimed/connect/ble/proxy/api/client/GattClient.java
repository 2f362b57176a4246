package com.pririrex.minimed.connect.ble.proxy.api.client;

import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import java.util.UUID;

/**
 * Wrapper of native {@link android.bluetooth.BluetoothGatt BluetoothGatt}
 */
public interface GattClient {
    /**
     * Wrapper of a native GATT client connection; close releases it, disconnect is a request whose
     * outcome arrives through the listener.
     */
    void close();

    void disconnect();

    /**
     * Read, write and descriptor write may block and can be interrupted, so callers must handle
     * InterruptedException.
     */
    void readCharacteristic(CharacteristicProxy characteristic) throws InterruptedException;

    boolean setCharacteristicNotification(
            CharacteristicProxy characteristic, boolean enable);

    void writeCharacteristic(CharacteristicProxy characteristic) throws InterruptedException;

    void writeDescriptor(DescriptorProxy descriptor) throws InterruptedException;

    /**
     * Returns a {@link ServiceProxy ServiceProxy} object for the requested UUID
     *
     * @param uuid UUID of the requested service
     */
    ServiceProxy getService(UUID uuid);

    /**
     * Starts service discovery; the result arrives through the listener.
     */
    boolean discoverServices();


}
