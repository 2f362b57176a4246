/*
 * Maps a GATT client interface onto a message transport. Outgoing operations are encoded by a
 * GsonMessageEncoder and handed to the ConnectionManager. Replies come back through onResponse and
 * events the remote side starts come back through onMessage; both are decoded by the shared
 * GsonMessageDecoder and turned into GattEventListener callbacks. A GattServicesCache is the
 * shared state, and in this class only handleServicesDiscovered fills it. Read, write and change
 * messages are mapped onto the cached proxies, whose values are updated before the listener sees
 * them, so these lookups depend on discovery having run first. close unregisters the handler from
 * the transport.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.client;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.ConnectionManager;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.MessageListener;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.GsonMessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageDecoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.MessageType;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.callback.ConnectionRequestMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.CharacteristicReadStatusMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.GattDescriptorReadResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.GattDescriptorWriteResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.MtuChangedResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.RemoteRssiResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.discovery.ServicesDiscoveredMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt.characteristic.GattCharacteristicWriteResponseParameters;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.client.response.write.ReliableWriteExecutedMessage;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattCharacteristicModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattDescriptorModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattServiceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.ByteArrayEncoder;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.utils.GattServicesCache;

import java.util.UUID;

/**
 * TCP implementation of {@link GattClient}.
 */
public class GattClientMessageHandler implements GattClient, MessageListener {
    /**
     * These are three service and characteristic UUID pairs, used only by isSpecialCharacteristic.
     * A characteristic counts only when its own UUID and its service's UUID match the same pair,
     * so the primary characteristic UUID under the secondary service does not match.
     */
    private static final UUID PRIMARY_SERVICE_UUID = UUID.fromString("00000600-0000-1000-0000-009132591325");
    private static final UUID PRIMARY_CHARACTERISTIC_UUID = UUID.fromString("00000601-0000-1000-0000-009132591325");
    private static final UUID SECONDARY_SERVICE_UUID = UUID.fromString("00000800-0000-1000-0000-009132591325");
    private static final UUID SECONDARY_CHARACTERISTIC_UUID = UUID.fromString("00000801-0000-1000-0000-009132591325");
    private static final UUID TERTIARY_SERVICE_UUID = UUID.fromString("00000700-0000-1000-0000-009132591325");
    private static final UUID TERTIARY_CHARACTERISTIC_UUID = UUID.fromString("00000701-0000-1000-0000-009132591325");

    /**
     * Requests go out through sendMessage, which passes a MessageType and may throw
     * InterruptedException. Acknowledgements go out through sendResponse via sendRaw.
     */
    private final ConnectionManager transport;
    private final GattEventListener listener;
    private final MessageEncoder messageBuilder;
    /**
     * Filled by handleServicesDiscovered and read by getService and by the handlers that map a
     * decoded characteristic or descriptor model back to a cached proxy.
     */
    private final GattServicesCache servicesCache;
    private final ProxyConfig connection;

    public GattClientMessageHandler(ProxyConfig connection,
                                    GattEventListener listener,
                                    ConnectionManager transport) {
        this.connection = connection;
        this.listener = listener;
        this.transport = transport;
        // Registers for both onMessage and onResponse delivery; close is the only place in this
        // class that removes the registration.
        transport.addListener(this);
        this.servicesCache = new GattServicesCache();
        messageBuilder = new GsonMessageEncoder();
    }

    /**
     * Used for outgoing requests. For reads, writes, discovery and disconnect, the MessageType
     * passed equals the onResponse case that handles the reply. For example, readCharacteristic
     * sends GATT_CHARACTERISTIC_READ_RESPONSE, which routes the reply to
     * handleCharacteristicReadResponse.
     */
    private void sendMessage(String content, MessageType messageType) throws InterruptedException {
        transport.sendMessage(content, messageType);
    }

    @Override
    public ServiceProxy getService(UUID serviceId) {
        // Returns what the cache holds for the UUID, and only services that arrived through
        // handleServicesDiscovered are put there.
        return servicesCache.findService(serviceId);
    }

    /**
     * This acknowledges the message before the listener is told of the state change.
     */
    private void handleConnectionStateChange(String content, MessageDecoder decoder) {
        // Uses parseConnectionStateMessage, whereas the reply path in
        // handleConnectionStateResponse uses parseConnectionState and sends no acknowledgement.
        ConnectionRequestMessage requestModel = decoder.parseConnectionStateMessage(content);

        sendRaw(messageBuilder.encodeConnectionStateReceived());
        // push connection state event
        listener.onConnectionStateChange(this,
                requestModel.getStatus().getValue(),
                requestModel.getNewState().getValue());
    }

    @Override
    public void close() {
        // close declares no exception, so an interrupt while sending ends the send but still
        // reaches the finally block that unregisters the listener.
        String serialized = messageBuilder.encodeCloseConnection();

        try {
            sendMessage(serialized, MessageType.GATT_CLIENT_CONNECTION_CLOSED);
        } catch (InterruptedException ignore) {
        } finally {
            transport.removeListener(this);
        }
    }

    @Override
    public void readCharacteristic(CharacteristicProxy characteristic) throws InterruptedException {
        // The value is not returned here. It arrives later through onResponse and is stored on the
        // cached proxy in handleCharacteristicReadResponse.
        String message = messageBuilder.encodeReadCharacteristic(characteristic);
        sendMessage(message, MessageType.GATT_CHARACTERISTIC_READ_RESPONSE);
    }

    @Override
    public void writeDescriptor(DescriptorProxy descriptor) throws InterruptedException {
        // Completion is reported through handleDescriptorWriteResponse, which also overwrites the
        // cached descriptor's value with the one echoed in the reply.
        String message = messageBuilder.encodeWriteDescriptor(descriptor);
        sendMessage(message, MessageType.GATT_DESCRIPTOR_WRITE_RESPONSE);
    }

    @Override
    public void onMessage(String content) {
        // Handles messages the remote side starts on its own, as opposed to replies handled in
        // onResponse. Both types handled here are acknowledged with sendRaw, and any other type
        // falls to default and is dropped.
        MessageDecoder decoder = GsonMessageDecoder.getInstance();
        MessageType messageType = decoder.parseMessageType(content);

        switch (messageType) {
            case GATT_CLIENT_CONNECTION_STATE:
                handleConnectionStateChange(content, decoder);
                break;

            case GATT_CHARACTERISTIC_CHANGED:
                handleCharacteristicChanged(content, decoder);
                break;
            default:
                // unknown message type, ignore
        }
    }

    /**
     * Returns false when the characteristic has no service, so a proxy not attached to a service
     * never gets the pause. Otherwise && binds tighter than ||, which gives true for exactly the
     * three listed pairs.
     */
    private static boolean isSpecialCharacteristic(CharacteristicProxy characteristicProxy) {
        ServiceProxy serviceProxy = characteristicProxy.getService();

        if (serviceProxy != null) {
            UUID serviceId = characteristicProxy.getService().getUuid();
            UUID characteristicId = characteristicProxy.getUuid();

            return (serviceId.equals(PRIMARY_SERVICE_UUID) && characteristicId.equals(PRIMARY_CHARACTERISTIC_UUID)
                    || serviceId.equals(SECONDARY_SERVICE_UUID) && characteristicId.equals(SECONDARY_CHARACTERISTIC_UUID)
                    || serviceId.equals(TERTIARY_SERVICE_UUID) && characteristicId.equals(TERTIARY_CHARACTERISTIC_UUID));
        }

        return false;
    }

    private void handleCharacteristicChanged(String content, MessageDecoder decoder) {
        // update cache
        BluetoothGattCharacteristicModel characteristicModel = decoder.parseCharacteristicChanged(content);
        // The value is set before the acknowledgement and the listener call, so the listener reads
        // the updated bytes from the proxy it receives.
        CharacteristicProxy characteristic = servicesCache.readCharacteristic(characteristicModel);
        characteristic.setValue(ByteArrayEncoder.decode(characteristicModel.getValue()));

        // acknowledge
        sendRaw(messageBuilder.encodeCharacteristicChangedReceived());

        // short pause for these characteristics before the event is pushed
        if (isSpecialCharacteristic(characteristic)) {
            try {
                // Blocks the thread that delivered onMessage for 50 ms between the acknowledgement
                // and the event. An interrupt ends the pause early, and the event is still pushed.
                Thread.sleep(50); // sleep for 50 msec
            } catch (InterruptedException ignore) {
            }
        }

        // push event
        listener.onCharacteristicChanged(this, characteristic);
    }

    /**
     * Used for acknowledgements. They go through sendResponse without a MessageType and cannot
     * throw InterruptedException, so the message handlers need no try block.
     */
    private void sendRaw(String content) {
        transport.sendResponse(content);
    }

    /**
     * Always returns true and sends nothing. handleCharacteristicChanged checks no notification
     * state, so every change message that arrives still reaches the listener.
     */
    @Override
    public boolean setCharacteristicNotification(CharacteristicProxy characteristic, boolean enable) {
        // ignore
        return true;
    }

    @Override
    public void disconnect() {
        // Sends with GATT_CLIENT_CONNECTION_STATE, so the remote reply is handled by
        // handleConnectionStateResponse. An interrupt is ignored and disconnect returns normally.
        String message = messageBuilder.encodeDisconnect();

        try {
            sendMessage(message, MessageType.GATT_CLIENT_CONNECTION_STATE);
        } catch (InterruptedException ignore) {
        }
    }

    @Override
    public void writeCharacteristic(CharacteristicProxy characteristic) throws InterruptedException {
        String message = messageBuilder.encodeWriteCharacteristic(characteristic);
        sendMessage(message, MessageType.GATT_CHARACTERISTIC_WRITE_RESPONSE);
    }

    @Override
    public void onResponse(String content) {
        // Dispatches replies by parseResponseMessageType, which is separate from the
        // parseMessageType used in onMessage. The same GATT_CLIENT_CONNECTION_STATE type therefore
        // lands in a different handler depending on which callback the transport used.
        MessageDecoder decoder = GsonMessageDecoder.getInstance();
        MessageType messageType = decoder.parseResponseMessageType(content);

        switch (messageType) {
            case GATT_CLIENT_CONNECTION_STATE:
                handleConnectionStateResponse(content, decoder);
                break;

            case GATT_SERVICES_DISCOVERED:
                handleServicesDiscovered(content, decoder);
                break;

            case GATT_CHARACTERISTIC_READ_RESPONSE:
                handleCharacteristicReadResponse(content, decoder);
                break;

            case GATT_CHARACTERISTIC_WRITE_RESPONSE:
                handleCharacteristicWriteResponse(content, decoder);
                break;

            case GATT_DESCRIPTOR_WRITE_RESPONSE:
                handleDescriptorWriteResponse(content, decoder);
                break;

            case GATT_DESCRIPTOR_READ_RESPONSE:
                handleDescriptorReadResponse(content, decoder);
                break;

            case MTU_CHANGED:
                handleMtuChanged(content, decoder);
                break;

            case REMOTE_RSSI:
                handleRemoteRssi(content, decoder);
                break;

            case RELIABLE_WRITE_EXECUTED:
                handleReliableWriteExecuted(content, decoder);
                break;
            default:
                // unknown message type, ignore
        }
    }

    private void handleConnectionStateResponse(String content, MessageDecoder decoder) {
        ConnectionRequestMessage stateModel = decoder.parseConnectionState(content);

        // push connection state event
        listener.onConnectionStateChange(this,
                stateModel.getStatus().getValue(),
                stateModel.getNewState().getValue());
    }

    private void handleServicesDiscovered(String content, MessageDecoder decoder) {
        ServicesDiscoveredMessage servicesModel = decoder.parseServicesDiscovered(content);
        // Each message carries a single service plus its index (getCurrent) and the total count
        // (getSize). Every service is cached as it arrives, but the listener is told only once.
        BluetoothGattModel bluetoothGatt = servicesModel.getGatt();

        // cache the arrived service
        BluetoothGattServiceModel serviceModel = bluetoothGatt.getService();
        ServiceProxy service = new ServiceProxyImpl(serviceModel.getUuid(), serviceModel.getServiceType());

        for (BluetoothGattCharacteristicModel characteristicModel : serviceModel.getCharacteristics()) {
            CharacteristicProxy characteristic = new CharacteristicProxyImpl(
                    characteristicModel.getUuid(),
                    characteristicModel.getProperties(),
                    characteristicModel.getPermissions());

            // A decoded characteristic may have a null descriptor list, which is skipped, leaving
            // the characteristic with no descriptors.
            if (characteristicModel.getDescriptors() != null) {
                for (BluetoothGattDescriptorModel descriptorModel : characteristicModel.getDescriptors()) {
                    characteristic.addDescriptor(new DescriptorProxyImpl(
                            descriptorModel.getUuid(),
                            descriptorModel.getPermissions()));
                }
            }

            service.addCharacteristic(characteristic);
        }

        // The service, with all its characteristics and descriptors, is built in full before it is
        // added to the cache.
        servicesCache.add(service);

        // push event once the last service has arrived
        if (bluetoothGatt.getCurrent().equals((bluetoothGatt.getSize() - 1))) {
            // Reached only when getCurrent() equals getSize() - 1. With a size of 3, the messages
            // with current 0 and 1 only fill the cache, and the one with current 2 triggers the
            // event with that message's status.
            listener.onServicesDiscovered(this, servicesModel.getStatus().getValue());
        }
    }

    private void handleCharacteristicReadResponse(String content, MessageDecoder decoder) {
        CharacteristicReadStatusMessage readResponseModel = decoder.parseCharacteristicRead(content);
        BluetoothGattCharacteristicModel characteristicModel = readResponseModel.getCharacteristic();

        // The reply echoes the characteristic as a model. The cache maps it to a proxy, and the
        // proxy's value is replaced with the decoded bytes before the listener is called.
        CharacteristicProxy characteristic = servicesCache.readCharacteristic(characteristicModel);
        characteristic.setValue(ByteArrayEncoder.decode(characteristicModel.getValue()));

        // push event
        listener.onCharacteristicRead(this,
                characteristic,
                readResponseModel.getStatus().getValue());
    }

    private void handleCharacteristicWriteResponse(String content, MessageDecoder decoder) {
        GattCharacteristicWriteResponseParameters writeResponseModel = decoder.parseCharacteristicWrite(content);
        BluetoothGattCharacteristicModel modelCharacteristic = writeResponseModel.getCharacteristic();

        // A write reply also carries the characteristic value, which overwrites the cached proxy's
        // value just as a read reply does.
        CharacteristicProxy characteristic = servicesCache.readCharacteristic(modelCharacteristic);
        characteristic.setValue(ByteArrayEncoder.decode(modelCharacteristic.getValue()));

        listener.onCharacteristicWrite(this,
                characteristic,
                writeResponseModel.getStatus().getValue());
    }

    private void handleDescriptorWriteResponse(String content, MessageDecoder decoder) {
        GattDescriptorWriteResponseParameters writeResponseModel = decoder.parseDescriptorWrite(content);
        BluetoothGattDescriptorModel modelDescriptor = writeResponseModel.getDescriptor();

        // Descriptor replies follow the same pattern, resolving the echoed model through
        // readDescriptor and storing the decoded value before notifying.
        DescriptorProxy descriptor = servicesCache.readDescriptor(modelDescriptor);
        descriptor.setValue(ByteArrayEncoder.decode(modelDescriptor.getValue()));

        listener.onDescriptorWrite(this,
                descriptor,
                writeResponseModel.getStatus().getValue());
    }

    private void handleDescriptorReadResponse(String content, MessageDecoder decoder) {
        GattDescriptorReadResponseParameters readResponseModel = decoder.parseDescriptorRead(content);
        BluetoothGattDescriptorModel modelDescriptor = readResponseModel.getDescriptor();

        DescriptorProxy descriptor = servicesCache.readDescriptor(modelDescriptor);
        descriptor.setValue(ByteArrayEncoder.decode(modelDescriptor.getValue()));

        listener.onDescriptorRead(this,
                descriptor,
                readResponseModel.getStatus().getValue());
    }

    private void handleMtuChanged(String content, MessageDecoder decoder) {
        // MTU and RSSI replies touch no cached state and go straight to the listener with the
        // decoded numbers and status.
        MtuChangedResponseParameters responseModel = decoder.parseMtuChanged(content);

        // push event
        listener.onMtuChanged(this, responseModel.getMtu(), responseModel.getStatus().getValue());
    }

    private void handleRemoteRssi(String content, MessageDecoder decoder) {
        RemoteRssiResponseParameters responseModel = decoder.parseRemoteRssi(content);

        listener.onReadRemoteRssi(this, responseModel.getRssi(), responseModel.getStatus().getValue());
    }

    private void handleReliableWriteExecuted(String content, MessageDecoder decoder) {
        ReliableWriteExecutedMessage responseModel = decoder.parseReliableWriteExecuted(content);

        listener.onReliableWriteCompleted(this, responseModel.getStatus().getValue());
    }

    @Override
    public boolean discoverServices() {
        // Returns true once the request has been handed to the transport, not when discovery ends;
        // completion is signalled by onServicesDiscovered after the last service message. An
        // interrupt is swallowed and reported as false.
        String content = messageBuilder.encodeDiscoverServices();
        try {
            sendMessage(content, MessageType.GATT_SERVICES_DISCOVERED);
            return true;
        } catch (InterruptedException ignore) {
        }
        return false;
    }
}
