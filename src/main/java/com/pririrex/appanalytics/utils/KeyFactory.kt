/*
 * Builds RSA public keys from Base64-encoded X.509 data and generates random AES keys; both the
 * database key setup and payload encryption use it.
 */
package com.pririrex.appanalytics.utils

import android.util.Base64
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * A collection of util methods to handle keys.
 *
 */
internal object KeyFactory {
   //Extend if needed for any reason
    enum class AesKeyLength(val length: Int) {
        L256(256)
    }

    fun generatePublicKey(rsaKeyDataBase64: String): PublicKey =
        java.security.KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(rsaKeyDataBase64, Base64.DEFAULT)))


    /**
     * With the default L256, the key is 256 bits long, so its encoded form is 32 bytes.
     */
    fun generateAesKey(keyLength: AesKeyLength = AesKeyLength.L256): SecretKey {
        val generator = KeyGenerator.getInstance("AES")
        generator.init(keyLength.length)
        return generator.generateKey()
    }
}
