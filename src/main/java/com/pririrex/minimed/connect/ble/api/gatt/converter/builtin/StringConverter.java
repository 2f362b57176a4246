/*
 * Packs a String by putting it into a fresh GattPayload built through GattPayload.Builder. Unpacks
 * by reading a string from the start of the payload. A null read fails with UnpackingException
 * carrying offset 0 and the bytes; the Void and other base defaults are replaced in both
 * directions.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter.builtin;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;
import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;
import com.pririrex.minimed.connect.ble.api.gatt.converter.UnpackingException;

/**
 * This class will convert binary GATT payload to the Java type <b>String</b> and vice versa.
 */
public class StringConverter extends TypeConverterBase<String> {

    @Override
    public GattPayload pack(String value) {
        GattPayload.Builder packedPayloadBuilder = new GattPayload.Builder();
        packedPayloadBuilder.putString(value);
        return packedPayloadBuilder.build();
    }

    @Override
    public String unpack(GattPayload payload) throws UnpackingException {
        return unpackString(payload);
    }

    @Override
    public Class<? extends String> getValueType() {
        return String.class;
    }

    public String unpackString(GattPayload payload) throws UnpackingException {
        // Reading starts at offset 0, matching pack, which puts only the string into the builder.
        return readString(payload, 0);
    }
}
