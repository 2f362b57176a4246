/*
 * Reports whether the adapter is enabled and lets listeners register for, and unregister from,
 * enabled-state changes.
 */
package com.pririrex.minimed.connect.ble.proxy.api;

public interface AdapterStateMonitor {
    interface EnabledStateListener {
        void onEnabledStateChanged(boolean enabled);
    }

    boolean isEnabled();

    void addEnabledStateListener(EnabledStateListener listener);

    void removeEnabledStateListener(EnabledStateListener listener);
}
