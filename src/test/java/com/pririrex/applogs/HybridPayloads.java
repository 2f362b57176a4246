/*
 * Test helper holding one lazily made 2048-bit RSA key pair for the whole process and decrypting
 * payloads built with its public key. publicKeyBase64 must run before decrypt, because decrypt
 * reads the shared pair without creating it.
 */
package com.pririrex.applogs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * A real RSA key pair for the libraries' hybrid encryption, and the reverse of their payloads:
 * Base64, then RSA-OAEP-wrapped AES key | IV length | IV | AES-GCM data, then Deflate.
 */
public final class HybridPayloads {

    private static KeyPair keyPair;

    private HybridPayloads() {
    }

    /**
     * Synchronized so concurrent first calls create a single pair; every call returns the same
     * X.509 encoding of its public key.
     */
    public static synchronized String publicKeyBase64() throws GeneralSecurityException {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        }
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public static String decrypt(String data) throws GeneralSecurityException, IOException {
        byte[] bytes = Base64.getDecoder().decode(data);
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keyPair.getPrivate(),
                new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        // A 2048-bit key gives 256-byte RSA blocks, so the wrapped AES key fills exactly the first
        // 256 bytes.
        int keyLength = 256;
        byte[] aesKey = rsa.doFinal(bytes, 0, keyLength);
        // One signed byte holds the IV length; with 12, the IV spans bytes 257 to 268 and the
        // encrypted data starts at byte 269.
        int ivLength = bytes[keyLength];
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                new GCMParameterSpec(128, bytes, keyLength + 1, ivLength));
        int dataStart = keyLength + 1 + ivLength;
        byte[] compressed = aes.doFinal(bytes, dataStart, bytes.length - dataStart);
        // The plaintext is a zlib-wrapped Deflate stream, the default format of
        // InflaterInputStream; inflating it and reading the bytes as UTF-8 gives the original
        // text.
        try (InputStream inflater = new InflaterInputStream(new ByteArrayInputStream(compressed))) {
            return new String(inflater.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
