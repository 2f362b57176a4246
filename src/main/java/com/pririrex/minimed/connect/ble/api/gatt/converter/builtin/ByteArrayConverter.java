package com.pririrex.minimed.connect.ble.api.gatt.converter.builtin;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;

/**
 * This class will convert binary GATT payload to the array of Java type <b>byte</b> and vice versa.
 */
public class ByteArrayConverter extends TypeConverterBase<byte[]> {

    @Override
    public GattPayload pack(byte[] obj) {
        return new GattPayload(obj);
    }

    @Override
    public byte[] unpack(GattPayload payload) {
        return unpackBytes(payload);
    }

    @Override
    public Class<? extends byte[]> getValueType() {
        return byte[].class;
    }

    /**
     * Returns the payload's value as is, with no length check; an empty payload yields whatever
     * getValue gives for it.
     */
    public byte[] unpackBytes(GattPayload payload) {
        return payload.getValue();
    }
}
