/*
 * Holds the descriptor and the status reported for a descriptor read, exposed only through
 * getters. Nothing in these methods assigns either field, so both stay null unless they are
 * written from outside the class's own methods.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattDescriptorModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

import java.util.Objects;

public class GattDescriptorReadResponseParameters {

    private BluetoothGattDescriptorModel descriptor;
    private GattStatusModel status;

    public BluetoothGattDescriptorModel getDescriptor() {
        return descriptor;
    }

    public GattStatusModel getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GattDescriptorReadResponseParameters that = (GattDescriptorReadResponseParameters) o;
        // Objects.equals treats two nulls as equal, so two instances whose fields were never
        // filled compare equal and share one hash code.
        return Objects.equals(descriptor, that.descriptor) &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(descriptor, status);
    }

    @Override
    public String toString() {
        return "GattDescriptorWriteResponseParameters{" +
                ", descriptor=" + descriptor +
                ", status=" + status +
                '}';
    }
}
