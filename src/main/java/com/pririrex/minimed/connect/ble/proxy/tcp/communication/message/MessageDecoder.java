/*
 * Declares the parsing operations for JSON text received over the proxy link, one method for each
 * kind of message. Each method takes the raw string and returns a message type, the parameters of
 * a request, or the payload of a response; GsonMessageDecoder implements all of them with Gson.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.SetBluetoothAdapterStateParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state.SetBondStateRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionRequestMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.GattDescriptorReadResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.MtuChangedResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.GattDescriptorWriteResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.RemoteRssiResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.CharacteristicReadStatusMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.discovery.ServicesDiscoveredMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.write.ReliableWriteExecutedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.characteristic.GattCharacteristicWriteResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BondStateModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.response.NotificationSentMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.response.service.GattServiceAddedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.GattServerConnectionStateChangedRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattCharacteristicRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattDescriptorRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattCharacteristicRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattDescriptorRequestParameters;

/**
 * Decodes JSON messages into their message objects.
 */
public interface MessageDecoder {

    /**
     * In GsonMessageDecoder this reads only the actionId key of the top-level object and leaves
     * the payload untyped.
     */
    MessageType parseMessageType(String data);

    /**
     * Reads the type from the envelope of a response message; GsonMessageDecoder returns null when
     * there is no envelope.
     */
    MessageType parseResponseMessageType(String data);

    /**
     * Returns the device description carried as a response payload.
     */
    BluetoothDeviceModel parseDeviceInfo(String data);

    /**
     * Request-side parse: GsonMessageDecoder returns the parameters of the server connection-state
     * request, not the request itself.
     */
    GattServerConnectionStateChangedRequestParameters parseServerConnectionState(String data);

    /**
     * Shares its return type with parseConnectionState; GsonMessageDecoder reads this one from a
     * CallbackMessage and the other from a response envelope.
     */
    ConnectionRequestMessage parseConnectionStateMessage(String data);

    ServicesDiscoveredMessage parseServicesDiscovered(String data);

    CharacteristicReadStatusMessage parseCharacteristicRead(String data);

    /**
     * Returns the parameters of an incoming read request; the descriptor and write variants below
     * follow the same request-side pattern.
     */
    ReadGattCharacteristicRequestParameters parseReadCharacteristicRequest(String data);

    WriteGattDescriptorRequestParameters parseWriteDescriptorRequest(String data);

    WriteGattCharacteristicRequestParameters parseWriteCharacteristicRequest(String data);

    /**
     * Returns the parameters of a set-bond-state request.
     */
    SetBondStateRequestParameters parseSetBondState(String data);

    GattCharacteristicWriteResponseParameters parseCharacteristicWrite(String data);

    GattDescriptorWriteResponseParameters parseDescriptorWrite(String data);

    GattDescriptorReadResponseParameters parseDescriptorRead(String data);

    /**
     * Returns the changed characteristic; GsonMessageDecoder takes it from the parameters of a
     * ConnectionStateMessage.
     */
    BluetoothGattCharacteristicModel parseCharacteristicChanged(String data);

    /**
     * The only method here that returns the whole MessageResponse instead of its payload.
     */
    MessageResponse<Boolean> parseBooleanResponse(String data);

    ReadGattDescriptorRequestParameters parseReadDescriptorRequest(String data);

    /**
     * Response-side counterpart of parseConnectionStateMessage, taken from a response envelope.
     */
    ConnectionRequestMessage parseConnectionState(String data);

    MtuChangedResponseParameters parseMtuChanged(String data);

    RemoteRssiResponseParameters parseRemoteRssi(String data);

    ReliableWriteExecutedMessage parseReliableWriteExecuted(String data);

    /**
     * Returns request parameters; GsonMessageDecoder reads them from a
     * SetBluetoothAdapterStateMessage.
     */
    SetBluetoothAdapterStateParameters parseSetAdapterState(String data);

    /**
     * Returns a response payload, unlike parseSetBondState, which returns request parameters.
     */
    BondStateModel parseBondState(String data);

    NotificationSentMessage parseNotificationSent(String data);

    /**
     * Returns the response payload that reports an added GATT service.
     */
    GattServiceAddedMessage parseServiceAdded(String data);

}
