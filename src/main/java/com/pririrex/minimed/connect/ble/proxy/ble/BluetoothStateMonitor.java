/*
 * Tracks whether the Bluetooth adapter is on and relays changes to registered listeners. A single
 * process-wide instance listens for adapter state broadcasts only while at least one listener is
 * registered. Each broadcast is reduced to a true or false that is passed to every non-null
 * listener.
 */
package com.pririrex.minimed.connect.ble.proxy.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.pririrex.minimed.connect.ble.proxy.api.AdapterStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BluetoothStateMonitor extends BroadcastReceiver implements AdapterStateMonitor {

    /**
     * Set on the first getInstance call; arguments to later calls are ignored.
     */
    private static AdapterStateMonitor monitor;
    private final Context context;
    private final ServerProxyProvider proxyFactory;
    private final Set<EnabledStateListener> listeners;

    private BluetoothStateMonitor(Context context, ServerProxyProvider proxyFactory) {
        this.context = context;
        this.proxyFactory = proxyFactory;
        this.listeners = new LinkedHashSet<>();
    }

    public static AdapterStateMonitor getInstance(Context context, ServerProxyProvider proxyFactory) {
        if (monitor == null) {
            monitor = new BluetoothStateMonitor(context, proxyFactory);
        }
        return monitor;
    }

    private void notifyEnabledStateChanged(boolean enabled) {
        // Iterates over a copy so listeners can add or remove themselves during the callback, and
        // callbacks run without holding the lock.
        for (EnabledStateListener listener : copyListeners()) {
            if (listener != null) {
                listener.onEnabledStateChanged(enabled);
            }
        }
    }

    private Set<EnabledStateListener> copyListeners() {
        Set<EnabledStateListener> copy;
        synchronized (listeners) {
            copy = new LinkedHashSet<>(listeners);
        }
        return copy;
    }

    @Override
    public void addEnabledStateListener(EnabledStateListener listener) {
        synchronized (listeners) {
            // The receiver is registered only on the empty-to-non-empty transition; re-adding a
            // listener already present leaves the set and the registration unchanged.
            if (listeners.isEmpty()) {
                context.registerReceiver(this, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            }
            listeners.add(listener);
        }
    }

    @Override
    public boolean isEnabled() {
        // getFactory is called twice, and each call builds a new adapter wrapper; a missing
        // adapter reads as disabled.
        return proxyFactory.getFactory() != null && proxyFactory.getFactory().isAvailable();
    }

    @Override
    public void removeEnabledStateListener(EnabledStateListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);

            // Unregisters once the last listener leaves, matching the registration made by the
            // first add.
            if (listeners.isEmpty()) {
                context.unregisterReceiver(this);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // Only STATE_ON yields true; turning on, turning off, off, and a missing extra
            // (defaulting to STATE_OFF) all report false.
            boolean enabled = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF) == BluetoothAdapter.STATE_ON;
            notifyEnabledStateChanged(enabled);
        }
    }

}
