package com.pririrex.minimed.fota.data.utilities.signature

import java.security.MessageDigest
import java.security.Signature

/**
 * Creates the digest and the signature verifier used for the backend response signatures: the
 * signed value is the SHA-256 digest of the content, signed with RSA.
 */
class SignatureDigestProvider {

    /**
     * Both factories return new instances per call, because MessageDigest and Signature keep state
     * and are not thread-safe.
     */
    fun createDigest(): MessageDigest = MessageDigest.getInstance("SHA-256")

    fun createSignature(): Signature = Signature.getInstance("SHA256withRSA")
}
