/*
 * Turns outgoing operations into JSON strings, using one Gson instance per encoder that has custom
 * serializers for characteristic, descriptor and ParcelUuid values. Request-style methods build a
 * message object, often one without arguments, and serialize it directly. Acknowledgement-style
 * methods wrap a message in a MessageResponse built with 1 and "SUCCESS" before serializing it.
 * Each method makes a single toJson call over freshly built objects, so no state is kept between
 * calls beyond the Gson configuration.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message;

import android.os.ParcelUuid;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseData2;
import com.pririrex.minimed.connect.ble.proxy.advertising.AdvertiseSettings2;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterrequest.GetLocalBluetoothAdapterStateRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterrequest.GetRemoteDeviceRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.adapter.adapterstate.LocalBluetoothAdapterStateAcceptedResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.query.GetBondStateMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.bond.state.BondStateUpdatedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionStateReceivedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.GattCharacteristicChangedResponse;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.ReadGattCharacteristicRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.WriteGattDescriptorRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.discovery.DiscoverGattServicesMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.characteristic.WriteGattCharacteristicRequest;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.connection.OpenConnectionMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.connection.CloseConnectionMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.connection.DisconnectMessage;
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

/**
 * Unlike GsonMessageDecoder, this class has no singleton; each instance builds its own Gson.
 */
public class GsonMessageEncoder implements MessageEncoder {

    /**
     * HTML escaping is off, so characters such as <, >, & and = are written literally rather than
     * as Unicode escapes. registerTypeAdapter matches the exact registered type, so values
     * declared as CharacteristicProxy, DescriptorProxy or ParcelUuid are written by these
     * serializers instead of by field reflection.
     */
    private final Gson gson = new GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(CharacteristicProxy.class, new BluetoothGattCharacteristicSerializer())
            .registerTypeAdapter(DescriptorProxy.class, new BluetoothGattDescriptorSerializer())
            .registerTypeAdapter(ParcelUuid.class, new ParcelUuidSerializer())
            .create();

    @Override
    public String encodeClearGattServices() {
        // Takes no input; the request object alone forms the whole message.
        return gson.toJson(new ClearGattServicesRequest());
    }

    @Override
    public String encodeReadCharacteristic(CharacteristicProxy characteristic) {

        return gson.toJson(new ReadGattCharacteristicRequest(characteristic));
    }

    @Override
    public String encodeWriteDescriptor(DescriptorProxy descriptor) {
        return gson.toJson(new WriteGattDescriptorRequest(descriptor));
    }

    @Override
    public String encodeAddService(ServiceProxy gattService) {

        return gson.toJson(new AddGattServiceRequest(gattService));
    }

    @Override
    public String encodeStartAdvertising(AdvertiseSettings2 settings,
                                           AdvertiseData2 advertiseData,
                                           AdvertiseData2 scanResponse) {

        // The three advertising arguments are grouped into one parameters object, which is then
        // wrapped in the request.
        return gson.toJson(new StartAdvertisingRequest(
                new StartAdvertisingRequestParameters(settings, advertiseData, scanResponse)));
    }

    @Override
    public String encodeWriteReadResponse(ProxyConfig bluetoothDevice, int requestId, int status, int offset, byte[] value) {
        // ByteArrayEncoder turns the bytes into a string first, so the JSON holds that string
        // instead of Gson's default array of numbers.
        String encodedvalue = ByteArrayEncoder.encode(value);

        // Only the description and the name of the ProxyConfig are copied into the device model;
        // none of its other values are sent.
        BluetoothDeviceModel deviceModel = new BluetoothDeviceModel(bluetoothDevice.getDescription(), bluetoothDevice.getName());
        // The int status is wrapped in a GattStatusModel, while requestId and offset pass through
        // unchanged.
        WriteReadResponseParameters parameters = new WriteReadResponseParameters(deviceModel, requestId, new GattStatusModel(status), offset, encodedvalue);

        WriteReadResponse response = new WriteReadResponse(parameters);

        // Sent as a response: the message is wrapped in a MessageResponse with 1 and "SUCCESS",
        // the same wrapper the acknowledgement methods below use.
        return gson.toJson(new MessageResponse(1, "SUCCESS", response));

    }

    @Override
    public String encodeNotifyCharacteristicChanged(ProxyConfig bluetoothDevice, CharacteristicProxy characteristic, boolean confirm) {

        // The device model is built as in encodeWriteReadResponse, from the description and name
        // only.
        BluetoothDeviceModel deviceModel = new BluetoothDeviceModel(bluetoothDevice.getDescription(), bluetoothDevice.getName());
        GattCharacteristicChangedParameters message = new GattCharacteristicChangedParameters(deviceModel, characteristic, confirm);

        // Unlike the write/read response, this notification is serialized directly, with no
        // MessageResponse wrapper; confirm travels as given next to the characteristic.
        return gson.toJson(new NotifyGattCharacteristicChangedMessage(message));
    }

    @Override
    public String encodeGetRemoteDevice(String address) {
        return gson.toJson(new GetRemoteDeviceRequest());
    }

    @Override
    public String encodeOpenConnection(boolean enabled) {
        // enabled is the only value carried by the open-connection message.
        return gson.toJson(new OpenConnectionMessage(enabled));
    }

    @Override
    public String encodeStopAdvertising() {
        return gson.toJson(new StopAdvertisingRequest());
    }

    @Override
    public String encodeWriteCharacteristic(CharacteristicProxy characteristic) {

        return gson.toJson(new WriteGattCharacteristicRequest(characteristic));
    }

    @Override
    public String encodeServerConnectionStateReceived() {
        // An acknowledgement carries no data of its own: an empty message object inside a
        // MessageResponse marked with 1 and "SUCCESS".
        return gson.toJson(new MessageResponse(1, "SUCCESS", new ServerConnectionStateReceivedMessage()));
    }

    @Override
    public String encodeDiscoverServices() {
        return gson.toJson(new DiscoverGattServicesMessage());
    }

    @Override
    public String encodeConnectionStateReceived() {
        // Same acknowledgement shape as encodeServerConnectionStateReceived, with a
        // ConnectionStateReceivedMessage inside.
        return gson.toJson(new MessageResponse(1, "SUCCESS", new ConnectionStateReceivedMessage()));
    }

    @Override
    public String encodeBondStateUpdated() {

        BondStateUpdatedMessage message = new BondStateUpdatedMessage();

        // Same wrapper again; only the inner message class marks this as the bond-state
        // acknowledgement.
        return gson.toJson(new MessageResponse(1, "SUCCESS", message));
    }

    @Override
    public String encodeCharacteristicChangedReceived() {

        GattCharacteristicChangedResponse message = new GattCharacteristicChangedResponse();

        // Same wrapper; GattCharacteristicChangedResponse is the inner message.
        return gson.toJson(new MessageResponse(1, "SUCCESS", message));
    }

    @Override
    public String encodeGetAdapterState() {
        return gson.toJson(new GetLocalBluetoothAdapterStateRequest());
    }

    @Override
    public String encodeCloseConnection() {
        return gson.toJson(new CloseConnectionMessage());
    }

    @Override
    public String encodeDisconnect() {
        return gson.toJson(new DisconnectMessage());
    }

    @Override
    public String encodeCloseGatt() {
        return gson.toJson(new CloseGattRequest());
    }

    @Override
    public String encodeAdapterStateAccepted() {
        // Serialized without a MessageResponse wrapper, unlike the acknowledgements above, so the
        // JSON is the bare message object.
        return gson.toJson(new LocalBluetoothAdapterStateAcceptedResponse());
    }

    @Override
    public String encodeGetBondState() {
        // A request without parameters, serialized directly like encodeGetAdapterState.
        return gson.toJson(new GetBondStateMessage());
    }

}
