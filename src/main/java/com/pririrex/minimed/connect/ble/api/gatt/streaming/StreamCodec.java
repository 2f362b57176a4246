package com.pririrex.minimed.connect.ble.api.gatt.streaming;

import com.pririrex.minimed.gatts.GATT_STREAM_MESSAGE_S;
import com.pririrex.minimed.gatts.GattStream;
import com.pririrex.minimed.gatts.SWIGTYPE_p_unsigned_char;

/**
 * Helper class to convert java bytes to required structures by the underlying swig wrapped generated
 * library.
 */
public final class StreamCodec {

    /**
     * Converts the byte array into a {@link GATT_STREAM_MESSAGE_S}
     *
     * @param data the raw byte array
     * @return the <code>GATT_STREAM_MESSAGE_S</code>
     */
    public static GATT_STREAM_MESSAGE_S toMessage(byte[] data) {
        // The array is copied into a new native buffer sized data.length. A null array throws
        // here.
        SWIGTYPE_p_unsigned_char bytes = GattStream.new_uintArray(data.length);
        GattStream.memmove(GattStream.AsVoidPtr(bytes), data);

        GATT_STREAM_MESSAGE_S message = new GATT_STREAM_MESSAGE_S();
        message.setPBytes(bytes);
        // The byte count must equal the allocated length, or the native side would read past the
        // buffer.
        message.setByteCount(data.length);

        return message;
    }

    /**
     * Converts a {@link GATT_STREAM_MESSAGE_S} into a java byte array.
     *
     * @param message the <code>GATT_STREAM_MESSAGE_S</code>
     * @return the raw byte array
     */
    public static byte[] toBytes(GATT_STREAM_MESSAGE_S message) {
        // The native count is cast to int. Counts above Integer.MAX_VALUE would wrap negative.
        return toByteArray(message.getPBytes(), (int) message.getByteCount());
    }

    /**
     * Converts an {@link SWIGTYPE_p_unsigned_char} into a java byte array.
     *
     * @param data   the data to convert.
     * @param length the length of data to convert.
     * @return the byte array.
     */
    public static byte[] toByteArray(SWIGTYPE_p_unsigned_char data, int length) {
        // Copies length bytes out of native memory into a new Java array, so the result does not
        // alias the native buffer.
        return GattStream.cdata_uint8_t(data, length);
    }

    /**
     * Converts a {@code byte[]} into a native array.
     *
     * @param data java byte array
     * @return SWIGTYPE_p_unsigned_char
     */
    public static SWIGTYPE_p_unsigned_char toNativeArray(byte[] data) {
        // Same copy as toMessage, but it returns the raw buffer without a message wrapper, for
        // calls that take a pointer and a length.
        SWIGTYPE_p_unsigned_char bytes = GattStream.new_uintArray(data.length);
        GattStream.memmove(GattStream.AsVoidPtr(bytes), data);
        return bytes;
    }
}
