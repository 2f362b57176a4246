/*
 * Opens a GATT connection to a remote device when constructed and exposes it through the
 * GattClient interface, with services, characteristics and descriptors handled as proxy objects.
 * Reads and writes are queued on the given Handler when there is one, and otherwise run on the
 * caller's thread. If the platform refuses to start one, the listener gets the matching callback
 * at once with GATT_FAILURE. Platform callbacks arrive on the inner GattCallback, which maps the
 * native objects to proxies with GattMapper and forwards them with this connection to the same
 * listener. Calls such as discoverServices, disconnect and close go straight to the BluetoothGatt.
 */
package com.pririrex.minimed.connect.ble.proxy.ble.client;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;
import com.pririrex.minimed.connect.ble.proxy.ble.mapper.GattMapper;

import java.util.UUID;

public class GattConnection implements GattClient {

    /**
     * Optional. When null, reads and writes run on the caller's thread and characteristic lookups
     * take a private copy. It is also passed to connectGatt, which then delivers the platform
     * callbacks on it.
     */
    private final Handler handler;
    private final GattEventListener listener;
    /**
     * Never null after construction, because the constructor throws rather than keep a null
     * connection.
     */
    private final BluetoothGatt gatt;

    public GattConnection(BluetoothDevice device,
                          Context context,
                          boolean autoConnect,
                          GattEventListener listener,
                          Handler handler) {
        this.listener = listener;
        this.handler = handler;

        // Starts the connection with automatic transport and the LE 1M PHY; the connection's
        // progress is reported later through GattCallback, not by this call.
        this.gatt = device.connectGatt(context, autoConnect, new GattCallback(), BluetoothDevice.TRANSPORT_AUTO, BluetoothDevice.PHY_LE_1M_MASK, handler);

        if (this.gatt == null) {
            throw new IllegalStateException("BluetoothGatt can't be open");
        }
    }

    /**
     * Serves as the copy flag for GattMapper.findCharacteristic: with no handler, the value is set
     * on a fresh copy of the characteristic instead of on the instance the BluetoothGatt keeps.
     */
    private boolean hasNoHandler() {
        return handler == null;
    }

    // Runs the action on the handler thread when one is set, otherwise in place.
    private void postAction(Action action) throws InterruptedException {
        // With a handler, this returns as soon as the action is queued, and runSafely drops any
        // InterruptedException inside it; without one, the action runs to completion and an
        // InterruptedException reaches the caller.
        if (handler != null) {
            handler.post(() -> runSafely(action));
        } else {
            action.run();
        }
    }

    /**
     * Lets a throwing Action run where a plain Runnable is needed; only InterruptedException is
     * swallowed, and runtime exceptions still propagate.
     */
    private static void runSafely(Action action) {
        try {
            action.run();
        } catch (InterruptedException e) {
            // ignore
        }
    }

    @Override
    public ServiceProxy getService(UUID uuid) {
        // Returns null when the connection has no service with this UUID, since fromService maps a
        // null service to null.
        return GattMapper.fromService(this.gatt.getService(uuid));
    }

    @Override
    public void close() {
        this.gatt.close();
    }

    @Override
    public void writeCharacteristic(CharacteristicProxy characteristic) throws InterruptedException {
        postAction(() -> writeCharacteristicNow(characteristic));
    }

    @Override
    public void writeDescriptor(DescriptorProxy desc) throws InterruptedException {
        postAction(() -> writeDescriptorNow(desc));
    }

    private void writeDescriptorNow(DescriptorProxy descriptor) throws InterruptedException {
        BluetoothGattDescriptor nativeDescriptor = GattMapper.findDescriptor(gatt, descriptor);

        // A false return means the platform did not start the write, so the listener still gets a
        // completion, here carrying GATT_FAILURE.
        if (!gatt.writeDescriptor(nativeDescriptor)) {
            listener.onDescriptorWrite(this, descriptor, BluetoothGatt.GATT_FAILURE);
        }
    }

    @Override
    public boolean setCharacteristicNotification(CharacteristicProxy characteristic, boolean enabled) {
        // Runs immediately on the caller's thread rather than through postAction, and returns the
        // platform's result directly.
        BluetoothGattCharacteristic nativeCharacteristic = GattMapper.findCharacteristic(gatt, characteristic, hasNoHandler());
        return gatt.setCharacteristicNotification(nativeCharacteristic, enabled);
    }

    @Override
    public void disconnect() {
        gatt.disconnect();
    }

    @Override
    public void readCharacteristic(CharacteristicProxy characteristic) throws InterruptedException {
        postAction(() -> readCharacteristicNow(characteristic));
    }

    @Override
    public boolean discoverServices() {
        // True only means discovery was started; the outcome arrives later through
        // onServicesDiscovered.
        return gatt.discoverServices();
    }

    /**
     * Resolves the proxy to its native characteristic with the proxy's value loaded, then starts
     * the write; a refused start is reported as onCharacteristicWrite with GATT_FAILURE.
     */
    private void writeCharacteristicNow(CharacteristicProxy characteristic) throws InterruptedException {
        BluetoothGattCharacteristic nativeCharacteristic = GattMapper.findCharacteristic(gatt, characteristic, hasNoHandler());
        if (!gatt.writeCharacteristic(nativeCharacteristic)) {
            listener.onCharacteristicWrite(this, characteristic, BluetoothGatt.GATT_FAILURE);
        }
    }

    private void readCharacteristicNow(CharacteristicProxy characteristic) throws InterruptedException {
        BluetoothGattCharacteristic nativeCharacteristic = GattMapper.findCharacteristic(gatt, characteristic, hasNoHandler());

        // As with writes, a refused start is reported to the listener right away rather than
        // through GattCallback.
        if (!gatt.readCharacteristic(nativeCharacteristic)) {
            listener.onCharacteristicRead(this, characteristic, BluetoothGatt.GATT_FAILURE);
        }
    }


    /**
     * Each callback turns the native objects into proxies through GattMapper and hands the
     * listener this connection in place of the raw BluetoothGatt; the gatt parameter is not used.
     */
    private class GattCallback extends BluetoothGattCallback {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            runSafely(() -> listener.onConnectionStateChange(GattConnection.this, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            runSafely(() -> listener.onServicesDiscovered(GattConnection.this, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            runSafely(() -> listener.onMtuChanged(GattConnection.this, mtu, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            runSafely(() -> listener.onReadRemoteRssi(GattConnection.this, rssi, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            runSafely(() -> listener.onCharacteristicRead(GattConnection.this,
                    GattMapper.fromCharacteristic(characteristic),
                    status));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            runSafely(() -> listener.onCharacteristicChanged(GattConnection.this,
                    GattMapper.fromCharacteristic(characteristic)));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic,
                                          int status) {
            runSafely(() -> listener.onCharacteristicWrite(GattConnection.this,
                    GattMapper.fromCharacteristic(characteristic),
                    status));
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor,
                                     int status) {
            runSafely(() -> listener.onDescriptorRead(GattConnection.this,
                    GattMapper.fromDescriptor(descriptor),
                    status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor,
                                      int status) {
            runSafely(() -> listener.onDescriptorWrite(GattConnection.this,
                    GattMapper.fromDescriptor(descriptor),
                    status));
        }

    }

    /**
     * Like Runnable but allowed to throw InterruptedException, so listener calls and platform
     * calls can share postAction and runSafely.
     */
    private interface Action {
        void run() throws InterruptedException;
    }
}
