/*
 * Records the failing offset and a copy of the payload bytes along with the message; the
 * message-only constructor stores -1 and null.
 */
package com.pririrex.minimed.connect.ble.api.gatt.converter;

import java.util.Arrays;
import java.util.Objects;

/**
 * Indicates unsuccessful unpacking of given type.
 */
public class UnpackingException extends TypeConversionException {

    private final int offset;
    private final byte[] payload;

    public UnpackingException(String msg) {
        this(msg, -1, null);
    }

    public UnpackingException(String msg, int offset, byte[] payload) {
        super(msg);
        this.offset = offset;
        // Cloned, so later changes to the caller's array do not alter the recorded payload.
        this.payload = payload != null ? payload.clone() : null;
    }

    @SuppressWarnings("squid:S1067")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UnpackingException that = (UnpackingException) o;
        // Two exceptions are equal only when offset, message and payload contents all match.
        return ((this.offset == that.offset)
                && (this.getMessage().equals(that.getMessage()))
                && (Arrays.equals(this.payload, that.payload)));
    }

    @Override
    public int hashCode() {
        // Hashes offset and payload contents but not the message, which still agrees with equals.
        return Objects.hash(offset, Arrays.hashCode(payload));
    }

}
