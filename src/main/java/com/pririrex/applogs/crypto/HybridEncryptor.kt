/*
 * Encrypts a log payload in hybrid form: a fresh AES-GCM key and a random IV encrypt the data, and
 * RSA-OAEP encrypts that AES key with a public key given as Base64 text. encrypt runs the steps in
 * order (make the key, make the IV, encrypt the data, wrap the key) and packs the pieces into one
 * byte array. The object keeps no state, so calls are independent and each output carries its own
 * key and IV.
 */
package com.pririrex.applogs.crypto

import com.pririrex.applogs.utils.keyfactory.KeyFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

internal object HybridEncryptor {

    /**
     * RSA cipher with OAEP padding using SHA-256 and MGF1 with SHA-256,
     * and PSource.PSpecified.DEFAULT for the encoding parameters.
     * */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    private fun createRsaCipher(key: PublicKey): Cipher {
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        // Passing this spec pins the MGF1 digest to SHA-256 as well, rather than leaving it to the
        // provider's default for the transformation.
        val oaepParams = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams)
        return cipher
    }

    /* Initialise AES-GCM cipher with the given IV */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class
    )
    private fun createAesCipher(key: SecretKey, iv: ByteArray): Cipher {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Rebuilds the key from its raw bytes. The 128 is the GCM tag length in bits, so doFinal
        // appends a 16-byte tag to the ciphertext.
        val aesKey = SecretKeySpec(key.encoded, "AES")
        val algorithmParam = GCMParameterSpec(128, iv)
        cipher.init(Cipher.ENCRYPT_MODE, aesKey, algorithmParam)
        return cipher
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun wrapAesKey(aesKey: ByteArray, rsaPublicKeyDataBase64: String): ByteArray {
        // The key is parsed from its Base64 text on every call, and the RSA output is as long as
        // the modulus in bytes.
        val publicKey = KeyFactory.parseRsaPublicKey(rsaPublicKeyDataBase64)
        return createRsaCipher(publicKey).doFinal(aesKey)
    }

    /**
     * Encrypts the logs with a new AES-GCM key, which is itself encrypted with the RSA public key.
     * Output layout: encrypted AES key, IV length (one byte), IV, encrypted logs.
     * */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(logs: ByteArray, rsaPublicKeyDataBase64: String): ByteArray {
        val aesKey = KeyFactory.generateAesKey()

        // Random 12-byte IV for AES-GCM.
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)

        val encryptedLog = createAesCipher(aesKey, iv).doFinal(logs)
        val rawAesKey = aesKey.encoded
        val encryptedAesKey = wrapAesKey(rawAesKey, rsaPublicKeyDataBase64)

        // This is only the buffer's starting capacity. For example, a 2048-bit RSA key (256-byte
        // wrapped key) and 100 bytes of logs give 256 + 1 + 12 + 116 = 385 bytes.
        val outputSize = encryptedAesKey.size + Byte.SIZE_BYTES + iv.size + encryptedLog.size
        return with(ByteArrayOutputStream(outputSize)) {
            write(encryptedAesKey)
            // write(Int) emits only the low byte, so this is the single byte 12. The wrapped key
            // has no length prefix, so a reader must know the RSA key size to find where this byte
            // sits.
            write(iv.size)
            write(iv)
            write(encryptedLog)
            toByteArray()
        }
    }
}
