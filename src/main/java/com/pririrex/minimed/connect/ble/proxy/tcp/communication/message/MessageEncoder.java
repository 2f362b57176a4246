package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.pririrex.minimed.connect.ble.proxy.bluetooth.DeviceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;

/**
 * Builds the JSON text sent over the TCP connection. Each method returns one complete message
 * ready to write.
 */
public interface MessageEncoder {

    String encodeSimpleRequest();

    String encodeGattCharacteristicMessage(CharacteristicProxy characteristic);

    String encodeGattDescriptorMessage(DescriptorProxy descriptor);

    String encodeGattServiceMessage(ServiceProxy gattService);

    /**
     * The scan response is passed on as given and may be absent if the caller has none.
     */
    String encodeGattRequestMessage(AdvertiseSettings2 settings, AdvertiseData2 advertiseData, AdvertiseData2 scanResponse);

    /**
     * The value bytes are encoded to text before they go into the JSON, because JSON cannot carry
     * raw bytes.
     */
    String encodeNotificationMessage(DeviceProxy bluetoothDevice, int requestId, int status, int offset, byte[] value);

    String encodeCharacteristicWriteMessage(DeviceProxy bluetoothDevice, CharacteristicProxy characteristic, boolean confirm);

    String encodeStringMessage(String address);

    String encodeBooleanMessage(boolean enabled);

    String encodeSuccessResponse();

    String encodeGattCharacteristicReadMessage(CharacteristicProxy characteristic);

    String encodeConnectionMessage();

    String encodeBondStateRequest();

    String encodeServicesRequest();

    String encodeAdapterStateMessage();

    String encodeAdvertisingMessage();

    String encodeDisconnectMessage();

    String encodeRssiRequest();

    String encodeMtuRequest();

    String encodeReliableWriteRequest();

    String encodeReliableWriteExecute();

    String encodeReliableWriteAbort();

}
