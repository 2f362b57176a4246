/*
 * Builds a SerializedGattServer that queues its requests through QueuingRequestSubmitter, so GATT
 * operations and incoming requests run in turn on the server's executor thread; opening failures
 * surface as GattException.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;

public class DefaultGattServerFactory implements GattServerFactory {

    @Override
    public SerializedGattServer create(Context context, GattServerCallback gattServerCallback, ServerProxyProvider proxyProvider) throws GattException {
        return new SerializedGattServer(context, gattServerCallback, new SerializedGattServer.QueuingRequestSubmitter
                (), proxyProvider);
    }
}
