package com.pririrex.minimed.connect.ble.api.gatt.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;

/**
 * A converter interface for object to GATT payload conversion.
 *
 * @param <T> type of value that TypeConverter is supporting.
 */
public interface TypeConverter<T> {

    /**
     * Pack given object into a GATT payload.
     *
     * @param obj Object to be packed.
     * @return a GATT payload.
     */
    GattPayload pack(T obj) throws ConversionNotSupportedException, PackingException;

    /**
     * Unpack given GATT payload into a object.
     *
     * @param payload a GATT payload.
     * @return unpacked object.
     */
    T unpack(GattPayload payload) throws ConversionNotSupportedException, UnpackingException;

}
