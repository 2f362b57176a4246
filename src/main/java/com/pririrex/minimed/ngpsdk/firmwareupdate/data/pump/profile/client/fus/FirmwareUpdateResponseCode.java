package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * The enum defines the Response Code values that can be returned by the {@link FirmwareUpdateResponseConverter}.
 */
public enum FirmwareUpdateResponseCode implements ValueHolder<Integer> {

    SUCCESS(1),

    OPERATION_NOT_SUPPORTED(2),

    INVALID_OPERAND(3),

    OPERATION_NOT_COMPLETED(4);


    /**
     * A response byte matching none of these constants makes the response converter throw rather
     * than yield null.
     */
    private final int value;

    FirmwareUpdateResponseCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

}
