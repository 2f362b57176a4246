package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Byte helpers of the SAKE key database decoding.
 */
final class ByteUtils {

    /**
     * The longest AES key, in bytes.
     */
    private static final int KEY_MATERIAL_LENGTH = 32;

    private ByteUtils() {
    }

    /**
     * Reads the bytes as an unsigned big-endian number, for example {0x01, 0x02} gives 258.
     */
    static int toInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * Decodes a hex string of an even length, for example "0aFF" gives {0x0a, 0xff}.
     */
    static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string of odd length.");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    static byte[] combine(byte[] first, byte[] second) {
        byte[] combined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return combined;
    }

    /**
     * The AES key material: the first 32 bytes of the given bytes.
     */
    static ByteBuffer toKeyMaterial(byte[] bytes) {
        return ByteBuffer.wrap(bytes, 0, Math.min(bytes.length, KEY_MATERIAL_LENGTH));
    }

    static byte[] toByteArray(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        return bytes;
    }
}
