/*
 * Wraps a byte array read from or written to a GATT characteristic and decodes little-endian
 * integers and strings from it. It uses the Android FORMAT_* constants, whose low nibble gives the
 * value's width in bytes. The nested Builder assembles such an array by writing integers, strings
 * or raw bytes at offsets, growing its buffer as needed, and build passes a copy to a new payload.
 * The payload keeps the array it is given without copying it, while getValue and build return
 * copies.
 */
package com.pririrex.minimed.connect.ble.api.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

public class GattPayload {
    private final byte[] value;

    public GattPayload() {
        this(new byte[]{});
    }

    public GattPayload(byte[] value) {
        // A null array becomes an empty one, so readValue and getString never see null; a non-null
        // array is kept as the same reference.
        this.value = value == null ? new byte[]{} : value;
    }

    private static int unsignedByte(byte x) {
        return x & 0xFF;
    }

    private static int unsignedShort(byte x, byte y) {
        return unsignedByte(x) + (unsignedByte(y) << 8);
    }

    private static int unsignedMedium(byte x, byte y, byte z) {
        return unsignedByte(x) + (unsignedByte(y) << 8) + (unsignedByte(z) << 16);
    }

    private static int unsignedInt(byte x, byte y, byte z, byte w) {
        return unsignedByte(x) + (unsignedByte(y) << 8) + (unsignedByte(z) << 16) + (unsignedByte(w) << 24);
    }

    /**
     * For the Android format constants the low nibble is the width in bytes; for example,
     * FORMAT_UINT16 (0x12) gives 2 and FORMAT_SINT32 (0x24) gives 4.
     */
    public static int lowNibble(int formatType) {
        return formatType & 0x0F;
    }

    /**
     * Turns an unsigned value of the given bit width into its signed value. For 0xFF with 8 bits
     * the mask is 0x80, and (0x80 - 0x7F) * -1 gives -1; with 32 bits the int arithmetic wraps and
     * still yields the same negative value.
     */
    private static int signExtend(int value, int bits) {
        int negativeMask = 1 << (bits - 1);
        if ((value & negativeMask) != 0) {
            value = (negativeMask - (value & (negativeMask - 1))) * -1;
        }
        return value;
    }

    private static IllegalArgumentException unsupportedFormat(int formatType) {
        return new IllegalArgumentException("Format type " + formatType + " is not supported");
    }

    public Integer readValue(int formatType, int offset) {
        // The width check runs before the format is validated, so an unknown format whose nibble
        // overruns the array returns null instead of throwing. For example, FORMAT_UINT16 at
        // offset 3 of a 4-byte array gives 5 > 4 and returns null.
        if (offset + lowNibble(formatType) > value.length) {
            return null;
        }

        switch (formatType) {
            case BluetoothGattCharacteristic.FORMAT_SINT8:
                return signExtend(unsignedByte(value[offset]), 8);
            case BluetoothGattCharacteristic.FORMAT_SINT16:
                return signExtend(unsignedShort(value[offset], value[offset + 1]), 16);
            case BluetoothGattCharacteristic.FORMAT_SINT32:
                return signExtend(unsignedInt(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]), 32);
            case BluetoothGattCharacteristic.FORMAT_UINT8:
                return unsignedByte(value[offset]);
            case BluetoothGattCharacteristic.FORMAT_UINT16:
                return unsignedShort(value[offset], value[offset + 1]);
            case 0x13: // unsigned 24-bit
                return unsignedMedium(value[offset], value[offset + 1], value[offset + 2]);
            case BluetoothGattCharacteristic.FORMAT_UINT32:
                // A value of 2^31 or more comes back negative because the result is an int.
                return unsignedInt(value[offset], value[offset + 1], value[offset + 2], value[offset + 3]);
            default:
                throw unsupportedFormat(formatType);
        }
    }

    public String getString(int offset) {
        // An offset equal to the length yields an empty string, and the bytes are decoded with the
        // platform default charset.
        if (value == null || offset > value.length) {
            return null;
        }

        byte[] strBytes = new byte[value.length - offset];
        for (int i = 0; i != (value.length - offset); ++i) {
            strBytes[i] = value[offset + i];
        }
        return new String(strBytes);
    }

    public byte[] getValue() {
        // Returns a copy, so callers cannot change this payload's bytes through the returned
        // array.
        return Arrays.copyOf(value, value.length);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GattPayload that = (GattPayload) o;
        return Arrays.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(value);
    }

    @Override
    public String toString() {
        return "GattPayload{" +
                "value=" + Arrays.toString(value) +
                '}';
    }

    public static class Builder {
        /**
         * Stays null until the first put, which allocates it at exactly the size that put needs.
         */
        private byte[] data;

        /**
         * Maps a negative value to its two's-complement pattern in valueType bits; for example, -1
         * with 8 bits becomes 0x80 + 0x7F = 0xFF. Non-negative values pass through unchanged.
         */
        private static int maskSigned(int value, int valueType) {
            if (value < 0) {
                int negativeMask = 1 << (valueType - 1);
                value = negativeMask + (value & (negativeMask - 1));
            }
            return value;
        }

        /**
         * Only grows an existing buffer: old bytes keep their positions and the new tail is
         * zero-filled.
         */
        private void resize(int newSize) {
            if (data != null) {
                byte[] oldData = data;
                data = new byte[newSize];
                System.arraycopy(oldData, 0, data, 0, oldData.length);
            }
        }

        public Builder putValue(int value, int formatType, int offset) {
            // End index of the write. For example, putValue(0x1234, FORMAT_UINT16, 1) on a new
            // builder allocates 3 bytes and produces {0x00, 0x34, 0x12}.
            int doneAt = offset + lowNibble(formatType);
            // Create the new array
            if (data == null) {
                data = new byte[doneAt];
            }
            if (doneAt > data.length) {
                resize(doneAt);
            }

            // Insert the value
            switch (formatType) {
                // Each signed case masks the value, then falls through to the unsigned case of the
                // same width, which writes the bytes low byte first.
                case BluetoothGattCharacteristic.FORMAT_SINT8: {
                    value = maskSigned(value, 8);
                }
                /* fall thru */
                case BluetoothGattCharacteristic.FORMAT_UINT8:
                    data[offset] = (byte) (value & 0xFF);
                    break;
                case BluetoothGattCharacteristic.FORMAT_SINT16: {
                    value = maskSigned(value, 16);
                }
                /* fall thru */
                case BluetoothGattCharacteristic.FORMAT_UINT16:
                    data[offset] = (byte) (value & 0xFF);
                    data[offset + 1] = (byte) ((value >> 8) & 0xFF);
                    break;
                case BluetoothGattCharacteristic.FORMAT_SINT32: {
                    value = maskSigned(value, 32);
                }
                /* fall thru */
                case BluetoothGattCharacteristic.FORMAT_UINT32:
                    data[offset++] = (byte) (value & 0xFF);
                    data[offset++] = (byte) ((value >> 8) & 0xFF);
                    data[offset++] = (byte) ((value >> 16) & 0xFF);
                    data[offset] = (byte) ((value >> 24) & 0xFF);
                    break;
                default:
                    // The 24-bit format 0x13 is not handled here, and the buffer may already have
                    // been allocated or grown before this throws.
                    throw unsupportedFormat(formatType);
            }

            return this;
        }

        public Builder putString(String str) {
            // Replaces the whole buffer with the string's default-charset bytes and discards
            // anything put before; later puts extend from this array.
            data = str.getBytes();
            return this;
        }

        public Builder putBytes(byte[] bytes, int offset) {
            int lastIndex = bytes.length + offset;
            if (data == null) {
                data = new byte[lastIndex];
            }
            if (data.length < lastIndex) {
                resize(lastIndex);
            }

            System.arraycopy(bytes, 0, data, offset, bytes.length);
            return this;
        }

        public GattPayload build() {
            // Needs at least one put first, because data.length on a null buffer throws
            // NullPointerException.
            return new GattPayload(Arrays.copyOf(data, data.length));
        }
    }
}
