/*
 * Operates a GATT server: it adds, looks up and clears services, answers client requests, pushes
 * characteristic changes to a connected device and lists the connected devices.
 */
package com.pririrex.minimed.connect.ble.proxy.api.server;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import java.util.List;
import java.util.UUID;

/**
 * Represents operations over native
 * {@link android.bluetooth.BluetoothGattServer BluetoothGattServer}
 */
public interface GattServerOperations {
    void close();

    boolean addService(ServiceProxy proxy) throws InterruptedException;

    void clearServices();

    ServiceProxy getService(UUID uuid);

    /**
     * When confirm is true, an indication is requested that the client must acknowledge; when
     * false, a plain notification is sent.
     */
    boolean notifyCharacteristicChanged(
            ProxyConfig device, CharacteristicProxy characteristic, boolean confirm)
            throws InterruptedException;

    boolean sendResponse(ProxyConfig device, int requestId, int status, int offset,
                         byte[] value);

    List<ProxyConfig> getConnectedDevices();
}
