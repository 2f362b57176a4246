package com.pririrex.minimed.ngpsdk.connect.pump.client.nos.implementation.model;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/** BLE operation code values which are used with NOS GATT exchange.*/
public enum NosPortOpCode implements ValueHolder<Integer> {
    ACTIVE_MODE(0),
    OBSERVATION_MODE(1),
    TRANSITION_MODE(2),
    TERMINATE_CONNECTION(3),
    /**
     * Unlike the first three codes, this one does not correspond to a ConnectionMode.
     */
    GET_EFFECTIVE_MTU(4);

    private final int value;

    NosPortOpCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
