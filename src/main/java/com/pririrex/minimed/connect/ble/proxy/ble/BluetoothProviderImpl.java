/*
 * Assembles the Bluetooth components from one context and handler: a single factory created up
 * front, and the process-wide bond and adapter-state monitors.
 */
package com.pririrex.minimed.connect.ble.proxy.ble;

import android.content.Context;
import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.AdapterStateMonitor;
import com.pririrex.minimed.connect.ble.proxy.api.CallbackRegistry;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyComponents;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;

public class BluetoothProviderImpl implements ProxyComponents {

    private final Context context;
    private final ServerProxyProvider factory;

    public BluetoothProviderImpl(Context context, Handler handler) {
        this.context = context;
        this.factory = new BluetoothFactoryImpl(context, handler);
    }

    @Override
    public ServerProxyProvider getProvider() {
        return factory;
    }

    @Override
    public CallbackRegistry getCallbackRegistry() {
        // Both monitors are singletons, so only the arguments of the first getInstance call are
        // kept; later contexts are ignored.
        return BondStateMonitor.getInstance(context);
    }

    @Override
    public AdapterStateMonitor getMonitor() {
        return BluetoothStateMonitor.getInstance(context, factory);
    }

}
