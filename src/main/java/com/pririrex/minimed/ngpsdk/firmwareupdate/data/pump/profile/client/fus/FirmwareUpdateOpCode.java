package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * The enum defines the Op Code values that can be written by the {@link FirmwareUpdateRequestConverter}
 * as well as returned by the {@link FirmwareUpdateResponseConverter}.
 */
public enum FirmwareUpdateOpCode implements ValueHolder<Integer> {

    RESPONSE(1),

    /**
     * The numbers are the single byte written by the request converter and matched by the response
     * converter, so they must stay as they are.
     */
    GET_STATUS(2),

    DOWNLOAD(3),

    CONFIRM(4),

    CANCEL(5);

    private final int value;

    FirmwareUpdateOpCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

}
