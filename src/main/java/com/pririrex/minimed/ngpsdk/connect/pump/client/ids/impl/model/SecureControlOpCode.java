/*
 * Exposes each op code's integer, 1 for SEND_DATA and 2 for CONFIRM_DATA, through
 * ValueHolder.getValue, boxed as an Integer.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.ids.impl.model;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * Op codes of the pump's secure control point.
 */
public enum SecureControlOpCode implements ValueHolder<Integer> {
    SEND_DATA(1),
    CONFIRM_DATA(2);

    private final int value;

    SecureControlOpCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
