/*
 * Checked failure raised when a converter does not support packing or unpacking.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter;

public class ConversionNotSupportedException extends TypeConversionException {

    public ConversionNotSupportedException(String msg) {
        super(msg);
    }
}
