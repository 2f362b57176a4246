/*
 * Holds a URL, an optional X.509 certificate and an API key; its toString leaves out the API key.
 */
package com.pririrex.minimed.teneo.api

import com.pririrex.minimed.teneo.util.ConvertUtils
import java.security.cert.Certificate
import java.security.cert.X509Certificate

data class TeneoClientConfiguration(val url: String, val certificate: X509Certificate?, val apiKey: String) {

    /**
     * A null certificate prints as the text null, and otherwise its encoded bytes go through
     * ConvertUtils.encodeBase64.
     */
    private fun encodeCertificate(certificate: Certificate?) =
            certificate?.let { ConvertUtils.encodeBase64(certificate.encoded) } ?: "null"

    override fun toString(): String {
        return "TeneoClientConfiguration(url='$url', certificate=${encodeCertificate(certificate)})"
    }
}
