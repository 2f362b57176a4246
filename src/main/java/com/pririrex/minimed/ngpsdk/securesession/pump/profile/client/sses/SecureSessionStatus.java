package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * Secure session status values.
 */
public enum SecureSessionStatus implements ValueHolder<Integer> {

    /**
     * Secure session is established
     */
    SECURED(0x01),

    /**
     * Secure session establishment is in progress
     */
    IN_PROGRESS(0x02),

    /**
     * Secure session is not established
     */
    NOT_SECURED(0x03);

    /**
     * This is the byte written and matched on the wire, so changing it breaks decoding of pump
     * replies that carry the old value.
     */
    private final int value;

    SecureSessionStatus(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
