/*
 * Keeps one process-wide set of bond state listeners and relays Android bond-state broadcasts to
 * them. A receiver is created and registered when the first listener is added, and unregistered
 * when the set becomes empty again. The inner receiver reads the outer listener set through a
 * snapshot, so callbacks run outside the lock. Each broadcast passes the device address with its
 * new and previous bond states.
 */
package com.pririrex.minimed.connect.ble.proxy.ble;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pririrex.minimed.connect.ble.proxy.api.BondStateListener;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Monitor the bonded state changes of BLE devices. The state changes are then propagated to
 * the client applications, using the registered {@link BondStateListener}.
 */
public final class BondStateMonitor implements CallbackRegistry {

    private static final Logger logger = LoggerFactory.getLogger("BluetoothDeviceBondStateBle");

    /**
     * Built on first getInstance; later context arguments are ignored.
     */
    private static BondStateMonitor registry;
    private final Context context;
    private final Set<BondStateListener> listeners;

    /**
     * Replaced with a new receiver on each registration, so unregistering always targets the one
     * most recently registered.
     */
    private BroadcastReceiver receiver;

    private BondStateMonitor(Context context) {
        this.context = context;
        listeners = new LinkedHashSet<>();
    }

    public static BondStateMonitor getInstance(Context context) {
        if (registry == null) {
            registry = new BondStateMonitor(context);
        }
        return registry;
    }

    @Override
    public void addBondStateListener(BondStateListener listener) {
        synchronized (listeners) {
            // Checked before adding, so the receiver is registered only when the set goes from
            // empty to holding one listener.
            if (listeners.isEmpty()) {
                registerReceiver();
            }
            listeners.add(listener);
        }
    }

    @Override
    public void removeBondStateListener(BondStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            // Mirrors the add side: the receiver stays registered while any listener remains.
            if (listeners.isEmpty()) {
                unregisterReceiver();
            }
        }
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        receiver = new BondStateReceiver();
        context.registerReceiver(receiver, filter);
    }

    private void unregisterReceiver() {
        context.unregisterReceiver(receiver);
    }

    /**
     * Non-static inner class so it can read the outer listener set and its lock.
     */
    class BondStateReceiver extends BroadcastReceiver {

        private List<BondStateListener> snapshotListeners() {
            List<BondStateListener> snapshot;
            synchronized (listeners) {
                snapshot = new ArrayList<>(listeners);
            }
            return snapshot;
        }

        private void notifyBondStateChanged(String deviceAddress, int currentState, int previousState) {
            for (BondStateListener listener : snapshotListeners()) {
                if (listener != null) {
                    listener.notifyDeviceBondStateChanged(deviceAddress, currentState, previousState);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Both states default to BOND_NONE when the extra is absent.
                int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_NONE);
                logger.info("Device {} bond state changed to {} (was {}).", device, state, previousState);
                // The device from the extra is dereferenced here, so this relies on the broadcast
                // carrying EXTRA_DEVICE.
                notifyBondStateChanged(device.getAddress(), state, previousState);
            }
        }

    }

}
