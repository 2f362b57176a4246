/*
 * Maps a GATT server interface onto the message transport. Requests from remote devices arrive
 * through onMessage and are decoded. Each is mapped onto a service held in a local
 * GattServicesCache and passed to the GattServerCallback, together with a RemoteDevice built from
 * the transport. The callback can answer with sendResponse. The server's own operations (adding
 * services, notifying, clearing, closing) are encoded and sent with sendMessage, and the replies
 * handled here come back through onResponse. addService fills the cache and clearServices empties
 * it, so lookups see only services added since the last clear.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.server;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.server.GattServerOperations;
import com.pririrex.minimed.connect.ble.proxy.tcp.RemoteDevice;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.MessageListener;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattDescriptorModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.GattServerConnectionStateChangedRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattCharacteristicRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.ReadGattDescriptorRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattCharacteristicRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request.WriteGattDescriptorRequestParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.response.NotificationSentMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.response.service.GattServiceAddedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.ByteArrayEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.GattServicesCache;

import java.util.List;
import java.util.UUID;

/**
 * TCP implementation of {@link GattServerOperations}.
 */
public class GattServerMessageHandler implements GattServerOperations, MessageListener {
    private final ConnectionManager transport;
    /**
     * Local record of the services this handler has added. Request handlers resolve decoded models
     * to these proxies, and handleServiceAdded reports only services still present.
     */
    private final GattServicesCache servicesCache;
    private final MessageEncoder messageBuilder;
    private final GattServerCallback callback;

    public GattServerMessageHandler(ConnectionManager transport,
                                    GattServerCallback callback) {
        this.callback = callback;
        this.transport = transport;
        this.servicesCache = new GattServicesCache();

        // Registers for onMessage and onResponse; close is where the registration is removed.
        transport.addListener(this);
        messageBuilder = new GsonMessageEncoder();
    }

    /**
     * NOTIFICATION_WAS_SENT and GATT_SERVICE_ADDED match cases in onResponse. GATT_CLOSED and
     * GATT_SERVICES_CLEARED, used by close and clearServices, have no case there.
     */
    private void sendMessage(String content, MessageType messageType) throws InterruptedException {
        transport.sendMessage(content, messageType);
    }

    @Override
    public ServiceProxy getService(UUID serviceId) {
        return servicesCache.findService(serviceId);
    }

    @Override
    public void close() {
        String message = messageBuilder.encodeCloseGatt();
        try {
            sendMessage(message, MessageType.GATT_CLOSED);
        } catch (InterruptedException ignore) {
        } finally {
            transport.removeListener(this);
        }
    }

    @Override
    public List<ProxyConfig> getConnectedDevices() {
        // Always throws UnsupportedOperationException, so callers cannot use it to list devices.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onMessage(String messageContent) {
        // Types not listed fall through the switch with no effect. Only the connection state
        // message is acknowledged here; read and write requests are left for the callback to
        // answer, for example through sendResponse.
        MessageDecoder decoder = GsonMessageDecoder.getInstance();

        MessageType messageType = decoder.parseMessageType(messageContent);
        switch (messageType) {
            case GATT_SERVER_CONNECTION_STATE:
                handleServerConnectionState(messageContent, decoder);
                break;

            case READ_GATT_CHARACTERISTIC:
                handleReadCharacteristic(messageContent, decoder);
                break;

            case WRITE_GATT_CHARACTERISTIC:
                handleWriteCharacteristic(messageContent, decoder);
                break;

            case READ_GATT_DESCRIPTOR:
                handleReadDescriptor(messageContent, decoder);
                break;

            case WRITE_GATT_DESCRIPTOR:
                handleWriteDescriptor(messageContent, decoder);
                break;
        }
    }

    @Override
    public boolean addService(ServiceProxy service) throws InterruptedException {
        // The service is cached before the request is sent so that the GATT_SERVICE_ADDED reply
        // finds it in handleServiceAdded. If sending is interrupted, the exception propagates and
        // the service stays cached.
        servicesCache.add(service);
        String message = messageBuilder.encodeAddService(service);

        // send to client
        sendMessage(message, MessageType.GATT_SERVICE_ADDED);
        return true;
    }

    @Override
    public boolean sendResponse(ProxyConfig device,
                                int requestId,
                                int status,
                                int offset,
                                byte[] value) {
        // Sent raw through sendResponse with no MessageType, so no InterruptedException can occur.
        // The result is true whatever the device, status or offset.
        String message = messageBuilder.encodeWriteReadResponse(device, requestId, status, offset, value);
        sendRaw(message);

        return true;
    }

    @Override
    public boolean notifyCharacteristicChanged(ProxyConfig device, CharacteristicProxy characteristic, boolean confirm) throws InterruptedException {
        // Returns true once the request is sent. The delivery outcome arrives later through
        // handleNotificationSent as onNotificationSent.
        String content = messageBuilder.encodeNotifyCharacteristicChanged(device, characteristic, confirm);
        sendMessage(content, MessageType.NOTIFICATION_WAS_SENT);
        return true;
    }

    private void sendRaw(String content) {
        transport.sendResponse(content);
    }

    private void handleReadCharacteristic(String messageContent, MessageDecoder decoder) {
        ReadGattCharacteristicRequestParameters requestModel = decoder.parseReadCharacteristicRequest(messageContent);
        // A RemoteDevice is built from the decoded device model on each request and bound to the
        // transport. The callback gets the cached characteristic proxy, whose value this handler
        // leaves unchanged.
        RemoteDevice remoteDevice = requestModel.getDevice().toRemoteDevice(transport);
        BluetoothGattCharacteristicModel characteristicModel = requestModel.getCharacteristic();

        CharacteristicProxy characteristic = servicesCache.readCharacteristic(characteristicModel);
        callback.onCharacteristicReadRequest(remoteDevice,
                requestModel.getRequestId(),
                requestModel.getOffset(),
                characteristic);
    }

    /**
     * The device is converted first, then the acknowledgement is sent raw, and only then does the
     * callback run.
     */
    private void handleServerConnectionState(String messageContent, MessageDecoder decoder) {
        GattServerConnectionStateChangedRequestParameters requestModel = decoder.parseServerConnectionState(messageContent);
        RemoteDevice remoteDevice = requestModel.getDevice().toRemoteDevice(transport);

        // acknowledge to client
        String message = messageBuilder.encodeServerConnectionStateReceived();
        sendRaw(message);

        callback.onConnectionStateChange(remoteDevice,
                requestModel.getStatus().getValue(),
                requestModel.getNewState().getValue());
    }

    private void handleReadDescriptor(String messageContent, MessageDecoder decoder) {
        ReadGattDescriptorRequestParameters requestModel = decoder.parseReadDescriptorRequest(messageContent);
        BluetoothGattDescriptorModel descriptorModel = requestModel.getDescriptor();

        DescriptorProxy descriptor = servicesCache.readDescriptor(descriptorModel);
        RemoteDevice remoteDevice = requestModel.getDevice().toRemoteDevice(transport);
        callback.onDescriptorReadRequest(remoteDevice,
                requestModel.getRequestId(),
                requestModel.getOffset(),
                descriptor);
    }

    private void handleWriteCharacteristic(String messageContent, MessageDecoder decoder) {
        WriteGattCharacteristicRequestParameters requestModel = decoder.parseWriteCharacteristicRequest(messageContent);
        RemoteDevice remoteDevice = requestModel.getDevice().toRemoteDevice(transport);

        // The written bytes come from the request's own value field and are passed to the callback
        // separately. The cached characteristic's value is not updated here.
        byte[] characteristicValue = ByteArrayEncoder.decode(requestModel.getValue());
        CharacteristicProxy characteristic = servicesCache.readCharacteristic(requestModel.getCharacteristic());
        callback.onCharacteristicWriteRequest(remoteDevice,
                requestModel.getRequestId(),
                characteristic,
                requestModel.getPreparedWrite(),
                requestModel.getResponseNeeded(),
                requestModel.getOffset(),
                characteristicValue);
    }

    private void handleWriteDescriptor(String messageContent, MessageDecoder decoder) {
        WriteGattDescriptorRequestParameters requestModel = decoder.parseWriteDescriptorRequest(messageContent);

        BluetoothGattDescriptorModel descriptorModel = requestModel.getDescriptor();
        // As with characteristic writes, the cached descriptor keeps its value. The prepared-write
        // flag, response-needed flag and offset are passed through unchanged with the decoded
        // bytes.
        DescriptorProxy descriptor = servicesCache.readDescriptor(descriptorModel);
        RemoteDevice bluetoothDevice = requestModel.getDevice().toRemoteDevice(transport);

        callback.onDescriptorWriteRequest(bluetoothDevice,
                requestModel.getRequestId(),
                descriptor,
                requestModel.getPreparedWrite(),
                requestModel.getResponseNeeded(),
                requestModel.getOffset(),
                ByteArrayEncoder.decode(requestModel.getValue()));
    }

    @Override
    public void onResponse(String response) {
        // Only replies to notifyCharacteristicChanged and addService are dispatched, and any other
        // type passes through the switch with no effect.
        MessageDecoder decoder = GsonMessageDecoder.getInstance();
        MessageType messageType = decoder.parseResponseMessageType(response);

        switch (messageType) {
            case NOTIFICATION_WAS_SENT:
                handleNotificationSent(response, decoder);
                break;

            case GATT_SERVICE_ADDED:
                handleServiceAdded(response, decoder);
                break;
        }
    }

    private void handleNotificationSent(String response, MessageDecoder decoder) {
        NotificationSentMessage responseModel = decoder.parseNotificationSent(response);

        // The device reported comes from the reply, converted with the transport, not from the
        // device passed to notifyCharacteristicChanged.
        callback.onNotificationSent(responseModel.getDevice().toRemoteDevice(transport),
                responseModel.getStatus().getValue());
    }

    private void handleServiceAdded(String response, MessageDecoder decoder) {
        GattServiceAddedMessage responseModel = decoder.parseServiceAdded(response);

        // The added event is reported only for services still in the cache; after clearServices() clears
        // the cache, late responses are silently dropped.
        ServiceProxy serviceWithCharacteristic = getService(responseModel.getService().getUuid());
        if (serviceWithCharacteristic != null) {
            callback.onServiceAdded(responseModel.getStatus().getValue(),
                    serviceWithCharacteristic);
        }
    }

    @Override
    public void clearServices() {
        // An interrupt while sending is swallowed, so clearServices returns normally even when the
        // clear request was not fully sent.
        String message = messageBuilder.encodeClearGattServices();
        try {
            sendMessage(message, MessageType.GATT_SERVICES_CLEARED);
        } catch (InterruptedException ignore) {
        } finally {
            // The cache is cleared in finally, so it is emptied even if sending the clear request
            // is interrupted.
            servicesCache.clear();
        }
    }
}
