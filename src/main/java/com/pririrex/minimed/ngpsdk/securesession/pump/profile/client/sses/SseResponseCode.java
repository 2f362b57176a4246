/*
 * Response codes read from the third field of a RESPONSE packet; any value other than 1 to 4 makes
 * the response converter throw.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * @see SecureSessionEstablishmentResponse
 */
public enum SseResponseCode implements ValueHolder<Integer> {
    SUCCESS(0x0001),
    OPERATION_NOT_SUPPORTED(0x0002),
    INVALID_OPERAND(0x0003),
    OPERATION_NOT_COMPLETED(0x0004);

    private final int value;

    SseResponseCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
