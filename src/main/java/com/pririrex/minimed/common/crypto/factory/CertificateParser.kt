/*
 * Turns a Base64 string into an X.509 certificate through the injected decoder, so the decoder's
 * variant decides which alphabet and whether line breaks are accepted.
 */
package com.pririrex.minimed.common.crypto.factory

import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64

open class CertificateParser(private val base64Decoder: Base64.Decoder) {

    open fun parseCertificate(certificateData: String): X509Certificate {
        return CertificateFactory.getInstance("X.509").generateCertificate(
                ByteArrayInputStream(base64Decoder.decode(certificateData))
        ) as X509Certificate
    }
}
