package com.pririrex.minimed.common.crypto

import javax.crypto.SecretKey

/**
 * A raw secret key whose bytes can be wiped with [destroy]; it keeps its own copy of the key data.
 */
class DestroyableSecretKey(keyData: ByteArray, private val algorithm: String) : SecretKey {

    /**
     * Copied so that destroy wipes only this key's bytes, and later changes to the caller's array
     * do not alter the key.
     */
    private val key = keyData.copyOf()

    @Volatile
    private var destroyed = false

    override fun getAlgorithm() = algorithm

    override fun getFormat() = "RAW"

    override fun getEncoded(): ByteArray {
        check(!destroyed) { "Key has been destroyed" }
        // Returns a copy, so a caller's changes never reach the key. Copies given out before
        // destroy are not wiped.
        return key.copyOf()
    }

    override fun destroy() {
        key.fill(0)
        destroyed = true
    }

    override fun isDestroyed() = destroyed
}
