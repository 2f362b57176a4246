package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo;

import com.pririrex.minimed.connect.ble.api.gatt.ClientConfiguration;
import com.pririrex.minimed.connect.ble.api.gatt.GattException;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattValueAccessor;

/**
 * A base class for simple {@link GattValueAccessor.GattValueHandler} implementations that ignore
 * write responses and, by default, configuration and notification changes.
 *
 * @param <T> the type of value received for reads
 */
public abstract class SimpleGattCallback<T> implements GattValueAccessor.GattValueHandler<T, Void> {

    /**
     * Final so subclasses cannot handle write responses; writes carry only Void.
     */
    @Override
    public final void onWriteResponse(GattException exception, String originDeviceAddress, Void value) {
    }

    /**
     * No-op by default; subclasses override only if they need configuration changes.
     */
    @Override
    public void onCharacteristicChanged(String originDeviceAddress, ClientConfiguration config) {
    }

    /**
     * No-op by default; subclasses override only if they need notification state.
     */
    @Override
    public void onNotify(String originDeviceAddress, boolean notifyEnabled) {
    }
}
