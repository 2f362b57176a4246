package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.SetBluetoothAdapterStateParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bonding.update.BondStateChange;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionRequestMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.GattServicesResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.MtuChangedResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.RssiReadResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.RssiResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.ServicesDiscoveredResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.bond.BondStateResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.characteristic.GattCharacteristicReadResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.characteristic.GattCharacteristicWriteResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.link.ReliableWriteResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattServiceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.command.GattCharacteristicChangedConfirmation;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.command.service.RemoveGattServiceRequest;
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
     * Both type parsers read the data only as far as needed to choose the payload parser.
     */
    MessageType parseMessageType(String data);

    /**
     * Returns null when the reply carries no envelope.
     */
    MessageType parseResponseMessageType(String data);

    /**
     * The response parsers below unwrap the response envelope and return its payload. They throw
     * if the envelope is missing.
     */
    BluetoothDeviceModel parseDeviceInfo(String data);

    /**
     * The request parsers return the request's parameters object directly.
     */
    GattServerConnectionStateChangedRequestParameters parseConnectionStatus(String data);

    ConnectionRequestMessage parseDiscoveredServices(String data);

    BondStateResponse parseCharacteristicWrite(String data);

    ServicesDiscoveredResponse parseCharacteristicMessage(String data);

    ReadGattCharacteristicRequestParameters parseDescriptorMessage(String data);

    WriteGattDescriptorRequestParameters parseAdvertisingStatus(String data);

    WriteGattCharacteristicRequestParameters parseMtuMessage(String data);

    BondStateChange parseServiceInfo(String data);

    GattCharacteristicWriteResponse parseBondState(String data);

    RssiReadResponse parseRssi(String data);

    GattServicesResponse parseGattServices(String data);

    BluetoothGattCharacteristicModel parseGattDescriptor(String data);

    /**
     * The only method that returns the full response, so callers can read the status as well as
     * the boolean.
     */
    MessageResponse<Boolean> parseBooleanResponse(String data);

    ReadGattDescriptorRequestParameters parseReliableWrite(String data);

    ReliableWriteResponse parseDescriptorReadResponse(String data);

    MtuChangedResponse parseMtuRequest(String data);

    RssiResponse parseConnectionRequest(String data);

    GattCharacteristicReadResponse parseCharacteristicResponse(String data);

    SetBluetoothAdapterStateParameters parseServiceRequest(String data);

    BluetoothGattServiceModel parseNotificationMessage(String data);

    GattCharacteristicChangedConfirmation parseReliableWriteResponse(String data);

    RemoveGattServiceRequest parseGattStateMessage(String data);

}
