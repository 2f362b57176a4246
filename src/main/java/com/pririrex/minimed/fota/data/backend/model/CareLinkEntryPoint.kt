package com.pririrex.minimed.fota.data.backend.model

/**
 * Represents information about the CareLink entry point.
 * It will typically contain URL, primary and secondary certificates, etc.
 */
data class CareLinkEntryPoint(
    val url: String,
    val primaryCertificate: TlsCertificate,
    val secondaryCertificate: TlsCertificate
)
