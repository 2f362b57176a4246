/*
 * Builds the full MAS configuration from three stored records and stores it. create() reads the
 * stored SsoConfiguration and Discovery as Singles and zips them, then fetchMasConfiguration reads
 * the stored DiscoveryConfiguration. buildMasConfiguration pairs the CareLink entry point with its
 * two predefined certificates, and each discovery url with the Discovery certificates whose host
 * matches. The result is logged and inserted through identityRepository, and any missing record
 * fails the chain.
 */
package com.pririrex.minimed.fota.bl.backend.mas

import com.pririrex.minimed.fota.bl.backend.mas.model.SsoConfiguration
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Use case that creates the [MasConfiguration] based on the stored [SsoConfiguration] and [Discovery] response.
 */
class CreateMasConfigurationUseCase(
    private val careLinkEntryPoint: CareLinkEntryPoint,
    private val urlToHostTransformer: UrlToHostTransformer,
    private val identityRepository: RxDataAccess
) {

    /**
     * Identity upcast used as the flatMap function in create(). The zip there yields a Single of a
     * Single, and this flattens it to the inner MasConfiguration.
     */
    private fun asSingleSource(it: Single<MasConfiguration>): SingleSource<MasConfiguration> = it

    private fun buildMasConfiguration(
        ssoConfiguration: SsoConfiguration,
        discoveryConfiguration: DiscoveryConfiguration,
        certificates: List<TlsCertificate>
    ): MasConfiguration {
        val urlsToCertificates = mutableMapOf<String, List<TlsCertificate>>()

        // The CareLink cloud instance url with predefined certificates
        urlsToCertificates[careLinkEntryPoint.url] =
            listOf(careLinkEntryPoint.primaryCertificate, careLinkEntryPoint.secondaryCertificate)

        // Other urls
        urlsToCertificates.putAll(listOf(
            discoveryConfiguration.baseUrlCareLink,
            discoveryConfiguration.baseUrlCareLinkApi,
            discoveryConfiguration.baseUrlInstructions,
            discoveryConfiguration.baseUrlTeneo,
            discoveryConfiguration.baseUrlCumulus)
            .map { url ->
                url to certificates.filter { urlToHostTransformer.extractHost(url) == it.host }
            }
        )

        // The JSON from the stored SsoConfiguration passes unchanged into the new configuration,
        // alongside the trusted hosts.
        return MasConfiguration(ssoConfiguration.configurationJson, urlsToCertificates)
    }

    private fun mapDiscoveryToMasConfiguration(
        ssoConfig: SsoConfiguration,
        discovery: Discovery,
        configuration: DiscoveryConfiguration
    ): MasConfiguration {
        return buildMasConfiguration(
            ssoConfiguration = ssoConfig,
            discoveryConfiguration = configuration,
            certificates = discovery.certificates
        )
    }

    private fun storeMasConfiguration(configuration: MasConfiguration): Completable {
        // The success value of insert is only logged, then dropped by ignoreElement so the caller
        // gets a plain Completable.
        return identityRepository.insert(configuration)
            .doOnSuccess { logStored(it) }
            .doOnError { logStoreError(it) }
            .ignoreElement()
    }

    /**
     * toSingle turns an empty DiscoveryConfiguration read into a NoSuchElementException, which is
     * logged here before the mapping runs. The returned Single is nested inside the zip in
     * create().
     */
    private fun fetchMasConfiguration(ssoConfig: SsoConfiguration, discovery: Discovery) = identityRepository
        .observeAll(DiscoveryConfiguration::class.java)
        .toSingle()
        .doOnError { logUrlsError(it) }
        .map { mapDiscoveryToMasConfiguration(ssoConfig, discovery, it) }

    /**
     * Creates Mas configuration from [SsoConfiguration]. The [SsoConfiguration] doesn't contain any urls,
     * so each stored url is paired with the TLS certificates whose host matches the host of that url.
     */
    fun create(): Completable {
        // Both stored records must be present, because toSingle turns an empty result into an
        // error and zipWith fails as soon as either source does. The zipper does not compute the
        // configuration itself; it returns the Single from fetchMasConfiguration, which is
        // flattened next. Errors from earlier stages are logged again by logCreateError.
        return identityRepository
            .observeAll(SsoConfiguration::class.java)
            .toSingle()
            .doOnError { logSsoLoadError(it) }
            .zipWith(
                identityRepository.observeAll(Discovery::class.java)
                    .toSingle()
                    .doOnError { logDiscoveryError(it) }
            ) { configuration, discovery ->
                fetchMasConfiguration(configuration, discovery)
            }
            .flatMap(::asSingleSource)
            .doOnSuccess { logCreated(it) }
            .doOnError { logCreateError(it) }
            .flatMapCompletable(::storeMasConfiguration)
    }

    companion object {

        private val logger: Logger = LoggerFactory.getLogger("CreateMasConfigurationUseCase")

        private fun logCreated(configuration: MasConfiguration) {
            logger.debug("Created the MAS library configuration: {}", configuration)
        }

        private fun logStored(configuration: MasConfiguration) {
            logger.debug("The MAS library configuration successfully stored.")
        }

        private fun logSsoLoadError(e: Throwable) {
            logger.error("Can't load the SSO configuration: ", e)
        }

        private fun logDiscoveryError(e: Throwable) {
            logger.error("Can't load the Discovery endpoint response: ", e)
        }

        private fun logUrlsError(e: Throwable) {
            logger.error("Can't load stored URLs configuration: ", e)
        }

        private fun logCreateError(e: Throwable) {
            logger.error("Cannot create the MAS library configuration: ", e)
        }

        private fun logStoreError(e: Throwable) {
            logger.error("Cannot store the MAS library configuration: ", e)
        }
    }
}
