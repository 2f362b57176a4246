/*
 * The server operations a characteristic wrapper relies on: looking up its characteristic proxy
 * and connected devices, registering request handlers, answering requests, and pushing
 * notifications or indications.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;

import java.util.List;
import java.util.UUID;

public interface GattServerProxy {

    CharacteristicProxy findCharacteristic(UUID serviceUuid, UUID characteristicUuid);

    ProxyConfig getDevice(String clientId);

    List<String> getClientAddresses();

    void addService(BleGattServerService service);

    void addRequestHandler(GattServerHandler gattServerHandler);

    /**
     * Answers a request by its id with a status, the request's offset and an optional value.
     */
    boolean sendResponse(ProxyConfig device, int requestId, int status, int offset, byte[] value);

    boolean notifyCharacteristicChanged(ProxyConfig gattServer, CharacteristicProxy characteristic,
                                        boolean confirm);
}
