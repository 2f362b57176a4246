package com.pririrex.minimed.ngpsdk.connect.pump.sake.config

import java.security.cert.Certificate

/**
 * Where and how the SAKE keys are downloaded, and how they are decrypted.
 *
 * @property url the secure repository address
 * @property safetyNetKey the device attestation key or project number
 * @property certificate the repository's TLS certificate, if pinned
 * @property sakeDecryptionKey the key that decrypts the key database
 * @property appSecret the application secret mixed into the decryption key
 */
data class SakeKeyRetrievalConfiguration(
    val url: String,
    val safetyNetKey: String,
    val certificate: Certificate?,
    val sakeDecryptionKey: String,
    val appSecret: String
)
