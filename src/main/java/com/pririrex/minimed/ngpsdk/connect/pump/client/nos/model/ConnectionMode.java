/*
 * Lists three connection modes, each exposing a fixed integer through ValueHolder so that lookup
 * converters can map the values 0, 1 and 2 to constants.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.model;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

public enum ConnectionMode implements ValueHolder<Integer> {
    ACTIVE(0), OBSERVATION(1), TRANSITION(2);

    private final int value;

    ConnectionMode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
