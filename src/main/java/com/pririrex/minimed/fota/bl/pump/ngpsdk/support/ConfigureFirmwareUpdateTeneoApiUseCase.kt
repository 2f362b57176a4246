/*
 * Builds a Teneo client configuration from stored discovery data and hands it to the firmware
 * update API. The base URL comes from the discovery configuration. When certificate pinning is
 * enabled, the certificate whose host matches that URL is taken from the stored Discovery and
 * parsed into an X509Certificate. If no discovery configuration is stored, a configuration with
 * empty fields is used instead, while a missing Discovery or an unmatched host fails the
 * Completable.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.common.crypto.factory.CertificateParser
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.security.cert.X509Certificate

/**
 * Configures the firmware update Teneo API.
 */
class ConfigureFirmwareUpdateTeneoApiUseCase(
    private val ngpFirmwareUpdateConfigurator: FirmwareUpdateApi,
    private val appParameters: AppParameters,
    private val identityRepository: RxDataAccess,
    private val urlToHostTransformer: UrlToHostTransformer,
    private val certificateFactory: CertificateParser
) {

    companion object {
        private val logger = LoggerFactory.getLogger("ConfigureFirmwareUpdateTeneoApiUseCase")

        private const val TOKEN_APP_ID = "YOUR_TENEO_APPLICATION_ID"

        private val EMPTY_TENEO_CONFIG = TeneoClientConfiguration("", null, "")
    }

    /**
     * Builds the Teneo client configuration from the discovery configuration.
     * If certificate pinning is enabled, the matching certificate from [Discovery] is attached.
     *
     * @return a reactive stream of a single [TeneoClientConfiguration], empty if the discovery configuration is not available.
     */
    private fun prepareTeneoClientConfig(): Maybe<TeneoClientConfiguration> {
        // This is empty when no DiscoveryConfiguration is stored; the pinning branch turns an
        // absent Discovery into an error, so only the missing configuration yields an empty
        // result.
        return identityRepository[DiscoveryConfiguration::class.java]
            .map { it.baseUrlTeneo }
            .flatMap { url ->
                if (appParameters.performCertificatePinning) {
                    identityRepository[Discovery::class.java]
                        .switchIfEmpty(Maybe.error(NoSuchElementException("Discovery object is not available")))
                        .map { discovery -> discovery.certificates }
                        .map { certificates -> certificates.matchCertificate(url) }
                        .map { certificate -> url.createTeneoConfiguration(certificate) }
                } else {
                    Maybe.just(url.createTeneoConfiguration(null))
                }
            }
    }

    /**
     * Compares each certificate's host with the host extracted from the URL and returns the first
     * match; for example, two certificates for the same host resolve to the earlier one in the
     * list.
     */
    private fun List<TlsCertificate>.matchCertificate(url: String): TlsCertificate =
        firstOrNull { it.host == urlToHostTransformer.extractHost(url) }
            ?: throw NoSuchElementException("Certificate for $url is not found")

    private fun createEmptyTeneoConfiguration(): Single<TeneoClientConfiguration> = Single.just(EMPTY_TENEO_CONFIG)

    private fun String.createTeneoConfiguration(certificate: TlsCertificate?): TeneoClientConfiguration {
        return TeneoClientConfiguration(
            this,
            certificate.toX509Certificate(),
            TOKEN_APP_ID
        )
    }

    /**
     * A null certificate, as in the unpinned branch, gives a null X509Certificate without calling
     * the parser.
     */
    private fun TlsCertificate?.toX509Certificate(): X509Certificate? =
        if (this == null) null else certificateFactory.parseCertificate(certificateData)

    /**
     * Configures the Teneo API.
     */
    fun execute(): Completable {
        return prepareTeneoClientConfig()
            .doOnComplete { logger.warn("Discovery results are not available.") }
            .switchIfEmpty(createEmptyTeneoConfiguration())
            .doOnSuccess { logger.debug("Configuring Teneo API: $it") }
            .flatMapCompletable { teneoConfiguration -> ngpFirmwareUpdateConfigurator.configure(teneoConfiguration) }
            .doOnComplete { logger.debug("Configured Teneo API successfully.") }
            .doOnError { logger.warn("Error configuring Teneo API.", it) }
    }
}
