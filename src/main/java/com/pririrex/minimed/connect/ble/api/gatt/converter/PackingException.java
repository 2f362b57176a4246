package com.pririrex.minimed.connect.ble.api.gatt.converter;

/**
 * Indicates unsuccessful packing of given type.
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public class PackingException extends TypeConversionException {

    public PackingException(String msg) {
        super(msg);
    }

}
