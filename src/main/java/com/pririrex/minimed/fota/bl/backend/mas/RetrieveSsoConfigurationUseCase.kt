/*
 * Refreshes the stored SsoConfiguration in two phases. First it reads the stored
 * DiscoveryConfiguration and the certificates of the stored Discovery, builds an interim
 * MasConfiguration that trusts only the SSO configuration url with certificates of matching host,
 * and initializes MAS with it. Only after that initialization completes does it read
 * DiscoveryConfiguration again and fetch the SSO configuration from that url through the backend.
 * It then wraps the returned string in an SsoConfiguration and inserts it.
 */
package com.pririrex.minimed.fota.bl.backend.mas

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.backend.mas.model.SsoConfiguration
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Use case which retrieves and stores the [SsoConfiguration] from the backend. This configuration will be used
 * for the MAS library.
 */
class RetrieveSsoConfigurationUseCase(
    private val backend: Backend,
    private val masInitializer: MasInitializer,
    private val urlToHostTransformer: UrlToHostTransformer,
    private val identityRepository: RxDataAccess
) {

    private fun buildMasConfiguration(
        configuration: DiscoveryConfiguration,
        certificates: List<TlsCertificate>
    ): MasConfiguration {
        // Inside with, ssoConfiguration refers to the url field of the DiscoveryConfiguration, not
        // to an SsoConfiguration record.
        return with(configuration) {
            val urlsToCertificates = mutableMapOf<String, List<TlsCertificate>>()

            // The SSO configuration url with the certificates of its host
            urlsToCertificates[ssoConfiguration] = certificates.filter {
                // extractHost runs once per certificate, so with an empty certificate list the url
                // maps to an empty list and a malformed url never throws here. Otherwise a url
                // lacking both host and port throws IllegalArgumentException and fails retrieve().
                it.host == urlToHostTransformer.extractHost(ssoConfiguration)
            }

            // Only trustedHosts is passed, so this interim configuration carries no SSO JSON,
            // unlike the one CreateMasConfigurationUseCase builds.
            MasConfiguration(trustedHosts = urlsToCertificates)
        }
    }

    private fun mapToMasConfiguration(configuration: DiscoveryConfiguration, certificates: List<TlsCertificate>) =
        buildMasConfiguration(
            configuration,
            certificates
        )

    /**
     * The url requested is the stored ssoConfiguration field, the same url trusted by the interim
     * configuration.
     */
    private fun loadSsoConfiguration(configuration: DiscoveryConfiguration) =
        backend.getSsoConfiguration(configuration.ssoConfiguration)

    private fun storeSsoConfiguration(configuration: SsoConfiguration) = identityRepository.insert(configuration)

    private fun initializeMas(configuration: MasConfiguration) = masInitializer.initialize(configuration)

    /**
     * Refresh the [SsoConfiguration] for the MAS library.
     */
    fun retrieve(): Completable {
        // andThen subscribes to the second DiscoveryConfiguration read only after initializeMas
        // completes, so the backend request runs after MAS has the interim trust settings.
        // flatMapSingle turns an empty second read into a NoSuchElementException. The later
        // doOnError handlers also fire for earlier failures, so one failure can be logged by
        // several handlers.
        return identityRepository
            .observeAll(DiscoveryConfiguration::class.java)
            .toSingle()
            .doOnError { logUrlsError(it) }
            .zipWith(
                identityRepository.observeAll(Discovery::class.java)
                    .toSingle()
                    .doOnError { logDiscoveryError(it) }
                    .map(::extractCertificates)
            ) { configuration, list -> mapToMasConfiguration(configuration, list) }
            // Initialize MAS
            .flatMapCompletable { initializeMas(it) }
            .andThen(identityRepository.observeAll(DiscoveryConfiguration::class.java))
            .flatMapSingle(::loadSsoConfiguration)
            .doOnSuccess(::logRetrieved)
            .doOnError(::logRetrieveError)
            .map(::toSsoConfiguration)
            .flatMap(::storeSsoConfiguration)
            .ignoreElement()
            .doOnComplete { logStored() }
            .doOnError { logStoreError(it) }
    }

    companion object {

        private val logger: Logger = LoggerFactory.getLogger("RetrieveSsoConfigurationUseCase")

        private fun logRetrieved(s: String) {
            logger.debug("Retrieved the SSO configuration: {}", s)
        }

        private fun logUrlsError(e: Throwable) {
            logger.error("Can't load stored URLs configuration: ", e)
        }

        private fun logDiscoveryError(e: Throwable) {
            logger.error("Can't load the discovery response: ", e)
        }

        private fun logRetrieveError(e: Throwable) {
            logger.error("Cannot retrieve the SSO configuration: ", e)
        }

        private fun logStored() {
            logger.debug("Successfully stored the SSO configuration.")
        }

        private fun logStoreError(e: Throwable) {
            logger.error("Cannot store the SSO configuration: ", e)
        }

        private fun extractCertificates(discovery: Discovery) = discovery.certificates

        private fun toSsoConfiguration(it: String) = SsoConfiguration(configurationJson = it)
    }
}
