/*
 * Builds a key database in the layout the decryptor expects and checks that SakeKeysDecryptor
 * returns the plain keys and refuses damaged input. The helper encrypts with AES-ECB under a
 * 32-byte key made from the SAKE key and the SHA-256 of the app secret, then writes the length and
 * CRC header, so both tests run against a layout fixed here.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import com.pririrex.minimed.common.crypto.factory.DigestFactory;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decoding the downloaded SAKE key database (J6): CRC and length check, then AES with a key made
 * of the SAKE decryption key and the hash of the app secret.
 */
@RunWith(RobolectricTestRunner.class) // the slf4j binding (logback-android) reads android.os.Environment
public class SakeKeysDecryptorTest {

    private static final String SAKE_KEY = "000102030405060708090a0b0c0d0e0f";
    private static final String APP_SECRET = "app-secret";

    private final SakeKeysDecryptor decryptor = new SakeKeysDecryptor(
        new PayloadDecryptor(new KeyFactory(Base64.getDecoder()), new DigestFactory()));

    /** CRC (2 bytes) over the rest, payload length (2 bytes), payload; both big-endian. */
    private static byte[] database(byte[] keys) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(APP_SECRET.getBytes(StandardCharsets.ISO_8859_1));
        // First 16 bytes: the hex-decoded SAKE key; last 16: the first half of the app secret's
        // digest, giving a 256-bit AES key.
        byte[] key = new byte[32];
        System.arraycopy(ByteUtils.fromHex(SAKE_KEY), 0, key, 0, 16);
        System.arraycopy(hash, 0, key, 16, 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] payload = cipher.doFinal(Arrays.copyOf(keys, 32)); // zero padded to the block size

        // With a 32-byte payload the buffer is 36 bytes and the length field reads 0x00, 0x20.
        byte[] bytes = new byte[4 + payload.length];
        bytes[2] = (byte) (payload.length >> 8);
        bytes[3] = (byte) payload.length;
        System.arraycopy(payload, 0, bytes, 4, payload.length);
        // The CRC covers the length field and the payload, bytes 2 to the end, and is written in
        // front of them.
        int crc = Crc16.calculateCrc16(Arrays.copyOfRange(bytes, 2, bytes.length));
        bytes[0] = (byte) (crc >> 8);
        bytes[1] = (byte) crc;
        return bytes;
    }

    @Test
    public void decryptsTheKeysAndDropsThePadding() throws Exception {
        byte[] keys = "SAKE key database".getBytes(StandardCharsets.US_ASCII);

        // The 17 ASCII bytes come back without the 15 zero bytes that padded them to 32.
        assertArrayEquals(keys, decryptor.decrypt(database(keys), SAKE_KEY, APP_SECRET));
    }

    @Test
    public void rejectsABadCrcOrLength() throws Exception {
        byte[] bytes = database(new byte[]{1, 2, 3});
        byte[] badCrc = bytes.clone();
        // Index 10 lies inside the encrypted payload, so the length stays right and only the CRC
        // no longer matches.
        badCrc[10] ^= 1;
        byte[] shortened = Arrays.copyOf(bytes, bytes.length - 1);

        assertThrows(IllegalArgumentException.class, () -> decryptor.decrypt(badCrc, SAKE_KEY, APP_SECRET));
        assertThrows(IllegalArgumentException.class, () -> decryptor.decrypt(shortened, SAKE_KEY, APP_SECRET));
        assertThrows(IllegalArgumentException.class, () -> decryptor.decrypt(new byte[4], SAKE_KEY, APP_SECRET));
    }
}
