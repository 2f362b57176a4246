package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * Whether the pump accepted the key data sent to its secure control point.
 */
public enum ConfirmDataStatus implements ValueHolder<Integer> {
    /**
     * getValue returns these codes, so renumbering changes which value each status stands for; 0
     * is the accepted case.
     */
    VALID_KEY_DATA(0),
    INVALID_KEY_DATA(1);

    private final int value;

    ConfirmDataStatus(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
