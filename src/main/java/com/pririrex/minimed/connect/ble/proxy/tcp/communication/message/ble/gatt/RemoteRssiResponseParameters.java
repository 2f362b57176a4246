/*
 * Holds the outcome of a remote signal-strength read: a connection model, the RSSI value and a
 * status. Only rssi and status have getters; gatt is read just by equals, hashCode and toString.
 * No code here assigns any field, so each stays null until set from outside these methods.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.ble.gatt;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothGattModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

import java.util.Objects;

public class RemoteRssiResponseParameters {

    private BluetoothGattModel gatt;
    /**
     * Boxed Integer, so a missing reading is null rather than 0, and unboxing it without a null
     * check throws.
     */
    private Integer rssi;
    private GattStatusModel status;

    public Integer getRssi() {
        return rssi;
    }

    public GattStatusModel getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteRssiResponseParameters that = (RemoteRssiResponseParameters) o;
        return Objects.equals(gatt, that.gatt) &&
                Objects.equals(rssi, that.rssi) &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(gatt, rssi, status);
    }

    @Override
    public String toString() {
        return "RemoteRssiResponseParameters{" +
                "gatt=" + gatt +
                ", rssi=" + rssi +
                ", status=" + status +
                '}';
    }
}
