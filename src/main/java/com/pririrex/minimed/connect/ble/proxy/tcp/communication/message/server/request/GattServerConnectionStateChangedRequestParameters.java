/*
 * Read-only view of a server connection-state change: the device, the new state and a status.
 * There is no declared constructor or setter, so an instance made with the implicit no-argument
 * constructor holds nulls in all three fields. Equals, hashCode and toString all use the same
 * field set.
 */
package com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.server.request;

import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.BluetoothDeviceModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.ConnectionStateModel;
import com.pririrex.minimed.connect.ble.proxy.tcp.communication.message.model.GattStatusModel;

import java.util.Objects;

public class GattServerConnectionStateChangedRequestParameters {

    /**
     * This class never assigns these fields, so the getters return null unless the fields are
     * filled in some other way.
     */
    private BluetoothDeviceModel device;
    private ConnectionStateModel newState;
    private GattStatusModel status;

    public BluetoothDeviceModel getDevice() {
        return device;
    }

    public ConnectionStateModel getNewState() {
        return newState;
    }

    public GattStatusModel getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GattServerConnectionStateChangedRequestParameters that = (GattServerConnectionStateChangedRequestParameters) o;
        // Fields are compared null-safely, so two fresh instances with all fields null are equal.
        return Objects.equals(device, that.device) &&
                Objects.equals(newState, that.newState) &&
                Objects.equals(status, that.status);
    }

    @Override
    public int hashCode() {
        // All-null fields hash to 29791, which agrees with equals for such instances.
        return Objects.hash(device, newState, status);
    }

    @Override
    public String toString() {
        return "GattServerConnectionStateChangedRequestParameters{" +
                "device=" + device +
                ", newState=" + newState +
                ", status=" + status +
                '}';
    }

}
