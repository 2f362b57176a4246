package com.pririrex.securerepositories.internal.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption. Data is Base64 of the 12-byte IV followed by the ciphertext and its 16-byte
 * tag. Stored values are encrypted with an AES key kept under an alias in the Android keystore.
 */
public class KeyStoreCipher {
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt always reads exactly 12 IV bytes. encrypt writes whatever IV the cipher returns, so
     * that IV must also be 12 bytes for data to round-trip.
     */
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH_BITS = 128;
    private static final int KEY_SIZE_BITS = 256;

    private final String alias;

    public KeyStoreCipher(String alias) {
        this.alias = alias;
    }

    /**
     * Encrypts the text with the keystore key, creating the key on first use.
     */
    public String encrypt(String text) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The keystore chooses the IV; it is read back from the cipher.
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey(alias));
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // The layout is the IV, then the ciphertext with its tag. For example, 5 bytes of text
        // give 12 + 5 + 16 = 33 bytes, which is 44 Base64 characters.
        byte[] data = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, data, 0, iv.length);
        System.arraycopy(encrypted, 0, data, iv.length, encrypted.length);
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Decrypts text encrypted by {@link #encrypt}.
     */
    public String decrypt(String data) throws GeneralSecurityException, IOException {
        return new String(decrypt(data, getOrCreateKey(alias)), StandardCharsets.UTF_8);
    }

    /**
     * Decrypts the data with the AES key given as Base64; the result is read as ISO-8859-1, so
     * that binary data keeps its bytes.
     */
    public static String decryptAes(String data, String key) throws Exception {
        // Base64.DEFAULT also accepts line breaks in the key. The decoded length selects AES-128,
        // -192 or -256.
        Key secretKey = new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), KeyProperties.KEY_ALGORITHM_AES);
        return new String(decrypt(data, secretKey), StandardCharsets.ISO_8859_1);
    }

    private static byte[] decrypt(String data, Key key) throws GeneralSecurityException {
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Data shorter than 12 bytes fails here, because the IV cannot be read from it.
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH_BITS, bytes, 0, IV_LENGTH));
        // A wrong key or any altered byte fails the tag check with AEADBadTagException. No partial
        // plaintext is returned.
        return cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH);
    }

    /**
     * Synchronized, so that two first uses cannot create two keys under one alias.
     */
    private static synchronized Key getOrCreateKey(String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // The Android keystore takes no load parameter, but load must still run before any lookup.
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            return keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // The key is bound to GCM with no padding, so it cannot be used with other
        // transformations.
        generator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(KEY_SIZE_BITS)
                .build());
        return generator.generateKey();
    }
}
