package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus;

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder;

/**
 * The enum defines the Error Code values that can be returned by the {@link FirmwareUpdateResponseConverter}.
 */
public enum FirmwareUpdateErrorCode implements ValueHolder<Integer> {

    USER_CANCELLED(1),

    BATTERY_LEVEL_INSUFFICIENT(2),

    UNACKNOWLEDGED_ALARM(3),

    BOLUS_IN_PROGRESS(4),

    PLGM_SUSPENDED(5),

    BLOCK_MODE_ENABLED(6),

    FOTA_NOT_POSSIBLE(7),

    BACKUP_BATTERY_LEVEL_INSUFFICIENT(8),

    UNDEFINED_ERROR(255);


    /**
     * Each constant's value is the byte the response converter matches on, so changing a number
     * breaks decoding of that error.
     */
    private final int value;

    FirmwareUpdateErrorCode(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

}
