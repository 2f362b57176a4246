/*
 * Open factory for crypto primitives: RSA public keys parsed from Base64 X.509 data through the
 * injected decoder, raw AES/ECB ciphers, random AES keys of 128, 192 or 256 bits, and raw bytes
 * wrapped as a DestroyableSecretKey.
 */
package com.pririrex.minimed.common.crypto.factory

import com.pririrex.minimed.common.crypto.DestroyableSecretKey
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

open class KeyFactory(private val base64Decoder: Base64.Decoder) {

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    open fun parseRsaPublicKey(keyData: String): PublicKey = run {
        val spec = X509EncodedKeySpec(base64Decoder.decode(keyData))
        return java.security.KeyFactory.getInstance("RSA").generatePublic(spec)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    open fun newAesEcbCipher(): Cipher {
        // With NoPadding, callers must supply input whose length is a multiple of the 16-byte AES
        // block, or doFinal throws IllegalBlockSizeException.
        return Cipher.getInstance("AES/ECB/NoPadding")
    }

    @Throws(NoSuchAlgorithmException::class)
    open fun generateAesKey(keyLength: AESKeyLength = AESKeyLength.L256): SecretKey = run {
        val keyGenerator = KeyGenerator.getInstance("AES").apply {
            init(keyLength.length)
        }

        return keyGenerator.generateKey()
    }

    open fun toSecretKey(keyData: ByteArray): SecretKey {
        // Key size follows the array length, e.g. 32 bytes for AES-256 or 16 for AES-128.
        return DestroyableSecretKey(keyData,"AES")
    }

    enum class AESKeyLength(val length: Int) {
        L128(128),
        L192(192),
        L256(256)
    }
}
