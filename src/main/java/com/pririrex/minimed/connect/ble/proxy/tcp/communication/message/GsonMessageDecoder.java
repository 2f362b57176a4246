/*
 * Turns JSON text from the proxy link into message objects, using one shared Gson instance that
 * getInstance creates lazily. Each parse method makes one fromJson call over the whole string and
 * returns only the part the caller needs. Request messages are read into their concrete request
 * class, and their parameters are returned. Response messages are read as a MessageResponse, whose
 * generic payload type is kept by a TypeToken, and the envelope's payload is returned.
 * parseMessageType and parseResponseMessageType read only the type and bind no payload type, so
 * the same text can later be parsed again by a typed method.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.SetBluetoothAdapterStateMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.SetBluetoothAdapterStateParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state.SetBondStateRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state.SetBondStateMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.CallbackMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionRequestMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionStateMessage;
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
     * Built once in the constructor with default settings. No custom adapters are registered,
     * unlike in the encoder, so fields are bound by Gson's reflection and built-in adapters
     * against the type passed to fromJson.
     */
    private final Gson gson;
    /**
     * Holds the decoder that getInstance returns; it stays null until the first call.
     */
    private static MessageDecoder instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private GsonMessageDecoder() {
        gson = new GsonBuilder()
                .create();
    }

    /**
     * Creates the decoder on the first call and returns that same object on every later call.
     */
    public static MessageDecoder getInstance() {
        if (instance == null) {
            instance = new GsonMessageDecoder();
        }
        return instance;
    }

    @Override
    public MessageType parseMessageType(String data) {

        // Binds the raw MessageEnvelope class, so the value under actionParameters is read as
        // plain maps, lists or primitives and then ignored; only the actionId type is returned.
        // Gson returns null for null or empty input, and getType then throws NullPointerException.
        return gson.fromJson(data, MessageEnvelope.class).getType();
    }

    @Override
    public MessageType parseResponseMessageType(String data) {

        // The raw MessageResponse type is used because only the envelope's type is needed; the
        // payload type is left unbound.
        MessageResponse response = gson.fromJson(data, MessageResponse.class);

        // A message with no envelope yields null instead of an exception, so callers must handle a
        // null type.
        if (response.getEnvelope() != null) {

            return response.getEnvelope().getType();
        }
        return null;
    }

    @Override
    public BluetoothDeviceModel parseDeviceInfo(String data) {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop from
        // MessageResponse.class, so Gson builds the payload as a BluetoothDeviceModel rather than
        // a map.
        Type messageType = new TypeToken<MessageResponse<BluetoothDeviceModel>>() {
        }.getType();

        MessageResponse<BluetoothDeviceModel> response = gson.fromJson(data, messageType);

        // Throws NullPointerException when the response has no envelope, whereas
        // parseResponseMessageType returns null in that case.
        return response.getEnvelope().getPayload();
    }

    @Override
    public GattServerConnectionStateChangedRequestParameters parseServerConnectionState(String data) {

        // A request message is read directly into its concrete class and only its parameters are
        // returned; no MessageResponse is involved.
        return gson.fromJson(data, GattServerConnectionStateChangedRequest.class).getParameters();
    }

    @Override
    public ConnectionRequestMessage parseConnectionStateMessage(String data) {

        // Reads a CallbackMessage and returns its parameters as a ConnectionRequestMessage.
        // parseConnectionState returns the same type but takes it from a MessageResponse payload
        // instead.
        return gson.fromJson(data, CallbackMessage.class).getParameters();
    }

    @Override
    public ServicesDiscoveredMessage parseServicesDiscovered(String data) {
        Type messageType = new TypeToken<MessageResponse<ServicesDiscoveredMessage>>() {
        }.getType();

        MessageResponse<ServicesDiscoveredMessage> response = gson.fromJson(data, messageType);

        // Follows the same envelope-payload path as parseDeviceInfo; only the TypeToken argument
        // differs.
        return response.getEnvelope().getPayload();
    }

    @Override
    public CharacteristicReadStatusMessage parseCharacteristicRead(String data) {
        Type messageType = new TypeToken<MessageResponse<CharacteristicReadStatusMessage>>() {
        }.getType();

        MessageResponse<CharacteristicReadStatusMessage> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public ReadGattCharacteristicRequestParameters parseReadCharacteristicRequest(String data) {

        // Uses the request pattern: the text is bound to the request class and its parameters are
        // returned.
        return gson.fromJson(data, ReadGattCharacteristicRequest.class).getParameters();
    }

    @Override
    public WriteGattDescriptorRequestParameters parseWriteDescriptorRequest(String data) {

        return gson.fromJson(data, WriteGattDescriptorRequest.class).getParameters();
    }

    @Override
    public WriteGattCharacteristicRequestParameters parseWriteCharacteristicRequest(String data) {

        return gson.fromJson(data, WriteGattCharacteristicRequest.class).getParameters();
    }

    @Override
    public SetBondStateRequestParameters parseSetBondState(String data) {
        // This TypeToken has no type argument, so it resolves to the same type as
        // SetBondStateMessage.class.
        Type messageType = new TypeToken<SetBondStateMessage>() {
        }.getType();

        SetBondStateMessage response = gson.fromJson(data, messageType);

        return response.getParameters();
    }

    @Override
    public GattCharacteristicWriteResponseParameters parseCharacteristicWrite(String data) {
        // A write result arrives as a response, so the value is taken from the envelope payload,
        // not from request parameters.
        Type messageType = new TypeToken<MessageResponse<GattCharacteristicWriteResponseParameters>>() {
        }.getType();

        MessageResponse<GattCharacteristicWriteResponseParameters> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();

    }

    @Override
    public GattDescriptorWriteResponseParameters parseDescriptorWrite(String data) {
        Type messageType = new TypeToken<MessageResponse<GattDescriptorWriteResponseParameters>>() {
        }.getType();

        MessageResponse<GattDescriptorWriteResponseParameters> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();

    }

    @Override
    public GattDescriptorReadResponseParameters parseDescriptorRead(String data) {
        Type messageType = new TypeToken<MessageResponse<GattDescriptorReadResponseParameters>>() {
        }.getType();

        MessageResponse<GattDescriptorReadResponseParameters> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public BluetoothGattCharacteristicModel parseCharacteristicChanged(String data) {

        // Reads the text as a ConnectionStateMessage; its parameters hold the changed
        // characteristic, which is returned as a BluetoothGattCharacteristicModel.
        return gson.fromJson(data, ConnectionStateMessage.class).getParameters();
    }

    @Override
    public MessageResponse<Boolean> parseBooleanResponse(String data) {
        Type messageType = new TypeToken<MessageResponse<Boolean>>() {
        }.getType();

        // Returns the whole MessageResponse rather than its payload, so the caller can inspect the
        // envelope as well as the Boolean inside it.
        return gson.fromJson(data, messageType);

    }

    @Override
    public ReadGattDescriptorRequestParameters parseReadDescriptorRequest(String data) {

        return gson.fromJson(data, ReadGattDescriptorRequest.class).getParameters();
    }

    @Override
    public ConnectionRequestMessage parseConnectionState(String data) {

        // Returns the same type as parseConnectionStateMessage, but here it is the payload of a
        // MessageResponse envelope, not the parameters of a CallbackMessage.
        Type messageType = new TypeToken<MessageResponse<ConnectionRequestMessage>>() {
        }.getType();

        MessageResponse<ConnectionRequestMessage> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public MtuChangedResponseParameters parseMtuChanged(String data) {

        // The payload is read as MtuChangedResponseParameters; a missing envelope throws, as in
        // parseDeviceInfo.
        Type messageType = new TypeToken<MessageResponse<MtuChangedResponseParameters>>() {
        }.getType();

        MessageResponse<MtuChangedResponseParameters> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public RemoteRssiResponseParameters parseRemoteRssi(String data) {

        // Same path as parseMtuChanged, with RemoteRssiResponseParameters as the payload type.
        Type messageType = new TypeToken<MessageResponse<RemoteRssiResponseParameters>>() {
        }.getType();

        MessageResponse<RemoteRssiResponseParameters> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public ReliableWriteExecutedMessage parseReliableWriteExecuted(String data) {
        Type messageType = new TypeToken<MessageResponse<ReliableWriteExecutedMessage>>() {
        }.getType();

        MessageResponse<ReliableWriteExecutedMessage> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public SetBluetoothAdapterStateParameters parseSetAdapterState(String data) {

        // Uses the request pattern: the text is bound to SetBluetoothAdapterStateMessage and its
        // parameters are returned.
        return gson.fromJson(data, SetBluetoothAdapterStateMessage.class).getParameters();
    }

    @Override
    public BondStateModel parseBondState(String data) {
        Type messageType = new TypeToken<MessageResponse<BondStateModel>>() {
        }.getType();

        // The bond state is carried as a response payload, while parseSetBondState reads request
        // parameters.
        MessageResponse<BondStateModel> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public NotificationSentMessage parseNotificationSent(String data) {

        Type messageType = new TypeToken<MessageResponse<NotificationSentMessage>>() {
        }.getType();

        // Same envelope-payload path; the payload is bound as NotificationSentMessage.
        MessageResponse<NotificationSentMessage> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }

    @Override
    public GattServiceAddedMessage parseServiceAdded(String data) {
        Type messageType = new TypeToken<MessageResponse<GattServiceAddedMessage>>() {
        }.getType();

        // Same envelope-payload path as the other response parsers; the payload is bound as
        // GattServiceAddedMessage.
        MessageResponse<GattServiceAddedMessage> response = gson.fromJson(data, messageType);

        return response.getEnvelope().getPayload();
    }
}
