/*
 * Root checked exception for converter failures; it carries only a message.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter;

/**
 * General exception for converters.
 */
public class TypeConversionException extends Exception {

    public TypeConversionException(String msg) {
        super(msg);
    }

}
