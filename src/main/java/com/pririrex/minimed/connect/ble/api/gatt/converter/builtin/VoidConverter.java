/*
 * Declares Void as its value type and keeps the base defaults, so pack and unpack both throw
 * ConversionNotSupportedException.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter.builtin;

import com.pririrex.minimed.connect.ble.api.gatt.converter.TypeConverterBase;

/**
 * Converter for the Void type.
 */
public class VoidConverter extends TypeConverterBase<Void> {

    @Override
    public Class<? extends Void> getValueType() {
        return Void.class;
    }

}
