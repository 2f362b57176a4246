/*
 * Decrypts a SAKE key payload with a derived key. deriveKey joins the bytes parsed from the hex
 * key string with the hex-round-tripped digest of the app secret. decrypt then runs the cipher
 * from keyFactory.newAesEcbCipher() in decrypt mode over the whole payload and destroys the key
 * object afterwards. No state is kept between calls beyond the two injected factories.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.sake.config;

import com.pririrex.minimed.common.crypto.factory.DigestFactory;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;

import org.slf4j.Logger;
import com.pririrex.minimed.common.logger.LoggerFactory;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.security.auth.DestroyFailedException;

public class PayloadDecryptor {

    private static final Logger logger = LoggerFactory.getLogger("PayloadDecryptor");

    private final KeyFactory keyFactory;
    private final DigestFactory messageDigestFactory;

    PayloadDecryptor(KeyFactory keyFactory, DigestFactory messageDigestFactory) {
        this.keyFactory = keyFactory;
        this.messageDigestFactory = messageDigestFactory;
    }

    /**
     * Writes each byte as two lowercase hex digits; Formatter treats a negative byte as unsigned,
     * so {0x0A, (byte) 0xFF} gives "0aff".
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private SecretKey deriveKey(String encodedKey, String appSecret) throws NoSuchAlgorithmException {
        final byte[] encodedSakeKey = ByteUtils.fromHex(encodedKey);
        // The digest is hex-encoded and parsed back through ByteUtils.fromHex, the same routine
        // applied to encodedKey, before ByteUtils.combine joins key bytes first and hash bytes
        // second.
        final byte[] encodedAppSecretHash = ByteUtils.fromHex(toHex(digest2(appSecret)));
        final byte[] encodedPayloadKey = ByteUtils.combine(encodedSakeKey, encodedAppSecretHash);

        byte[] payloadKey = ByteUtils.toByteArray(ByteUtils.toKeyMaterial(encodedPayloadKey));
        return keyFactory.toSecretKey(payloadKey);
    }

    private byte[] digest2(String appSecret) throws NoSuchAlgorithmException {
        final MessageDigest md = messageDigestFactory.newSha256Digest();
        // ISO-8859-1 turns each character up to U+00FF into one byte; any other character becomes
        // '?' before hashing.
        return md.digest(appSecret.getBytes(StandardCharsets.ISO_8859_1));
    }

    byte[] decrypt(byte[] payloadBytes, String key, String appSecret)
        throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        final SecretKey secretKey = deriveKey(key, appSecret);

        final Cipher cipher = keyFactory.newAesEcbCipher();
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        final byte[] decrypted = cipher.doFinal(payloadBytes);

        try {
            // SecretKey's default destroy() throws DestroyFailedException, so such keys only log a
            // warning and the plaintext is still returned.
            secretKey.destroy();
        } catch (DestroyFailedException e) {
            logger.warn("The decryption key cannot be destroyed: ", e);
        }
        return decrypted;
    }
}
