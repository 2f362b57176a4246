/*
 * Obtains the system Bluetooth manager from a context and builds adapter factories and GATT server
 * proxies on top of it, passing the shared handler to adapter-level objects.
 */
package com.pririrex.minimed.connect.ble.proxy.ble;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import com.pririrex.minimed.connect.ble.proxy.api.ProxyFactory;
import com.pririrex.minimed.connect.ble.proxy.api.ServerProxyProvider;
import com.pririrex.minimed.connect.ble.proxy.api.gatt.GattServerCallback;
import com.pririrex.minimed.connect.ble.proxy.api.server.GattServerOperations;
import com.pririrex.minimed.connect.ble.proxy.ble.server.GattServerOpeningException;
import com.pririrex.minimed.connect.ble.proxy.ble.server.GattServerProxy;

public class BluetoothFactoryImpl implements ServerProxyProvider {

    private final BluetoothManager bluetoothManager;
    private final Handler handler;

    BluetoothFactoryImpl(Context context, Handler handler) {
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.handler = handler;
    }

    @Override
    public ProxyFactory getFactory() {
        // Returns null when the device has no Bluetooth adapter; otherwise each call creates a
        // fresh wrapper.
        return bluetoothManager.getAdapter() != null ? new BluetoothAdapterImpl(bluetoothManager.getAdapter(),
                handler) : null;
    }

    @Override
    public GattServerOperations createServerProxy(Context context, GattServerCallback serverCallback) throws GattServerOpeningException {
        // Each call creates a new server proxy and may throw GattServerOpeningException as
        // declared.
        return new GattServerProxy(context, bluetoothManager, serverCallback);
    }
}
