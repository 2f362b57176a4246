/*
 * An immutable value pairing a client device address with its connection state, as emitted by the
 * Rx server's connection stream. Equality and hash code use both fields, so two events for the
 * same address and state compare equal.
 */
package com.pririrex.minimed.connect.ble.api.gatt.server;

import java.util.Objects;

public class GattServerConnectionEvent {

    private final String address;   // The address of a client device.

    private final GattServerState state;

    public GattServerConnectionEvent(String address, GattServerState state) {
        this.address = address;
        this.state = state;
    }

    public String getAddress() {
        return address;
    }

    public GattServerState getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing classes means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GattServerConnectionEvent that = (GattServerConnectionEvent) o;

        return Objects.equals(address, that.address) &&
                state == that.state;
    }

    @Override
    public int hashCode() {

        return Objects.hash(address, state);
    }

}
