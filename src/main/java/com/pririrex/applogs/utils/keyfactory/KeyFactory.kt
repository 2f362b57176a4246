/*
 * Provides Android-side key helpers: one decodes a Base64 X.509 SubjectPublicKeyInfo string into
 * an RSA public key, and the other draws a fresh random AES key from the platform KeyGenerator.
 */
package com.pririrex.applogs.utils.keyfactory

import android.util.Base64
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyFactory {

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parseRsaPublicKey(rsaKeyDataBase64: String): PublicKey {
        val spec = X509EncodedKeySpec(Base64.decode(rsaKeyDataBase64, Base64.DEFAULT))
        return java.security.KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    fun generateAesKey(keyLength: AesKeyLength = AesKeyLength.L256): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES").apply {
            init(keyLength.length)
        }

        return keyGenerator.generateKey()
    }

    /**
     * Only a 256-bit length is offered, so every key from generateAesKey is 32 bytes.
     */
    enum class AesKeyLength(val length: Int) {
        L256(256)
    }
}
