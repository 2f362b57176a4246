package com.pririrex.minimed.ngpsdk.connect.pump.connect.implementation.model

/**
 * A holder for static parameters for SAKE2.0 authentication.
 *
 * @property passkey Passkey which is used to authenticate communication with the pump.
 * @property publicKey Public key used for the authentication.
 */
class AuthenticationParameters(val passkey: Long, val publicKey: ByteArray) {

    /**
     * Both the -1 passkey and the empty key must hold; a -1 passkey with a non-empty public key
     * does not count as empty.
     */
    val isEmpty get() = passkey == -1L && publicKey.isEmpty()

    /**
     * Compares the public key by content, since ByteArray equality is by reference; two instances
     * holding equal bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthenticationParameters) return false
        if (passkey != other.passkey) return false
        if (!publicKey.contentEquals(other.publicKey)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = passkey.hashCode()
        // Uses the content hash so equal instances hash alike, matching the content-based equals.
        result = 31 * result + publicKey.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "AuthenticationParameters(passkey=$passkey, publicKey=${publicKey.contentToString()})"
    }

    companion object {
        /**
         * Parameters with no passkey (-1) and an empty public key; they can not be used to connect to a pump.
         */
        @JvmField
        val EMPTY = AuthenticationParameters(passkey = -1L, publicKey = byteArrayOf())
    }
}
