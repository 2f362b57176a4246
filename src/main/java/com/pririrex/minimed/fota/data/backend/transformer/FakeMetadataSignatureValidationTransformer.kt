/*
 * Stands in for MetadataSignatureValidationTransformer by overriding validate so that the unzipped
 * metadata is handed back unchanged and only a debug line is logged. Neither metadata signature is
 * checked by this class, and being internal it is visible only within its module.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadataZipContent
import com.pririrex.minimed.fota.data.utilities.Base64Encoder
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * This transformer skips the validation of the update metadata.
 */
internal class FakeMetadataSignatureValidationTransformer(
    base64Coder: Base64Encoder,
    keyFactory: KeyFactory,
    signatureFactory: SignatureDigestProvider
): MetadataSignatureValidationTransformer(
    metadataSignatureKey = "",
    base64Coder = base64Coder,
    keyFactory = keyFactory,
    signatureFactory = signatureFactory
) {

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger("FakeMetadataSignatureValidationTransformer")
    }

    /**
     * Returns the same instance it received, without reading any of its content or signature
     * fields.
     */
    override fun validate(zipContent: UpdateMetadataZipContent): UpdateMetadataZipContent {
        LOG.debug("Metadata signature validation disabled.")
        return zipContent
    }

    override fun apply(res: UpdateMetadataZipContent) = this.validate(res)
}
