/*
 * Gives converters a default pack and unpack that both throw ConversionNotSupportedException
 * naming getValueType(), so a subclass overrides only the directions it supports. The helpers read
 * an integer or a string from a GattPayload, or check its exact length. A null read or a length
 * mismatch becomes an UnpackingException, which carries the offset and raw bytes where they are
 * known.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter;

import com.pririrex.minimed.connect.ble.api.gatt.GattPayload;

import lombok.SneakyThrows;

/**
 * Base type converter; packing and unpacking are not supported unless overridden.
 *
 * @param <T> type of value that the converter is supporting.
 */
public abstract class TypeConverterBase<T> implements TypeConverter<T> {

    @SneakyThrows
    protected int readInt(GattPayload payload, int length, int offset) {
        Integer value = payload.readValue(length, offset);
        // A null from readValue is reported as the payload being too short for length bytes at
        // offset.
        if (value == null) {
            throw new UnpackingException(String.format("Not sufficient payload length for extracting %s type", length), offset, payload.getValue());
        }
        return value;
    }

    public abstract Class<? extends T> getValueType();

    @Override
    public GattPayload pack(T obj) throws ConversionNotSupportedException, PackingException {
        throw new ConversionNotSupportedException("Packing of " + getValueType() + " type is not supported");
    }

    @Override
    public T unpack(GattPayload payload) throws ConversionNotSupportedException, UnpackingException {
        throw new ConversionNotSupportedException("Unpacking of " + getValueType() + " type is not supported");
    }

    /**
     * Unlike readInt, this helper declares UnpackingException in its signature.
     */
    protected String readString(GattPayload packedPayload, int offset) throws UnpackingException {
        String value = packedPayload.getString(offset);
        if (value == null) {
            throw new UnpackingException("Not sufficient payload length for extracting string", offset, packedPayload.getValue());
        }
        return value;
    }

    @SneakyThrows
    protected void checkLength(GattPayload payload, int expectedLength) {
        // Only an exact match passes: a 5-byte payload fails against an expected 4, just as a
        // 3-byte one does.
        int actualLength = payload.getValue().length;
        if (actualLength != expectedLength) {
            throw new UnpackingException("Actual payload length (" + actualLength + ") doesn't match the expected ("
                    + expectedLength + ").");
        }
    }
}
