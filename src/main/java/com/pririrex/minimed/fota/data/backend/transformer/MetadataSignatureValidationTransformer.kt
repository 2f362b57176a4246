/*
 * Checks two RSA signatures on an update zip's metadata and, when both match, passes the zip on
 * unchanged. Because it is an RxJava Function, it can sit in a map step, and a failed check then
 * surfaces as a MetadataSignatureValidationException error in the stream. For each metadata text,
 * validate converts the text to bytes and calls verifySignature. That method gets a verifier from
 * createVerifier, which hashes the bytes with digest256 and feeds the hash, not the raw text, to
 * the verifier. The Base64 signature is then decoded and checked against it.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.minimed.fota.data.backend.exception.MetadataSignatureValidationException
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadataZipContent
import com.pririrex.minimed.fota.data.utilities.Base64Encoder
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider
import io.reactivex.functions.Function
import org.slf4j.LoggerFactory

import java.security.Signature

internal open class MetadataSignatureValidationTransformer(
    private val metadataSignatureKey: String,
    private val base64Coder: Base64Encoder,
    private val keyFactory: KeyFactory,
    private val signatureFactory: SignatureDigestProvider
) :
    Function<UpdateMetadataZipContent, UpdateMetadataZipContent> {

    companion object {
        private val logger = LoggerFactory.getLogger("MetadataSignatureValidationTransformer")
    }

    @Suppress("TooGenericExceptionCaught")
    open fun validate(zipContent: UpdateMetadataZipContent): UpdateMetadataZipContent {
        logger.debug("Started the Metadata signature validation.")

        // The description check runs first, so if it throws, the properties signature is never
        // checked.
        zipContent.descriptionsMetadataContent.toByteArray().let { descriptionsMetadataBytes ->
            verifySignature(
                descriptionsMetadataBytes,
                zipContent.descriptionsMetadataSignature,
                "Verification of the Metadata (Update Description) signature has failed."
            )
        }

        zipContent.propertiesMetadataContent.toByteArray().let { propertiesMetadataBytes ->
            verifySignature(
                propertiesMetadataBytes,
                zipContent.propertiesMetadataSignature,
                "Verification of the Metadata (Update Path) signature has failed."
            )
        }

        logger.debug("Metadata signature validation completed.")
        return zipContent
    }

    override fun apply(zipContent: UpdateMetadataZipContent) = validate(zipContent)

    private fun verifySignature(content: ByteArray, signature: String, exceptionMessage: String) {
        try {
            if (!createVerifier(content).verify(base64Coder.decode(signature))) {
                throw MetadataSignatureValidationException(exceptionMessage)
            }
        } catch (e: Exception) {
            // Every failure ends up here, including the exception thrown just above, which is
            // rethrown with the same message. Decode and key errors keep their message, or their
            // toString when the message is null.
            throw MetadataSignatureValidationException(e.message ?: e.toString())
        }
    }

    private fun createVerifier(content: ByteArray): Signature {
        val verifier = signatureFactory.createSignature()
        // The public key is parsed again on each call, so once per signature.
        val publicKey = keyFactory.parseRsaPublicKey(metadataSignatureKey)
        val digest = digest256(content)
        verifier.initVerify(publicKey)
        verifier.update(digest)

        return verifier
    }

    private fun digest256(contentBytes: ByteArray): ByteArray =
        signatureFactory.createDigest().digest(contentBytes)


}
