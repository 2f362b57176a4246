/*
 * Bundles the server provider, callback registry and adapter monitor for lookup.
 */
package com.pririrex.minimed.connect.ble.proxy.api;

public interface ProxyComponents {
    ServerProxyProvider getProvider();

    CallbackRegistry getCallbackRegistry();

    AdapterStateMonitor getMonitor();
}
