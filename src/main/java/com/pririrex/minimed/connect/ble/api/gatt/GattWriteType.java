package com.pririrex.minimed.connect.ble.api.gatt;

/**
 * Different methods of updating values in Bluetooth device characteristics.
 */
public enum GattWriteType {
    /**
     * A write operation with a response from the remote device.
     */
    DEFAULT(0x02),
    /**
     * A write operation without a response from the remote device.
     */
    NO_RESPONSE(0x01),
    /**
     * A write operation with signed data.
     */
    SIGNED(0x04);

    private final int value;

    /**
     * Each value matches the write type constant the Android Bluetooth API expects, so getValue
     * can be passed straight through.
     */
    GattWriteType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
