/*
 * Checks and decrypts a SAKE key blob laid out as a 2-byte CRC, a 2-byte payload length and the
 * encrypted payload. decrypt runs length validation, then CRC validation, then hands only the
 * payload bytes to PayloadDecryptor and strips trailing zero bytes from the plaintext. A format
 * problem surfaces as IllegalArgumentException before decryption is attempted.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import com.pririrex.minimed.common.logger.LoggerFactory;

import org.slf4j.Logger;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class SakeKeysDecryptor {

    private static final Logger logger = LoggerFactory.getLogger("SakeKeysDecryptor");

    private final PayloadDecryptor payloadDecryptor;

    SakeKeysDecryptor(PayloadDecryptor payloadDecryptor) {
        this.payloadDecryptor = payloadDecryptor;
    }

    // Layout: 2 bytes CRC, 2 bytes payload length, then the encrypted payload.
    private static void validateLength(byte[] bytes) {
        // Needs at least one byte after the 4-byte header; a 36-byte blob whose length field reads
        // 32 passes, while 35 bytes with the same field fail.
        if (bytes.length <= 4) {
            throw new IllegalArgumentException("Invalid SAKE keys format.");
        }
        int readLength = readPayloadLength(bytes);
        if (bytes.length != readLength + 4) {
            throw new IllegalArgumentException("Incorrect payload data.");
        }
    }

    private static void validateCrc(byte[] bytes) {
        int crc = readExpectedCrc(bytes);
        // The stored CRC must match Crc16 over everything after the first two bytes, so it covers
        // the length field as well as the payload.
        int calculatedCrc = computeCrc(bytes);

        if (crc != calculatedCrc) {
            throw new IllegalArgumentException("Invalid CRC, expected: " + crc + ", actual: " + calculatedCrc);
        }

        logger.debug("CRC16 validation success {}.", calculatedCrc);
    }

    private byte[] decryptPayload(byte[] bytes, String key, String appSecret)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        int payloadLength = readPayloadLength(bytes);
        logger.debug("Encrypted payload size {} bytes.", payloadLength);
        // validateLength guarantees 4 + payloadLength equals bytes.length, so this copy never gets
        // zero fill from copyOfRange.
        byte[] payloadBytes = Arrays.copyOfRange(bytes, 4, 4 + payloadLength);
        byte[] decrypted = trimTrailingZeros(payloadDecryptor.decrypt(payloadBytes, key, appSecret));
        logger.debug("Decrypted payload size {} bytes.", decrypted.length);
        return decrypted;
    }

    private static int readExpectedCrc(byte[] bytes) {
        return ByteUtils.toInt(Arrays.copyOfRange(bytes, 0, 2));
    }

    private static int computeCrc(byte[] bytes) {
        byte[] toCalculateCrcOver = Arrays.copyOfRange(bytes, 2, bytes.length);
        return Crc16.calculateCrc16(toCalculateCrcOver);
    }

    private static int readPayloadLength(byte[] bytes) {
        return ByteUtils.toInt(Arrays.copyOfRange(bytes, 2, 4));
    }

    /**
     * Only the trailing run is removed: {5, 0, 7, 0, 0} becomes {5, 0, 7}, and an all-zero or
     * empty array becomes empty.
     */
    private static byte[] trimTrailingZeros(byte[] data) {
        int length = data.length;
        for (int i = data.length - 1; i >= 0; i--) {
            if (data[i] == 0) {
                length--;
            } else {
                break;
            }
        }
        return Arrays.copyOf(data, length);
    }

    public byte[] decrypt(byte[] bytes, String key, String appSecret)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // Length is checked first so a short or mismatched blob fails with a format message rather
        // than a CRC mismatch.
        validateLength(bytes);
        validateCrc(bytes);

        return decryptPayload(bytes, key, appSecret);
    }
}
