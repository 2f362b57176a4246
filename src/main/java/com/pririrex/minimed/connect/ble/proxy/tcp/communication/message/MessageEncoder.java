/*
 * Declares the operations that turn outgoing requests, acknowledgements and notifications into
 * JSON strings, one method for each message kind; GsonMessageEncoder implements them with Gson.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;

/**
 * Every method returns the finished JSON text of one message.
 */
public interface MessageEncoder {

    String encodeClearGattServices();

    String encodeReadCharacteristic(CharacteristicProxy characteristic);

    String encodeWriteDescriptor(DescriptorProxy descriptor);

    String encodeAddService(ServiceProxy gattService);

    String encodeStartAdvertising(AdvertiseSettings2 settings, AdvertiseData2 advertiseData, AdvertiseData2 scanResponse);

    /**
     * value is raw bytes; GsonMessageEncoder turns it into a string, wraps status in a status
     * model and sends the result as a MessageResponse.
     */
    String encodeWriteReadResponse(ProxyConfig bluetoothDevice, int requestId, int status, int offset, byte[] value);

    /**
     * The characteristic and confirm flag are sent together with a device model built from the
     * ProxyConfig.
     */
    String encodeNotifyCharacteristicChanged(ProxyConfig bluetoothDevice, CharacteristicProxy characteristic, boolean confirm);

    String encodeGetRemoteDevice(String address);

    String encodeOpenConnection(boolean enabled);

    String encodeStopAdvertising();

    String encodeWriteCharacteristic(CharacteristicProxy characteristic);

    /**
     * The ...Received methods and encodeBondStateUpdated produce acknowledgements wrapped in a
     * MessageResponse.
     */
    String encodeServerConnectionStateReceived();

    String encodeDiscoverServices();

    String encodeConnectionStateReceived();

    String encodeBondStateUpdated();

    String encodeCharacteristicChangedReceived();

    String encodeGetAdapterState();

    String encodeCloseConnection();

    String encodeDisconnect();

    String encodeCloseGatt();

    String encodeAdapterStateAccepted();

    String encodeGetBondState();

}
