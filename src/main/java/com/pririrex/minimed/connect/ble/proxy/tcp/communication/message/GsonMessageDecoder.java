package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.SetBluetoothAdapterStateMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.SetBluetoothAdapterStateParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bonding.update.BondStateChange;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bonding.update.BondStateChangeResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.CallbackMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionRequestMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionStateMessage;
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
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.GattServerConnectionStateChangedRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.GattServerConnectionStateChangedRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattCharacteristicRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattCharacteristicRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattDescriptorRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattDescriptorRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattCharacteristicRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattCharacteristicRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattDescriptorRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattDescriptorRequestParameters;

import java.lang.reflect.Type;

/**
 * Decodes JSON messages into their message objects using {@link Gson}.
 */
public final class GsonMessageDecoder implements MessageDecoder {

    /**
     * The Gson instance has no custom adapters, so decoded models use plain reflective field
     * mapping.
     */
    private final Gson gson;
    /**
     * Lazy singleton without synchronization. Concurrent first calls can each create an instance,
     * and these are interchangeable.
     */
    private static MessageDecoder instance;

    private GsonMessageDecoder() {
        gson = new GsonBuilder()
                .create();
    }

    public static MessageDecoder getInstance() {
        if (instance == null) {
            instance = new GsonMessageDecoder();
        }
        return instance;
    }

    @Override
    public MessageType parseMessageType(String data) {

        // Reads only the top-level type field. Payload fields are ignored here, so a later call
        // decodes the payload once the type is known.
        return gson.fromJson(data, MessageEnvelope.class).getType();
    }

    @Override
    public MessageType parseResponseMessageType(String data) {

        // Decoded without a payload type, so only the envelope's type field is used.
        MessageResponse response = gson.fromJson(data, MessageResponse.class);

        // A reply with no envelope gives null instead of throwing. Callers must handle the null.
        if (response.getEnvelope() != null) {

            return response.getEnvelope().getType();
        }
        return null;
    }

    @Override
    public BluetoothDeviceModel parseDeviceInfo(String data) {
        // A TypeToken keeps the generic payload type, so Gson builds the model class instead of a
        // map. Every response parser below uses the same pattern.
        Type messageType = new TypeToken<MessageResponse<BluetoothDeviceModel>>() {
        }.getType();

        MessageResponse<BluetoothDeviceModel> response = gson.fromJson(data, messageType);

        // This and the other envelope parsers below assume an envelope is present; a reply without
        // one throws NullPointerException here.
        return response.getEnvelope().getPayload();
    }

    @Override
    public GattServerConnectionStateChangedRequestParameters parseConnectionStatus(String data) {

        // Request messages have no response wrapper, so the parameters are read straight from the
        // request object.
        return gson.fromJson(data, GattServerConnectionStateChangedRequest.class).getParameters();
    }

    @Override
    public ConnectionRequestMessage parseDiscoveredServices(String data) {

        return gson.fromJson(data, CallbackMessage.class).getParameters();
    }

    @Override
    public BondStateResponse parseCharacteristicWrite(String data) {
        Type messageType = new TypeToken<MessageResponse<BondStateResponse>>() {
        }.getType();

        MessageResponse<BondStateResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public ServicesDiscoveredResponse parseCharacteristicMessage(String data) {
        Type messageType = new TypeToken<MessageResponse<ServicesDiscoveredResponse>>() {
        }.getType();

        MessageResponse<ServicesDiscoveredResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public ReadGattCharacteristicRequestParameters parseDescriptorMessage(String data) {

        return gson.fromJson(data, ReadGattCharacteristicRequest.class).getParameters();
    }

    @Override
    public WriteGattDescriptorRequestParameters parseAdvertisingStatus(String data) {

        return gson.fromJson(data, WriteGattDescriptorRequest.class).getParameters();
    }

    @Override
    public WriteGattCharacteristicRequestParameters parseMtuMessage(String data) {

        return gson.fromJson(data, WriteGattCharacteristicRequest.class).getParameters();
    }

    @Override
    public BondStateChange parseServiceInfo(String data) {
        // Plain class, not generic; a TypeToken here gives the same result as the class literal.
        Type messageType = new TypeToken<BondStateChangeResponse>() {
        }.getType();

        BondStateChangeResponse response = gson.fromJson(data, messageType);

        return response.getParameters();
    }

    @Override
    public GattCharacteristicWriteResponse parseBondState(String data) {
        Type messageType = new TypeToken<MessageResponse<GattCharacteristicWriteResponse>>() {
        }.getType();

        MessageResponse<GattCharacteristicWriteResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();

    }

    @Override
    public RssiReadResponse parseRssi(String data) {
        Type messageType = new TypeToken<MessageResponse<RssiReadResponse>>() {
        }.getType();

        MessageResponse<RssiReadResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();

    }

    @Override
    public GattServicesResponse parseGattServices(String data) {
        Type messageType = new TypeToken<MessageResponse<GattServicesResponse>>() {
        }.getType();

        MessageResponse<GattServicesResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public BluetoothGattCharacteristicModel parseGattDescriptor(String data) {

        return gson.fromJson(data, ConnectionStateMessage.class).getParameters();
    }

    @Override
    public MessageResponse<Boolean> parseBooleanResponse(String data) {
        Type messageType = new TypeToken<MessageResponse<Boolean>>() {
        }.getType();

        // The whole response is returned, not just its payload, so the caller can also read the
        // status fields.
        return gson.fromJson(data, messageType);

    }

    @Override
    public ReadGattDescriptorRequestParameters parseReliableWrite(String data) {

        return gson.fromJson(data, ReadGattDescriptorRequest.class).getParameters();
    }

    @Override
    public ReliableWriteResponse parseDescriptorReadResponse(String data) {

        Type messageType = new TypeToken<MessageResponse<ReliableWriteResponse>>() {
        }.getType();

        MessageResponse<ReliableWriteResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public MtuChangedResponse parseMtuRequest(String data) {

        Type messageType = new TypeToken<MessageResponse<MtuChangedResponse>>() {
        }.getType();

        MessageResponse<MtuChangedResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public RssiResponse parseConnectionRequest(String data) {

        Type messageType = new TypeToken<MessageResponse<RssiResponse>>() {
        }.getType();

        MessageResponse<RssiResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public GattCharacteristicReadResponse parseCharacteristicResponse(String data) {
        Type messageType = new TypeToken<MessageResponse<GattCharacteristicReadResponse>>() {
        }.getType();

        MessageResponse<GattCharacteristicReadResponse> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public SetBluetoothAdapterStateParameters parseServiceRequest(String data) {

        return gson.fromJson(data, SetBluetoothAdapterStateMessage.class).getParameters();
    }

    @Override
    public BluetoothGattServiceModel parseNotificationMessage(String data) {
        Type messageType = new TypeToken<MessageResponse<BluetoothGattServiceModel>>() {
        }.getType();

        MessageResponse<BluetoothGattServiceModel> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public GattCharacteristicChangedConfirmation parseReliableWriteResponse(String data) {

        Type messageType = new TypeToken<MessageResponse<GattCharacteristicChangedConfirmation>>() {
        }.getType();

        MessageResponse<GattCharacteristicChangedConfirmation> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public RemoveGattServiceRequest parseGattStateMessage(String data) {
        Type messageType = new TypeToken<MessageResponse<RemoveGattServiceRequest>>() {
        }.getType();

        MessageResponse<RemoveGattServiceRequest> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }
}
