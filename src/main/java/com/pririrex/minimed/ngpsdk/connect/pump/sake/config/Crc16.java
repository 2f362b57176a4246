package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

/**
 * CRC-16 checksum used to validate SAKE key blobs before decryption; SakeKeysDecryptor compares it
 * with the stored CRC field.
 */
public class Crc16 {

    // CRC-16 with polynomial 0x1021 and initial value 0xFFFF, bits processed MSB first.
    public static int calculateCrc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte datum : data) {
            for (int b = 0; b < Byte.SIZE; b++) {
                final boolean bit = ((datum >> (7 - b) & 1) == 1);
                final boolean c15 = ((crc >> 15 & 1) == 1);
                crc <<= 1;
                if (c15 ^ bit) {
                    crc ^= 0x1021;
                }
            }
        }
        // The left shifts leave bits above bit 15 in the int, so masking keeps the result in
        // 0..0xFFFF; empty data returns 0xFFFF.
        return crc & 0xFFFF;
    }
}
