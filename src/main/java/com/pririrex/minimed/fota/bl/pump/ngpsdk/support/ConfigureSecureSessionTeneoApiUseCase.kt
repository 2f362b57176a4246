/*
 * Builds a Teneo client configuration from the stored Discovery configuration and hands it to the
 * secure session service. execute reads the base URL and, when pinning is on, attaches the
 * certificate whose host matches that URL from the stored Discovery. It then configures
 * certificates before the FOTA session type, in that order. When no Discovery configuration is
 * stored, a configuration with an empty URL and no certificate is used instead of failing. A
 * missing Discovery or certificate is logged and then reaches the Completable's subscriber as an
 * error.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.common.crypto.factory.CertificateParser
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionType
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.security.cert.X509Certificate
import java.util.NoSuchElementException

/**
 * Configures low-level API used to perform secure communication with Teneo instances.
 */
class ConfigureSecureSessionTeneoApiUseCase(
    private val ngpSecureSessionConfigurator: SecureSessionService,
    private val appParameters: AppParameters,
    private val identityRepository: RxDataAccess,
    private val urlToHostTransformer: UrlToHostTransformer,
    private val certificateFactory: CertificateParser
) {

    /**
     * Configures underlying secure session API with the base URL to the Teneo backend
     * taken from the stored Discovery configuration.
     *
     * NOTE: Certificates are retrieved from the Discovery.
     */
    fun execute(): Completable {
        // doOnComplete here fires only when prepareTeneoClientConfig ends empty, that is when no
        // DiscoveryConfiguration is stored, so the warning comes before the switch to
        // EMPTY_TENEO_CONFIG; configuration then runs with that fallback and still completes.
        return prepareTeneoClientConfig()
            .doOnComplete(::logDiscoveryUnavailable)
            .switchIfEmpty(emptyTeneoConfig())
            .doOnSuccess(::logConfiguringTeneo)
            .flatMapCompletable { teneoClientConfig -> configureSecureSessionAndFota(teneoClientConfig) }
            .doOnComplete(::logConfiguredSuccessfully)
            .doOnError(::logConfigurationError)
    }

    /**
     * Builds the Teneo client configuration from the stored Discovery configuration, if any.
     */
    private fun prepareTeneoClientConfig(): Maybe<TeneoClientConfiguration> = identityRepository
        .observeAll(DiscoveryConfiguration::class.java)
        .map { discoveryConfiguration -> discoveryConfiguration.baseUrlTeneo }
        .flatMap { baseUrl -> resolveTeneoConfig(baseUrl) }

    /**
     * When certificate pinning is turned off no certificate is set in the configuration.
     */
    private fun resolveTeneoConfig(baseUrl: String): Maybe<TeneoClientConfiguration> = when {
        // With pinning on, a missing Discovery becomes a NoSuchElementException error rather than
        // an empty result, so the empty-config fallback in execute does not hide it and the whole
        // Completable fails.
        appParameters.performCertificatePinning -> identityRepository
            .observeAll(Discovery::class.java)
            .switchIfEmpty(Maybe.error(NoSuchElementException("Discovery object is not available")))
            .map(Discovery::certificates)
            .map { tlsCertificates -> findCertificateForUrl(tlsCertificates, baseUrl) }
            .map { certificate -> buildConfigForCertificate(baseUrl, certificate) }

        else -> Maybe.just(createTeneoConfiguration(baseUrl, null))
    }

    /**
     * The host is extracted from the URL and matched exactly against each certificate's host; the
     * first match wins, and no match throws, which map turns into an error signal.
     */
    private fun findCertificateForUrl(certificates: List<TlsCertificate>, url: String): TlsCertificate =
        certificates.find { certificate -> certificate.host == urlToHostTransformer.extractHost(url) }
            ?: throw NoSuchElementException("Certificate for $url is not found")

    private fun buildConfigForCertificate(baseUrl: String, certificate: TlsCertificate): TeneoClientConfiguration =
        createTeneoConfiguration(baseUrl, certificate)

    /**
     * A null certificate yields a null X509Certificate, giving the certificate-free configuration
     * used when pinning is off.
     */
    private fun createTeneoConfiguration(baseUrl: String, certificate: TlsCertificate?) =
        TeneoClientConfiguration(
            baseUrl,
            certificate.toX509Certificate(),
            "TENEO_API_KEY_PLACEHOLDER"
        )

    /**
     * Parses the stored certificateData through the CertificateParser; an exception thrown while
     * parsing surfaces as an error of the surrounding map.
     */
    private fun TlsCertificate?.toX509Certificate(): X509Certificate? =
        if (this == null) null else certificateFactory.parseCertificate(certificateData)

    /**
     * Certificates are configured before the FOTA session; andThen subscribes to the second
     * Completable only after the first completes, so a failure in configureCertificates skips
     * configure.
     */
    private fun configureSecureSessionAndFota(teneoClientConfig: TeneoClientConfiguration) =
        configureSecureSession(teneoClientConfig)
            .andThen(configureFotaSession(teneoClientConfig))

    private fun configureSecureSession(teneoClientConfig: TeneoClientConfiguration): Completable =
        Completable.fromAction { ngpSecureSessionConfigurator.configureCertificates(teneoClientConfig) }

    private fun configureFotaSession(teneoClientConfig: TeneoClientConfiguration): Completable =
        Completable.fromAction {
            ngpSecureSessionConfigurator.configure(SecureSessionType.FOTA, teneoClientConfig)
        }

    /**
     * Single.just holds one shared instance, so every run without a stored Discovery configuration
     * configures with the same object.
     */
    private fun emptyTeneoConfig(): Single<TeneoClientConfiguration> = Single.just(EMPTY_TENEO_CONFIG)

    private companion object {
        private val LOGGER = LoggerFactory.getLogger("ConfigureSecureSessionTeneoApiUseCase")

        // Fallback configuration used when no Discovery configuration is stored.
        private val EMPTY_TENEO_CONFIG = TeneoClientConfiguration("", certificate = null, apiKey = "")

        private fun logDiscoveryUnavailable() = LOGGER.warn("Discovery results are not available.")

        private fun logConfiguringTeneo(teneoClientConfig: TeneoClientConfiguration) {
            LOGGER.debug("Configuring Secure Session Teneo API: $teneoClientConfig")
        }

        private fun logConfiguredSuccessfully() {
            LOGGER.debug("Configured Secure Session Teneo API successfully.")
        }

        private fun logConfigurationError(error: Throwable) {
            LOGGER.warn("Error configuring Secure Session Teneo API.", error)
        }
    }
}
