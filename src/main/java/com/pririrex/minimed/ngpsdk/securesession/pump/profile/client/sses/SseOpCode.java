/*
 * Lists the opcodes carried in the first field of request and response packets; the response
 * converter maps received numbers back to these constants by their value.
 */
package com.pririrex.minimed.ngpsdk.securesession.pump.profile.client.sses;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * @see SecureSessionEstablishmentRequest
 * @see SecureSessionEstablishmentResponse
 */
public enum SseOpCode implements ValueHolder<Integer> {
    RESPONSE(0x0001),
    GET_STATUS(0x0002),
    GET_STATUS_RESPONSE(0x0003),
    ACCEPT_BEGIN(0x0004),
    CREATE(0x0005),
    CLOSE(0x0006),
    ACCEPT_END(0x0007);

    private final int value;

    SseOpCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }
}
