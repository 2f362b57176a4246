/*
 * Checks that a response body was signed with the configured RSA public key and, when it was,
 * passes the response on unchanged. validate takes the base64 signature from the first value of
 * the X-CUM-SIGNATURE header. createVerifier digests the body and prepares a Signature over that
 * digest. Any failure ends as DiscoverySignatureValidationException, and validate is open so a
 * subclass can replace the check.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.foundation.MASResponse
import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.minimed.fota.data.backend.exception.DiscoverySignatureValidationException
import com.pririrex.minimed.fota.data.utilities.Base64Encoder
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider
import io.reactivex.functions.Function
import org.slf4j.LoggerFactory
import java.security.Signature

/**
 * Implementation of [Function] that validates the signature of the discovery response.
 *
 * @param discoverySignatureKey Public key used to verify the Discovery signature.
 */
open class DiscoverySignatureValidationTransformer(
    private val discoverySignatureKey: String,
    private val base64Coder: Base64Encoder,
    private val keyFactory: KeyFactory,
    private val signatureFactory: SignatureDigestProvider
) : Function<MASResponse<*>, MASResponse<*>> {

    companion object {

        private val LOG = LoggerFactory.getLogger("DiscoverySignatureValidation")
        const val X_CUM_SIGNATURE_HEADER = "X-CUM-SIGNATURE"
    }

    private fun createVerifier(bytes: ByteArray): Signature {
        val signatureVerifier = signatureFactory.createSignature()
        val publicKey = keyFactory.parseRsaPublicKey(discoverySignatureKey)
        val hash = signatureFactory
            .createDigest()
            .digest(bytes)
        signatureVerifier.initVerify(publicKey)
        // The verifier gets the digest of the body, not the body itself, so the signer must have
        // signed that same digest. initVerify has to come before update, or update throws
        // SignatureException.
        signatureVerifier.update(hash)
        return signatureVerifier
    }

    /**
     * Validate the signature of the response, throw the exception if the signature is not valid.
     *
     * @param response Response to validate.
     * @return Returns the response if no exception occurred.
     */
    open fun validate(response: MASResponse<*>): MASResponse<*> {
        LOG.debug("Started the Discovery signature validation.")
        // A missing header throws before the try. An empty header list makes first() throw
        // NoSuchElementException, which is not wrapped.
        val header = response.headers[X_CUM_SIGNATURE_HEADER] as List<String>?
        val signature = header?.first()
            ?: throw DiscoverySignatureValidationException(
                "Response header does not contain the signature value with key='$X_CUM_SIGNATURE_HEADER'."
            )
        try {
            val bytes = response.body.rawContent
            val isVerified = createVerifier(bytes).verify(base64Coder.decode(signature))
            if (!isVerified) {
                throw DiscoverySignatureValidationException("Verification of the Discovery signature has failed.")
            }
        } catch (ex: Exception) {
            // Every exception inside the try is rethrown as a new
            // DiscoverySignatureValidationException carrying only its message. This covers a
            // failed verification as well as key parsing and base64 errors.
            throw DiscoverySignatureValidationException(ex.message ?: ex.toString())
        }
        LOG.debug("Discovery signature validation completed.")
        return response
    }

    override fun apply(res: MASResponse<*>) = this.validate(res)
}
