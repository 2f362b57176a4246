/*
 * Abstracts how a SerializedGattServer is created from a context, an event callback and the
 * provider that opens the underlying server proxy.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;

public interface GattServerFactory {

    SerializedGattServer create(final Context context,
                                final GattServerCallback gattServerCallback,
                                ServerProxyProvider proxyProvider) throws GattException;
}
