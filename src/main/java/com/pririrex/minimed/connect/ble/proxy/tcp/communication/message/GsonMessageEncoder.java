package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import android.os.ParcelUuid;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pririrex.minimed.connect.ble.proxy.bluetooth.DeviceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterrequest.GetLocalBluetoothAdapterStateRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterrequest.GetRemoteDeviceRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.LocalBluetoothAdapterStateAcceptedResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bonding.request.ReliableWriteAbortRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bonding.update.AdapterStateMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionStateReceivedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.GattCharacteristicChangedResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.GattCharacteristicMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.GattDescriptorMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.bond.BondStateRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.characteristic.GattCharacteristicReadMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.link.BooleanResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.link.ReadRemoteRssiRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.command.link.RequestMtuRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.notification.GattCharacteristicChangedParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.notification.NotifyGattCharacteristicChangedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.advertising.StartAdvertisingRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.advertising.StartAdvertisingRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.advertising.StopAdvertisingRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.connection.CloseGattRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.service.AddGattServiceRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.service.ClearGattServicesRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ServerConnectionStateReceivedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteReadResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteReadResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.serializer.BluetoothGattCharacteristicSerializer;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.serializer.BluetoothGattDescriptorSerializer;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.serializer.ParcelUuidSerializer;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.ByteArrayEncoder;

public class GsonMessageEncoder implements MessageEncoder {

    /**
     * HTML escaping is off so that characters such as '<' or '=' appear literally in the output.
     * The custom serializers decide how characteristics, descriptors and UUIDs are written, since
     * Gson's reflective output would not match the message format.
     */
    private final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(CharacteristicProxy.class, new BluetoothGattCharacteristicSerializer())
            .registerTypeAdapter(DescriptorProxy.class, new BluetoothGattDescriptorSerializer())
            .registerTypeAdapter(ParcelUuid.class, new ParcelUuidSerializer())
            .create();

    @Override
    public String encodeSimpleRequest() {
        // Several methods here send a message class whose name differs from the method name. The
        // JSON produced is whatever that class serializes to, so check the class rather than the
        // method name before changing either.
        return gson.toJson(new ClearGattServicesRequest());
    }

    @Override
    public String encodeGattCharacteristicMessage(CharacteristicProxy characteristic) {

        return gson.toJson(new GattCharacteristicMessage(characteristic));
    }

    @Override
    public String encodeGattDescriptorMessage(DescriptorProxy descriptor) {
        return gson.toJson(new GattDescriptorMessage(descriptor));
    }

    @Override
    public String encodeGattServiceMessage(ServiceProxy gattService) {

        return gson.toJson(new AddGattServiceRequest(gattService));
    }

    @Override
    public String encodeGattRequestMessage(AdvertiseSettings2 settings,
                                           AdvertiseData2 advertiseData,
                                           AdvertiseData2 scanResponse) {

        return gson.toJson(new StartAdvertisingRequest(
                new StartAdvertisingRequestParameters(settings, advertiseData, scanResponse)));
    }

    @Override
    public String encodeNotificationMessage(DeviceProxy bluetoothDevice, int requestId, int status, int offset, byte[] value) {
        // The value is encoded first so the parameters object carries only text.
        String encodedvalue = ByteArrayEncoder.encode(value);

        // Only the device's description and name are copied into the message; other device state
        // is not sent.
        BluetoothDeviceModel deviceModel = new BluetoothDeviceModel(bluetoothDevice.getDescription(), bluetoothDevice.getName());
        WriteReadResponseParameters parameters = new WriteReadResponseParameters(deviceModel, requestId, new GattStatusModel(status), offset, encodedvalue);

        WriteReadResponse response = new WriteReadResponse(parameters);

        // Status code 1 with "SUCCESS" is the success wrapper this encoder uses for every reply. A
        // receiver that checks it needs the same pair.
        return gson.toJson(new MessageResponse(1, "SUCCESS", response));

    }

    @Override
    public String encodeCharacteristicWriteMessage(DeviceProxy bluetoothDevice, CharacteristicProxy characteristic, boolean confirm) {

        BluetoothDeviceModel deviceModel = new BluetoothDeviceModel(bluetoothDevice.getDescription(), bluetoothDevice.getName());
        // The confirm flag goes with the notification and tells the peer whether the change must
        // be acknowledged.
        GattCharacteristicChangedParameters message = new GattCharacteristicChangedParameters(deviceModel, characteristic, confirm);

        return gson.toJson(new NotifyGattCharacteristicChangedMessage(message));
    }

    @Override
    public String encodeStringMessage(String address) {
        // The address argument is not written to the output; the request is built without it.
        return gson.toJson(new GetRemoteDeviceRequest());
    }

    @Override
    public String encodeBooleanMessage(boolean enabled) {
        return gson.toJson(new BooleanResponse(enabled));
    }

    @Override
    public String encodeSuccessResponse() {
        return gson.toJson(new StopAdvertisingRequest());
    }

    @Override
    public String encodeGattCharacteristicReadMessage(CharacteristicProxy characteristic) {

        return gson.toJson(new GattCharacteristicReadMessage(characteristic));
    }

    @Override
    public String encodeConnectionMessage() {
        // Wrapped in the same success response as the notification reply, not sent as a bare
        // request.
        return gson.toJson(new MessageResponse(1, "SUCCESS", new ServerConnectionStateReceivedMessage()));
    }

    @Override
    public String encodeBondStateRequest() {
        return gson.toJson(new BondStateRequest());
    }

    @Override
    public String encodeServicesRequest() {
        return gson.toJson(new MessageResponse(1, "SUCCESS", new ConnectionStateReceivedMessage()));
    }

    @Override
    public String encodeAdapterStateMessage() {

        AdapterStateMessage message = new AdapterStateMessage();

        return gson.toJson(new MessageResponse(1, "SUCCESS", message));
    }

    @Override
    public String encodeAdvertisingMessage() {

        GattCharacteristicChangedResponse message = new GattCharacteristicChangedResponse();

        return gson.toJson(new MessageResponse(1, "SUCCESS", message));
    }

    @Override
    public String encodeDisconnectMessage() {
        return gson.toJson(new GetLocalBluetoothAdapterStateRequest());
    }

    @Override
    public String encodeRssiRequest() {
        return gson.toJson(new ReadRemoteRssiRequest());
    }

    @Override
    public String encodeMtuRequest() {
        return gson.toJson(new RequestMtuRequest());
    }

    @Override
    public String encodeReliableWriteRequest() {
        return gson.toJson(new CloseGattRequest());
    }

    @Override
    public String encodeReliableWriteExecute() {
        return gson.toJson(new LocalBluetoothAdapterStateAcceptedResponse());
    }

    @Override
    public String encodeReliableWriteAbort() {
        return gson.toJson(new ReliableWriteAbortRequest());
    }

}
