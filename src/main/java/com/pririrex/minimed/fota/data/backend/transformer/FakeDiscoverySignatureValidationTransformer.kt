/*
 * Replaces the discovery signature check with a pass-through: validate logs at debug level and
 * returns the response untouched, so no header is read and no signature is verified. The key
 * handed to the parent is never parsed, because only the parent's validate calls createVerifier.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.foundation.MASResponse
import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.minimed.fota.data.utilities.Base64Encoder
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * This transformer skips the validation of the discovery response.
 */
class FakeDiscoverySignatureValidationTransformer(
    base64Coder: Base64Encoder,
    keyFactory: KeyFactory,
    signatureFactory: SignatureDigestProvider
): DiscoverySignatureValidationTransformer(
    discoverySignatureKey = "",
    base64Coder = base64Coder,
    keyFactory = keyFactory,
    signatureFactory = signatureFactory
) {

    companion object {

        private val LOG: Logger = LoggerFactory.getLogger("FakeDiscoverySignatureValidationTransformer")
    }

    override fun validate(response: MASResponse<*>): MASResponse<*> {
        LOG.debug("Discovery signature validation disabled.")
        return response
    }

    override fun apply(res: MASResponse<*>) = this.validate(res)
}
