/*
 * Serves one characteristic of one service on a GATT server and tracks which clients have
 * subscribed to it. The constructor registers an inner ServerCallback with the GattServerProxy.
 * Each of its request handlers first matches the request by service and characteristic UUID and
 * returns false when the request targets something else. Reads are answered through the
 * GattCharacteristicListener, and writes and subscription changes are forwarded to it. Per-client
 * subscription settings live in the caller's clients map, keyed by device name. sendNotification
 * and the sent-callback share a pending counter under the instance lock, and prepared writes
 * collect in a buffer until an execute-write request arrives.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.pririrex.minimed.common.logger.LoggerFactory;
import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxyImpl;

import org.slf4j.Logger;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

/**
 * This is the wrapper class for a GATT server characteristic, using the Android Gatt Server BLE stack.
 */
public class BleGattServerCharacteristic {
    private static final Logger log = LoggerFactory.getLogger("BleGattServerChar");

    /**
     * Holds the UUID for the Client Characteristic Configuration descriptor. This well defined constant is defined in
     * the Bluetooth Service Database.
     */
    private static final UUID CLIENT_CHAR_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

    private final UUID characteristicUuid;

    private final UUID serviceUuid;

    private final int properties;

    private final int permissions;

    /**
     * The caller's map is kept as passed and changed in place by descriptor writes, clear() and
     * log(), so the caller sees every update; keys are the device names used as addresses.
     */
    private final Map<String, ClientConfiguration> clients;

    private final GattServerProxy server;

    /**
     * Created at field initialization, so it already exists when the constructor registers it with
     * the server.
     */
    private final ServerCallback serverCallback = new ServerCallback();

    private GattCharacteristicListener listener;

    /**
     * Set by the first prepared characteristic write and reset by an execute-write request;
     * onExecuteWrite does nothing while it is false.
     */
    private boolean preparedWriteActive;

    /**
     * Accumulates prepared-write chunks across requests and is held on this instance; null when no
     * prepared write is in progress.
     */
    private byte[] preparedWriteBuffer;

    /**
     * Counts sends handed to the stack whose sent-callback has not yet arrived; read and changed
     * only while holding this instance's lock.
     */
    private int pendingNotifications;

    public BleGattServerCharacteristic(GattServerProxy gattServer,
                                       UUID serviceUuid,
                                       UUID charUuid,
                                       int properties,
                                       int permissions,
                                       Map<String, ClientConfiguration> clients) {

        this.server = gattServer;
        gattServer.addRequestHandler(serverCallback);
        this.characteristicUuid = charUuid;
        this.serviceUuid = serviceUuid;
        this.properties = properties;
        this.permissions = permissions;
        this.clients = clients;
    }

    /**
     * getCharacteristic supplies the value for every read request, and onCharacteristicWritten is
     * called with a null exception for each completed write.
     */
    public interface GattCharacteristicListener {
        GattPayload getCharacteristic(String deviceAddress) throws GattException;

        void onClientConfigChanged(String deviceAddress, ClientConfiguration config);

        void onNotificationSent(String deviceAddress, boolean success);

        void onCharacteristicWritten(GattException exception, String deviceAddress, GattPayload value);

    }

    public void setListener(GattCharacteristicListener listener) {
        this.listener = listener;
    }

    private void warn(String msg, Object... param) {
        log.warn(withPrefix(msg), param);
    }

    /**
     * An unknown client gets a new configuration built with both flags false; it is not stored, so
     * the map only grows through descriptor writes.
     */
    private ClientConfiguration getClientConfigOrDefault(String clientId) {
        return clients.containsKey(clientId)
                ? clients.get(clientId)
                : new ClientConfiguration(false, false);
    }

    /**
     * Read and write permission are both set because clients read this descriptor to see their
     * subscription and write it to change it.
     */
    private static DescriptorProxy createConfigDescriptor() {
        DescriptorProxy descriptor = new DescriptorProxyImpl(CLIENT_CHAR_CONFIG_UUID,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);

        // The client initially does not receive notifications, so initialize it's config correspondingly
        descriptor.setValue(new ClientConfiguration().toBytes());

        return descriptor;
    }

    private void logDebug(String msg, Object... param) {
        log.debug(withPrefix(msg), param);
    }

    private String withPrefix(String msg) {
        return "(" + characteristicUuid + ") " + msg;
    }

    private void logTrace(String msg, Object... param) {
        log.trace(withPrefix(msg), param);
    }

    /**
     * Sends the payload to the given clients, or to every address the server reports when none are
     * given, and returns how many sends the stack accepted. Clients without a device are skipped
     * silently, and clients whose configuration lacks the requested kind are skipped with a trace
     * log. Example: three clients, two subscribed, one of those refused by the stack, returns 1
     * and leaves the pending counter one higher.
     */
    public int sendNotification(GattPayload payload, boolean indication, String... clientIds) {
        logDebug("sendNotification(characteristic={}, shallConfirm={}, clients={})", payload, indication, clientIds);
        int n = 0;

        Collection<String> clientIdCollection = clientIds != null && clientIds.length > 0
                ? Arrays.asList(clientIds)
                : server.getClientAddresses();

        for (String clientId : clientIdCollection) {
            ProxyConfig device = server.getDevice(clientId);

            if (device != null) {
                ClientConfiguration clientConfig = getClientConfigOrDefault(clientId);

                // The indication flag selects which subscription bit must be set, so a client
                // subscribed only to notifications gets nothing when indication is true.
                if ((indication && clientConfig.isIndicationEnabled()) ||
                        (!indication && clientConfig.isNotificationEnabled())) {

                    // noinspection ConstantConditions
                    CharacteristicProxy characteristic = server.findCharacteristic(serviceUuid, characteristicUuid);
                    // The value is set on the one server characteristic before each send, so every
                    // client in this loop receives the same payload.
                    characteristic.setValue(payload.getValue());

                    synchronized (this) {
                        pendingNotifications++;
                    }

                    if (server.notifyCharacteristicChanged(device, characteristic, indication)) {
                        n++;
                    } else {
                        // The send was refused, so its count is taken back and only accepted sends
                        // stay pending.
                        synchronized (this) {
                            pendingNotifications--;
                        }
                    }
                } else {
                    logTrace("sendNotification(), client {} is not subscribed, skipping.", clientId);
                }
            }
        }

        // Each send is counted under the lock before it is handed to the stack, so a sent-callback
        // arriving on another thread finds it pending.
        synchronized (this) {
            logDebug("sendNotification(): pendingNotificationsCount={}, total={}", n, pendingNotifications);

            return n;
        }
    }

    public ClientConfiguration getClientConfig(String clientId) {
        return getClientConfigOrDefault(clientId);
    }

    /**
     * Builds a new characteristic proxy from the stored UUID, properties and permissions; each
     * call returns a separate instance with its own descriptor.
     */
    CharacteristicProxy createCharacteristic() {
        CharacteristicProxy characteristic =
                new CharacteristicProxyImpl(characteristicUuid, this.properties, this.permissions);

        // According to GATT specs, only characteristics supporting notifications or indications
        // should specify the pre-defined CCC descriptor.
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                || (properties & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            characteristic.addDescriptor(createConfigDescriptor());
        }

        return characteristic;
    }

    /**
     * Each request handler returns true once it has answered a request for this characteristic and
     * false for requests aimed at other characteristics.
     */
    class ServerCallback implements GattServerHandler {

        /**
         * Consumes one pending send if any are counted and reports success to the listener only
         * for GATT_SUCCESS. With nothing pending it returns false and does not call the listener.
         * The listener call is made outside the lock.
         */
        @Override
        public boolean onNotificationSent(ProxyConfig device, int status) {
            boolean notificationSent = false;

            // Same lock as sendNotification(), which also updates the pending counter.
            synchronized (BleGattServerCharacteristic.this) {
                if (pendingNotifications > 0) {
                    logDebug("handleNotificationSent(device={}, status={}, totalPendingNotificationsCount={})",
                            device, status, pendingNotifications);

                    notificationSent = true;

                    pendingNotifications -= 1;
                }
            }

            if (notificationSent) {
                notifyNotificationSent(device.getName(), status);
            }

            return notificationSent;
        }

        @Override
        public boolean onCharacteristicReadRequest(ProxyConfig device, int requestId, int offset,
                                                   CharacteristicProxy characteristic) {

            if (isSameCharacteristic(characteristic)) {

                logDebug("handleCharacteristicReadRequest(requestId={}, offset={})", requestId, offset);

                try {
                    byte[] value = readCharacteristic(device.getName()).getValue();

                    logTrace("handleCharacteristicReadRequest(requestId={}), value={}", requestId,
                            BleFormatter.formatByteArray(value));

                    // Offsets from 0 up to the value length inclusive are valid: with a 5-byte
                    // value, offset 2 returns bytes 2 to 4, offset 5 returns an empty array, and
                    // offset 6 is answered with GATT_INVALID_OFFSET.
                    if (offset >= 0 && offset <= value.length) {
                        byte[] payload = new byte[value.length - offset];

                        System.arraycopy(value, offset, payload, 0, payload.length);

                        server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, payload);
                    } else {
                        warn("handleCharacteristicReadRequest(requestId={}), offset is out-of-bounds.", requestId);

                        server.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);
                    }
                } catch (GattException e) {
                    // A missing listener or a failing getCharacteristic ends up here and is
                    // reported to the client as GATT_FAILURE.
                    warn("handleCharacteristicReadRequest(requestId={}), failure: " + e.getMessage(), requestId, e);

                    server.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, offset, null);
                }

                // Any request for this characteristic counts as handled, whatever status was sent.
                return true;
            }

            return false;
        }

        private void notifyNotificationSent(String deviceAddress, int status) {
            if (listener != null) {
                listener.onNotificationSent(deviceAddress, status == BluetoothGatt.GATT_SUCCESS);
            }
        }

        @Override
        public void close() {
            // noop
        }

        /**
         * Empties the shared map, so every client reverts to the default configuration.
         */
        @Override
        public void clear() {
            clients.clear();
        }

        /**
         * Matches by owning characteristic, not by descriptor UUID. The configuration descriptor
         * is answered from the per-client map, and any other descriptor from its stored value,
         * with the same offset rule as characteristic reads.
         */
        @Override
        public boolean onDescriptorReadRequest(ProxyConfig device, int requestId, int offset,
                                               DescriptorProxy descriptor) {

            if (isSameDescriptor(descriptor)) {
                logDebug("handleDescriptorRead(requestId={}, offset={})", requestId, offset);

                final byte[] value;

                // Each client sees its own subscription state rather than the single value stored
                // on the shared descriptor.
                if (CLIENT_CHAR_CONFIG_UUID.equals(descriptor.getUuid())) {
                    ClientConfiguration clientCharConfig = getClientConfigOrDefault(device.getName());

                    logDebug("handleDescriptorRead(requestId={}), config descriptor for client {} is {}",
                            device, clientCharConfig);

                    value = clientCharConfig.toBytes();
                } else {
                    value = descriptor.getValue();
                }

                if (offset >= 0 && offset <= value.length) {
                    byte[] payload = new byte[value.length - offset];
                    System.arraycopy(value, offset, payload, 0, payload.length);

                    server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, payload);

                    return true;
                } else {
                    warn("handleDescriptorRead(requestId={}), offset is out-of-bounds.");

                    server.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);

                    return true;
                }

            }

            return false;
        }

        /**
         * Accepts only complete writes at offset 0: prepared writes get GATT_REQUEST_NOT_SUPPORTED
         * and other offsets get GATT_INVALID_OFFSET. A configuration-descriptor write is decoded,
         * stored for the writing client and reported to the listener, while other descriptors keep
         * the bytes as their value. The response echoes the written bytes and is sent even when
         * responseNeeded is false.
         */
        @Override
        public boolean onDescriptorWriteRequest(ProxyConfig device, int requestId, DescriptorProxy descriptor,
                                                boolean preparedWrite, boolean responseNeeded, int offset,
                                                byte[] value) {

            if (isSameDescriptor(descriptor)) {

                logDebug("handleDescriptorWrite(requestId={}, preparedWrite={}, responseNeeded={}, offset={})",
                        requestId, preparedWrite, responseNeeded, offset);

                if (preparedWrite) {
                    warn("handleDescriptorWrite(requestId={}): prepared write is not supported.", requestId);

                    server.sendResponse(device, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, offset, null);
                } else if (offset != 0) {
                    warn("handleDescriptorWrite(requestId={}), offset is out-of-bounds.", requestId);

                    server.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);
                } else {
                    // Offset is 0 in this branch, so the copy has exactly the written length.
                    byte[] payloadValue = new byte[value.length + offset];
                    Arrays.fill(payloadValue, (byte) 0);

                    System.arraycopy(value, 0, payloadValue, offset, value.length);

                    if (CLIENT_CHAR_CONFIG_UUID.equals(descriptor.getUuid())) {
                        ClientConfiguration config = ClientConfiguration.fromBytes(payloadValue);

                        logDebug("handleDescriptorWrite(requestId={}), updating config for client {} to {}.",
                                device, config);

                        String deviceAddress = device.getName();
                        // Stored before the listener is told, so a listener that calls
                        // getClientConfig already sees the new value.
                        storeClientConfig(deviceAddress, config);
                        notifyClientConfig(deviceAddress, config);
                    } else {
                        descriptor.setValue(payloadValue);
                    }

                    server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, payloadValue);
                }

                return true;
            }

            return false;
        }

        private void storeClientConfig(String deviceAddress, ClientConfiguration config) {
            clients.put(deviceAddress, config);
        }

        /**
         * Plain writes must start at offset 0 and go to the listener at once, while prepared
         * writes are merged into preparedWriteBuffer and delivered only by onExecuteWrite.
         * Responses, including errors, are sent only when responseNeeded is set, and a success
         * response echoes the received chunk.
         */
        @Override
        public boolean onCharacteristicWriteRequest(ProxyConfig device, int requestId,
                                                    CharacteristicProxy characteristic, boolean preparedWrite,
                                                    boolean responseNeeded, int offset, byte[] value) {

            if (isSameCharacteristic(characteristic)) {

                logDebug("handleCharacteristicWriteRequest(requestId={}, offset={}, preparedWrite={}, responseNeeded={})",
                        requestId, offset, preparedWrite, responseNeeded);

                int actualSize = value.length + offset;

                if (preparedWrite) {
                    logTrace("handleCharacteristicWriteRequest(requestId={}), preparedWriteBuffer={}, appending at " +
                                    "offset={} value={}",
                            BleFormatter.formatByteArray(preparedWriteBuffer),
                            offset,
                            BleFormatter.formatByteArray(value));

                    int currentSize = preparedWriteBuffer != null ? preparedWriteBuffer.length : 0;

                    // A chunk may overwrite the buffer or extend it directly but may not leave a
                    // gap: with no buffer only offset 0 passes, and with a 4-byte buffer offset 4
                    // appends while offset 5 is rejected.
                    if (offset < 0 || offset > currentSize) {
                        warn("handleCharacteristicWriteRequest(requestId={}), offset is out-of-bounds.", requestId);

                        if (responseNeeded) {
                            server.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);
                        }

                        return true;
                    }

                    if (preparedWriteBuffer == null) {
                        preparedWriteBuffer = new byte[actualSize];
                        Arrays.fill(preparedWriteBuffer, (byte) 0);
                    } else if (actualSize > preparedWriteBuffer.length) {
                        byte[] previousBuffer = preparedWriteBuffer;
                        preparedWriteBuffer = new byte[actualSize];
                        System.arraycopy(previousBuffer, 0, preparedWriteBuffer,
                                0, previousBuffer.length);
                    }

                    System.arraycopy(value, 0, preparedWriteBuffer, offset, value.length);

                    if (responseNeeded) {
                        server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
                    }

                    preparedWriteActive = true;
                } else {
                    if (offset != 0) {
                        warn("handleCharacteristicWriteRequest(requestId={}), offset is out-of-bounds.", requestId);

                        if (responseNeeded) {
                            server.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null);
                        }

                        return true;
                    }

                    byte[] payloadValue = new byte[actualSize];
                    Arrays.fill(payloadValue, (byte) 0);
                    System.arraycopy(value, 0, payloadValue, offset, value.length);

                    if (responseNeeded) {
                        server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
                    }

                    notifyCharacteristicWrite(device.getName(), new GattPayload(payloadValue));
                }

                return true;
            }

            return false;
        }

        /**
         * Returns without a response when no prepared write is pending. Otherwise the buffer goes
         * to the listener only when execute is true and is dropped in both cases, and the client
         * gets GATT_SUCCESS with an empty value.
         */
        @Override
        public void onExecuteWrite(ProxyConfig device, int requestId, boolean execute) {
            if (preparedWriteActive) {
                logDebug("handleExecuteWrite(requestId={}, execute={}), preparedWriteBuffer={}", requestId,
                        execute, BleFormatter.formatByteArray(preparedWriteBuffer));

                if (execute) {
                    notifyCharacteristicWrite(device.getName(), new GattPayload(preparedWriteBuffer));
                }

                server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, new byte[]{});

                preparedWriteBuffer = null;
                preparedWriteActive = false;
            }
        }

        /**
         * Compares the service and characteristic that own the descriptor, so every descriptor of
         * this characteristic matches regardless of its own UUID.
         */
        private boolean isSameDescriptor(DescriptorProxy descriptor) {
            return serviceUuid.equals(descriptor.getCharacteristic().getService().getUuid())
                    && characteristicUuid.equals(descriptor.getCharacteristic().getUuid());
        }

        private boolean isSameCharacteristic(CharacteristicProxy characteristic) {
            return serviceUuid.equals(characteristic.getService().getUuid())
                    && characteristicUuid.equals(characteristic.getUuid());
        }

        private void notifyClientConfig(String deviceAddress, ClientConfiguration clientCharConfig) {
            if (listener != null) {
                listener.onClientConfigChanged(deviceAddress, clientCharConfig);
            }
        }

        private void notifyCharacteristicWrite(String deviceAddress, GattPayload payload) {
            if (listener != null) {
                listener.onCharacteristicWritten(null, deviceAddress, payload);
            }
        }

        /**
         * Throws when no listener is set, which the read handler turns into a GATT_FAILURE
         * response.
         */
        private GattPayload readCharacteristic(String deviceAddress) throws GattException {
            if (listener == null) {
                throw new GattException("Not ready to serve the characteristic.");
            }

            return listener.getCharacteristic(deviceAddress);
        }

        /**
         * Drops only the stored configuration for that address, so later lookups for it fall back
         * to the unsaved default.
         */
        @Override
        public void log(String deviceAddress) {
            clients.remove(deviceAddress);
        }
    }
}
