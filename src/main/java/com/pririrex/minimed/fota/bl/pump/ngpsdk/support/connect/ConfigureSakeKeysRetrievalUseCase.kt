package com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect

import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer
import com.pririrex.minimed.fota.config.util.BuildType
import com.pririrex.minimed.fota.data.backend.model.Discovery
import com.pririrex.minimed.fota.data.backend.model.TlsCertificate
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.data.utilities.AppSecretProvider
import com.pririrex.minimed.ngpsdk.connect.pump.sake.config.SakeKeyRetrievalConfiguration
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.NoSuchElementException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Use case that performs the configuration of pump SAKE keys retrieval steps.
 * It requires discovery results to be available in order to setup certificate pinning.
 *
 * @param ngpConnectConfigurator is used to configure necessary SAKE parameters.
 * @param appParameters is used to gather server url and indicates whether certificate pinning is required.
 * @param identityRepository is used to get discovery results.
 * @param urlToHostTransformer is used to extract the host out of the URL.
 * @param tlsCertificateTransformer is used to transform TLS certificate into the X509 certificate.
 * @param appSecretProvider provides the app secret passed to the SAKE configuration.
 */
class ConfigureSakeKeysRetrievalUseCase(
    private val ngpConnectConfigurator: ConfigSakeAction,
    private val appParameters: AppParameters,
    private val identityRepository: RxDataAccess,
    private val urlToHostTransformer: UrlToHostTransformer,
    private val tlsCertificateTransformer: TlsCertificateTransformer,
    private val appSecretProvider: AppSecretProvider,
) {

    /**
     * Executes the configuration; with certificate pinning it uses the discovery results.
     */
    fun execute(): Completable = prepareConfiguration()
        .doOnComplete { logNotConfigured() }
        .doOnSuccess { logConfiguration(it) }
        .flatMapCompletable { configureConnection(it) }
        .doOnError { logConfigurationFailure(it) }

    /**
     * Completes empty only when pinning is on and no discovery results are stored; execute() then
     * logs a warning and completes without configuring anything.
     */
    private fun prepareConfiguration(): Maybe<SakeKeyRetrievalConfiguration> =
        when (appParameters.performCertificatePinning) {
            // A discovery result with no certificate for the SAKE host fails here with
            // NoSuchElementException instead of falling back to an unpinned configuration.
            true -> getCertificateForHost(appParameters.sakeServerUrl)
                .map { buildConfiguration(it) }

            // Without pinning the configuration is always built, with a null certificate, and
            // discovery is never read.
            false -> Maybe.just(buildConfiguration(null))
        }

    private fun configureConnection(configuration: SakeKeyRetrievalConfiguration): Completable =
        ngpConnectConfigurator.configure(configuration)

    /**
     * Staging and production builds pass a different second argument from all other build types;
     * the certificate is parsed only when one is given.
     */
    private fun buildConfiguration(certificate: TlsCertificate?): SakeKeyRetrievalConfiguration =
        SakeKeyRetrievalConfiguration(
            appParameters.sakeServerUrl,
            if (BuildType.isStaging() || BuildType.isProduction()) {
                "YOUR_PROJECT_NUMBER"
            } else {
                "YOUR_API_KEY"
            },
            certificate?.let { tlsCertificateTransformer.generateCertificate(it) },
            "YOUR_CLIENT_SECRET",
            appSecretProvider.getAppId(),
        )

    private fun getCertificateForHost(hostUrl: String): Maybe<TlsCertificate> =
        identityRepository[Discovery::class.java]
            .doOnComplete { logDiscoveryUnavailable() }
            .flatMap { findCertificateForHost(hostUrl, it) }

    /**
     * Matching compares the host extracted from the URL with each certificate host for exact
     * equality; the first match wins if several share a host.
     */
    private fun findCertificateForHost(hostUrl: String, discovery: Discovery): Maybe<TlsCertificate> {
        val host = urlToHostTransformer.extractHost(hostUrl)
        return discovery.certificates
            .firstOrNull { it.host == host }
            ?.let { Maybe.just(it) }
            ?: Maybe.error(NoSuchElementException("No certificate available for host $host"))
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("ConfigureSakeKeysRetrievalUseCase")

        private fun logDiscoveryUnavailable() {
            logger.debug("Discovery results are not available.")
        }

        private fun logNotConfigured() {
            logger.warn("SAKE keys retrieval is not configured.")
        }

        private fun logConfiguration(configuration: SakeKeyRetrievalConfiguration) {
            logger.debug("Configuring SAKE keys retrieval with: {}", configuration)
        }

        private fun logConfigurationFailure(throwable: Throwable) {
            logger.error("Failed to configure SAKE keys retrieval: {}", throwable.message)
        }
    }
}
