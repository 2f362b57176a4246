/*
 * Turns a TLS certificate model into a java.security Certificate by passing its certificate data
 * to the injected parser. The Function implementation calls the same method, so both entry points
 * behave alike.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect

import com.pririrex.minimed.common.crypto.factory.CertificateParser
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.util.function.Function
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Transforms a [TlsCertificate] into an X509 [Certificate].
 */
open class TlsCertificateTransformer(private val certificateFactory: CertificateParser) : Function<TlsCertificate, Certificate> {
    open fun generateCertificate(certificate: TlsCertificate): Certificate =
        try {
            certificateFactory.parseCertificate(certificate.certificateData)
        } catch (e: CertificateException) {
            logger.debug("Cannot generate X509 certificate from: {}", certificate)
            // Rethrown after logging, so a reactive caller mapping with this method gets an error
            // signal rather than a missing certificate.
            throw e
        }

    override fun apply(certificate: TlsCertificate): Certificate =
        generateCertificate(certificate)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("TlsCertificateTransformer")
    }
}
