/*
 * Encrypts a payload with a fresh AES-256-GCM key and a random IV, then wraps that AES key with
 * RSA-OAEP using SHA-256 and a Base64 X.509 public key. The output holds the RSA-encrypted key,
 * one byte giving the IV length, the IV, and then the GCM ciphertext with its 16-byte tag.
 */
package com.pririrex.appanalytics.utils

import java.io.ByteArrayOutputStream
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

object HybridEncryptor {

    fun encrypt(data: ByteArray, rsaPublicKeyDataBase64: String): ByteArray {
        val aesSecretKey = KeyFactory.generateAesKey()
        // Generate a random 12-byte IV
        val iv = ByteArray(12)
        // A new key and IV are made on each call, so an IV is never reused under the same GCM key.
        SecureRandom().nextBytes(iv)
        val encryptedData =
            createAesCipher(aesSecretKey, iv = iv).doFinal(data)
        val encryptedKey = rsaEncryptKey(aesSecretKey.encoded, rsaPublicKeyDataBase64)
        // With a 2048-bit RSA key and 100 bytes of data, the output is 256 + 1 + 12 + 116 = 385
        // bytes; the size given here only sets the starting capacity.
        return ByteArrayOutputStream(encryptedKey.size + 1 + iv.size + encryptedData.size).apply {
            write(encryptedKey)
            // write(Int) stores only the low byte, which is 12 here.
            write(iv.size)
            write(iv)
            write(encryptedData)
        }.toByteArray()
    }

    private fun createRsaCipher(key: PublicKey) : Cipher {
        val oaepParams = OAEPParameterSpec(
            "SHA-256",
            "MGF1",
            MGF1ParameterSpec.SHA256,
            PSource.PSpecified.DEFAULT
        )
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams)
        return cipher
    }

    private fun createAesCipher(key: SecretKey, iv: ByteArray): Cipher {
        val tagLen = 128
        val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
        val secretKeySpec = SecretKeySpec(key.encoded, "AES")

        aesCipher.init(
            Cipher.ENCRYPT_MODE,
            secretKeySpec,
            GCMParameterSpec(tagLen, iv)
        )
        return aesCipher
    }

    private fun rsaEncryptKey(key: ByteArray, publicKeyBase64: String): ByteArray {
        return createRsaCipher(KeyFactory.generatePublicKey(publicKeyBase64)).doFinal(key)
    }
}
