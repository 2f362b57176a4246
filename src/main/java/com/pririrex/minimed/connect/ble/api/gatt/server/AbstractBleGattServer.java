/*
 * Owns one GATT server built by a GattServerFactory and routes its callbacks. proxyCallback
 * forwards service and connection events to every listener in proxyCallbacks. It offers each read
 * or write request to the registered GattServerHandlers in order until one claims it, and replies
 * GATT_REQUEST_NOT_SUPPORTED when none does. openServer creates the server and empties its
 * services, and closeServer empties, closes and drops it. Lookups, responses and notifications go
 * through the server under the instance lock and yield null or false while no server exists.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.pririrex.minimed.connect.ble.BleFormatter;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import org.slf4j.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Base GATT server implementation.
 */
public abstract class AbstractBleGattServer implements GattServerProxy {

    private final Context context;
    /**
     * Copy-on-write, so unlocked iterations such as notifyDeviceDisconnected see a stable snapshot
     * while handlers are added; insertion order is kept and duplicates are ignored.
     */
    private final Set<GattServerHandler> requestHandlers = new CopyOnWriteArraySet<GattServerHandler>();
    private final ServerProxyProvider proxyManager;

    /**
     * Services registered with this server.
     */
    final List<BleGattServerService> services = new LinkedList<>();

    /**
     * Callbacks that receive the service and connection events forwarded by {proxyCallback}.
     * Request events go to the handlers registered in {requestHandlers}.
     */
    final List<GattServerCallback> proxyCallbacks = new CopyOnWriteArrayList<>();

    // The server callback forwarded to the Gatt server.
    private final GattServerCallback proxyCallback = new GattServerCallback() {
        @Override
        public void onServiceAdded(int status, ServiceProxy service) {
            getLogger().debug("onServiceAdded(status={}, service{})", status, service);

            // Listeners are called in registration order over a snapshot, so one added during
            // dispatch misses only this event.
            for (GattServerCallback callback : proxyCallbacks) {
                callback.onServiceAdded(status, service);
            }

        }

        @Override
        public void onConnectionStateChange(ProxyConfig sender, int status, int newState) {
            getLogger().debug("onConnectionStateChange(bluetoothDevice={}, status={}, newState={})", sender, status, newState);

            for (GattServerCallback callback : proxyCallbacks) {
                callback.onConnectionStateChange(sender, status, newState);
            }

            // Handlers are told only of a clean GATT_SUCCESS move to STATE_DISCONNECTED, after all
            // listeners ran; the sender's name is what reaches each handler's log.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothGatt.STATE_DISCONNECTED) {
                notifyDeviceDisconnected(sender.getName());
            }
        }

        @Override
        public void onCharacteristicReadRequest(ProxyConfig sender, int requestId, int offset, CharacteristicProxy characteristic) {
            getLogger().debug("onCharacteristicReadRequest(device={}, requestId={}, offset={}, characteristic={})", sender, requestId, offset, characteristic);
            boolean isHandled = false;
            // The whole dispatch and the fallback reply run under the server lock, which
            // serializes them with sendResponse, closeServer's reset and other requests. The first
            // handler returning true wins, and later ones are not asked.
            synchronized (AbstractBleGattServer.this) {
                for (GattServerHandler requestHandler : requestHandlers) {
                    isHandled = requestHandler.onCharacteristicReadRequest(sender, requestId, offset, characteristic);
                    if (isHandled) {
                        break;
                    }
                }
                // An unclaimed request still gets a reply; the offset is echoed back with a null
                // value.
                if (!isHandled) {
                    getLogger().warn("onCharacteristicReadRequest(requestId={}) is not handled, responding with error.", requestId);
                    gattServer.sendResponse(sender, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, offset, null);
                }
            }
        }

        @Override
        public void onDescriptorReadRequest(ProxyConfig sender, int requestId, int offset, DescriptorProxy descriptor) {
            getLogger().debug("onDescriptorReadRequest(device={}, requestId={}, offset={}, descriptor={})", sender, requestId, offset, descriptor);
            boolean isHandled = false;
            // Same first-claim dispatch and fallback as characteristic reads.
            synchronized (AbstractBleGattServer.this) {
                for (GattServerHandler requestHandler : requestHandlers) {
                    isHandled = requestHandler.onDescriptorReadRequest(sender, requestId, offset, descriptor);
                    if (isHandled) {
                        break;
                    }
                }
                if (!isHandled) {
                    getLogger().warn("onDescriptorReadRequest(requestId={}) is not handled, responding with error.", requestId);
                    gattServer.sendResponse(sender, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, offset, null);
                }
            }
        }

        @Override
        public void onCharacteristicWriteRequest(ProxyConfig sender, int requestId, CharacteristicProxy characteristic, boolean prepareWrite, boolean responseNeeded, int offset, byte[] value) {
            getLogger().debug("onCharacteristicWriteRequest(device={}, requestId={}, characteristic={}, preparedWrite={}, responseNeeded={}, offset={}, value={})", sender, requestId, characteristic, prepareWrite, responseNeeded, offset, BleFormatter.formatByteArray(value));
            boolean isHandled = false;
            // Same first-claim dispatch; the fallback error is sent whatever responseNeeded says.
            synchronized (AbstractBleGattServer.this) {
                for (GattServerHandler requestHandler : requestHandlers) {
                    isHandled = requestHandler.onCharacteristicWriteRequest(sender, requestId, characteristic, prepareWrite, responseNeeded, offset, value);
                    if (isHandled) {
                        break;
                    }
                }
                if (!isHandled) {
                    getLogger().warn("onCharacteristicWriteRequest(requestId={}) is not handled, responding with error.", requestId);
                    gattServer.sendResponse(sender, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, offset, null);
                }
            }
        }

        @Override
        public void onDescriptorWriteRequest(ProxyConfig sender, int requestId, DescriptorProxy descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            getLogger().debug("onDescriptorWriteRequest(device={}, requestId={}, descriptor={}, preparedWrite={}, responseNeeded={}, offset={}, value.length={})", sender, requestId, descriptor, preparedWrite, responseNeeded, offset, BleFormatter.formatByteArray(value));
            boolean isHandled = false;
            // Same dispatch as characteristic writes, including the fallback that ignores
            // responseNeeded.
            synchronized (AbstractBleGattServer.this) {
                for (GattServerHandler requestHandler : requestHandlers) {
                    isHandled = requestHandler.onDescriptorWriteRequest(sender, requestId, descriptor, preparedWrite, responseNeeded, offset, value);
                    if (isHandled) {
                        break;
                    }
                }
                if (!isHandled) {
                    getLogger().warn("onDescriptorWriteRequest(requestId={}) is not handled, responding with error.", requestId);
                    gattServer.sendResponse(sender, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, offset, null);
                }
            }
        }

        @Override
        public void onExecuteWrite(ProxyConfig sender, int requestId, boolean execute) {
            getLogger().debug("onExecuteWrite(device={}, requestId={}, execute={})", sender, requestId, execute);
            // Unlike the requests above, every handler is called and no fallback reply is sent.
            synchronized (AbstractBleGattServer.this) {
                for (GattServerHandler requestHandler : requestHandlers) {
                    requestHandler.onExecuteWrite(sender, requestId, execute);
                }
            }
        }

        @Override
        public void onNotificationSent(ProxyConfig sender, int status) {
            getLogger().debug("onNotificationSent(device={}, status={})", sender, status);
            synchronized (AbstractBleGattServer.this) {
                // Stops at the first handler that returns true; if none does, nothing further
                // happens.
                for (GattServerHandler requestHandler : requestHandlers) {
                    if (requestHandler.onNotificationSent(sender, status)) {
                        break;
                    }
                }
            }
        }

        @Override
        public void onMtuChanged(ProxyConfig sender, int mtu) {
            // Only logged; the new MTU is not forwarded to listeners or handlers.
            getLogger().debug("onMtuChanged(device={}, mtu={})", sender, mtu);
        }
    };

    /**
     * Used by createServer each time a server is opened.
     */
    private GattServerFactory serverFactory;

    /**
     * Runs without the server lock, which the copy-on-write handler set permits.
     */
    private void notifyDeviceDisconnected(String deviceAddress) {
        for (GattServerHandler handler : requestHandlers) {
            handler.log(deviceAddress);
        }
    }

    /**
     * Null before openServer and after closeServer; every access except openServer's null check
     * holds the instance lock.
     */
    private SerializedGattServer gattServer;

    /**
     * Stores collaborators only; no server exists until openServer is called.
     */
    AbstractBleGattServer(Context context, ServerProxyProvider proxyManager, GattServerFactory serverFactory) {
        this.context = context;
        this.proxyManager = proxyManager;
        this.serverFactory = serverFactory;
    }

    private synchronized void createServer() throws GattException {
        // If the factory throws GattException, the assignment is skipped and the field keeps its
        // previous value.
        gattServer = serverFactory.create(context, proxyCallback, proxyManager);
    }

    /**
     * Calls clear() on each handler; closeServer runs it under the lock, just before the server
     * reference is dropped.
     */
    private void notifyServerStopped() {
        for (GattServerHandler handler : requestHandlers) {
            handler.clear();
        }
    }

    protected abstract Logger getLogger();

    /**
     * Services are cleared before close, and handlers are cleared before the reference is dropped;
     * calling again with no server does nothing. The server is closed without the server lock:
     * close joins its executor thread, and a client request queued there takes that lock.
     */
    void closeServer() {
        // Read through the synchronized getter, then used outside the lock.
        SerializedGattServer server = getGattServer();
        if (server != null) {
            getLogger().debug("Closing the GATT server.");
            server.clearGattServices();
            server.close();

            synchronized (this) {
                // Handlers are cleared and the field reset only after close has returned.
                notifyServerStopped();
                gattServer = null;
            }
        }
    }

    synchronized SerializedGattServer getGattServer() {
        return gattServer;
    }

    /**
     * Calls close() on each handler, unlike the clear() used at stop, and leaves gattServer
     * untouched.
     */
    void notifyServerReset() {
        for (GattServerHandler handler : requestHandlers) {
            handler.close();
        }
    }

    @Override
    public synchronized CharacteristicProxy findCharacteristic(UUID serviceUuid, UUID characteristicUUID) {
        ServiceProxy service = getService(serviceUuid);
        return service != null ? service.getCharacteristic(characteristicUUID) : null;
    }

    synchronized ServiceProxy getService(UUID serviceUuid) {
        // Looks the service up on the platform server wrapped by the serialized server.
        return gattServer != null ? gattServer.getGattServer().getService(serviceUuid) : null;
    }

    @Override
    public synchronized ProxyConfig getDevice(String deviceAddress) {
        ProxyFactory factory = proxyManager.getFactory();
        return factory != null ? factory.getConfig(deviceAddress) : null;
    }

    @Override
    public synchronized List<String> getClientAddresses() {
        List<String> addresses = new ArrayList<>();
        if (gattServer != null) {
            for (ProxyConfig device : gattServer.getConnectedDevices()) {
                addresses.add(device.getName());
            }
        }
        return addresses;
    }

    @Override
    public synchronized void addService(BleGattServerService service) {
        services.add(service);
    }

    @Override
    public synchronized void addRequestHandler(GattServerHandler handler) {
        requestHandlers.add(handler);
    }

    @Override
    public synchronized boolean sendResponse(ProxyConfig device, int requestId, int status, int offset, byte[] responseValue) {
        return gattServer != null && gattServer.sendResponse(device, requestId, status, offset, responseValue);
    }

    @Override
    public synchronized boolean notifyCharacteristicChanged(ProxyConfig target, CharacteristicProxy characteristic, boolean confirm) {
        return gattServer != null && gattServer.notifyCharacteristicChanged(target, characteristic, confirm);
    }

    /**
     * Returns true only when this call created the server: a first call gives true, and a second
     * call while open logs a warning and gives false. A freshly created server has its services
     * cleared straight away.
     */
    boolean openServer() throws GattException {
        boolean isStarted = false;
        if (gattServer == null) {
            createServer();
            gattServer.clearGattServices();
            isStarted = true;
        } else {
            getLogger().warn("createGattServer(): is already started.");
        }
        return isStarted;
    }
}
