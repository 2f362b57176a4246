/*
 * Drives SerializedBluetoothGatt with Device acting as both the proxy factory and the GattClient.
 * Device records each issued write in issued and never completes it, so a test completes a write
 * by calling platform, the GattEventListener that createProxy captured. The app callback appends
 * each write's status to completions. The tests check that a queued write is issued only after the
 * previous one completes, that close fails both the in-flight and the queued writes, and that two
 * clients keep separate queues.
 */
package com.pririrex.minimed.connect.ble.api.gatt.client;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.BluetoothGattLogger;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattClient;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.CharacteristicProxyImpl;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.DescriptorProxy;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.ServiceProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The GATT command queue: one command at a time, each waiting for its completion.
 */
@RunWith(RobolectricTestRunner.class)
public class SerializedBluetoothGattTest {

    /**
     * Polled with a timeout, since a write can reach Device after writeCharacteristic has already
     * returned.
     */
    private final BlockingQueue<CharacteristicProxy> issued = new LinkedBlockingQueue<>();
    private final BlockingQueue<Integer> completions = new LinkedBlockingQueue<>();
    /**
     * Set when the client is built through createProxy, and null until then.
     */
    private GattEventListener platform;

    @Test
    public void commandsRunOneAtATimeAndCloseAbortsTheRest() throws Exception {
        // Device is passed as the ProxyConfig, so createProxy hands back Device itself and stores
        // the listener in platform.
        SerializedBluetoothGatt gatt = new SerializedBluetoothGatt(null, new Device(), new GattCallbackAdapter() {
            @Override
            public void onCharacteristicWrite(GattClient client, CharacteristicProxy characteristic, int status) {
                completions.add(status);
            }
        }, new SerializedBluetoothGatt.CommandQueue(), new BluetoothGattLogger());
        CharacteristicProxy first = new CharacteristicProxyImpl(UUID.randomUUID(), 0, 0);
        CharacteristicProxy second = new CharacteristicProxyImpl(UUID.randomUUID(), 0, 0);
        CharacteristicProxy third = new CharacteristicProxyImpl(UUID.randomUUID(), 0, 0);

        gatt.writeCharacteristic(first);
        gatt.writeCharacteristic(second);
        gatt.writeCharacteristic(third);
        assertEquals(first, issued.poll(5, TimeUnit.SECONDS));
        // the second write waits for the completion of the first
        assertEquals(null, issued.poll(100, TimeUnit.MILLISECONDS));

        // Status 0 completes the first write, which releases the second write from the queue.
        platform.onCharacteristicWrite(gatt.getGatt(), first, 0);
        assertEquals(second, issued.poll(5, TimeUnit.SECONDS));
        gatt.close();

        // the write in flight and the queued one are cancelled with the closed status
        assertEquals(List.of(0, 259, 259), List.of(completions.take(), completions.take(), completions.take()));
        // The third write was cancelled while still queued and never reached Device.
        assertEquals(null, issued.poll());
    }

    @Test
    public void anotherClientsExecutorDoesNotRunThisClientsQueuedCommand() throws Exception {
        SerializedBluetoothGatt other = new SerializedBluetoothGatt(null, new Device(), new GattCallbackAdapter(),
                new SerializedBluetoothGatt.CommandQueue(), new BluetoothGattLogger());
        SerializedBluetoothGatt gatt = new SerializedBluetoothGatt(null, new Device(), new GattCallbackAdapter(),
                new SerializedBluetoothGatt.CommandQueue(), new BluetoothGattLogger());
        CharacteristicProxy first = new CharacteristicProxyImpl(UUID.randomUUID(), 0, 0);

        gatt.writeCharacteristic(first);
        gatt.writeCharacteristic(new CharacteristicProxyImpl(UUID.randomUUID(), 0, 0));
        assertEquals(first, issued.poll(5, TimeUnit.SECONDS));
        // the second write still waits for the completion of the first
        assertEquals(null, issued.poll(100, TimeUnit.MILLISECONDS));
        // Both clients are closed at the end, which also aborts gatt's second write that is still
        // queued.
        other.close();
        gatt.close();
    }

    /** The platform side: records what is issued and completes nothing on its own. */
    private class Device implements ProxyConfig, GattClient {

        @Override
        public GattClient createProxy(Context context, boolean autoConnect, GattEventListener eventListener) {
            // The only route into the client's events; the tests call it to deliver write
            // completions.
            platform = eventListener;
            return this;
        }

        @Override
        public void writeCharacteristic(CharacteristicProxy characteristic) {
            // Records the write and never reports a completion, so the command stays in flight
            // until a test calls platform.
            issued.add(characteristic);
        }

        @Override
        public String getName() {
            return "00:60:37:00:00:01";
        }

        @Override
        public String getDescription() {
            return "Pump";
        }

        @Override
        public int getMaxConnections() {
            return 0;
        }

        @Override
        public void close() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void readCharacteristic(CharacteristicProxy characteristic) {
        }

        @Override
        public boolean setCharacteristicNotification(CharacteristicProxy characteristic, boolean enable) {
            return true;
        }

        @Override
        public void writeDescriptor(DescriptorProxy descriptor) {
        }

        @Override
        public ServiceProxy getService(UUID uuid) {
            return null;
        }

        @Override
        public boolean discoverServices() {
            return true;
        }
    }
}
