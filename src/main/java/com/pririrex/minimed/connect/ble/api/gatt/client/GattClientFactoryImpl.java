package com.pririrex.minimed.connect.ble.api.gatt.client;

import android.content.Context;

import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.GattTraceListener;
import com.pririrex.minimed.connect.ble.proxy.api.ProxyConfig;
import com.pririrex.minimed.connect.ble.proxy.api.client.GattEventListener;

/**
 * Each created client gets its own CommandQueue sink, which holds that client's command queue.
 */
public class GattClientFactoryImpl implements GattClientFactory {

    /**
     * The GATT trace sink used by platform GATT client.
     */
    private final GattTraceListener gattTrace;

    public GattClientFactoryImpl(GattTraceListener gattTrace) {

        this.gattTrace = gattTrace;
    }

    @Override
    public SerializedBluetoothGatt create(Context context, ProxyConfig factory, GattEventListener callback) throws GattException {

        // Creating the client starts its executor thread. It throws if the platform GATT proxy
        // cannot be created.
        SerializedBluetoothGatt.CommandSink commandSink = new SerializedBluetoothGatt.CommandQueue();

        return new SerializedBluetoothGatt(context, factory, callback, commandSink, gattTrace);
    }
}
