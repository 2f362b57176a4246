/*
 * Starts the MAS library from an optional JSON configuration and then registers a security
 * configuration for every trusted host, all inside one Completable. The work happens on
 * subscription: startMas runs MAS.start, then addTrustedHosts, then MAS.debug for some builds, and
 * completes only after that. Each host is cut down to scheme and authority. It then gets a pinned
 * configuration holding its parsed certificates or a host-only one, depending on
 * tlsPinningEnabled. Exceptions thrown along the way, such as a missing certificate or malformed
 * JSON, reach subscribers as errors through Completable.create.
 */
package com.pririrex.minimed.fota.data.backend.mas

import android.content.Context
import android.net.Uri
import com.ca.mas.foundation.MAS
import com.ca.mas.foundation.MASConfiguration
import com.ca.mas.foundation.MASSecurityConfiguration
import com.pririrex.minimed.fota.config.util.BuildType
import com.pririrex.minimed.fota.data.backend.model.MasConfiguration
import com.pririrex.minimed.common.crypto.factory.CertificateParser
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.security.cert.Certificate
import org.json.JSONObject
import org.slf4j.LoggerFactory

/**
 * Initializes the MAS library and registers its trusted hosts,
 * pinning their TLS certificates when pinning is enabled.
 */
class MasInitializerImpl(
    private val context: Context,
    private val certificateFactory: CertificateParser,
    private val tlsPinningEnabled: Boolean,
) : MasInitializer {

    /**
     * Failures are logged before being passed on, so subscribers still receive the error.
     */
    override fun initialize(configuration: MasConfiguration) =
        Completable.create { emitter -> startMas(configuration, this, emitter) }
            .doOnError(::logInitFailure)
            .doOnComplete(::logInitCompleted)

    private fun parseHostUri(host: String): Uri =
        Uri.parse(host).let {
            Uri.Builder()
                .scheme(it.scheme)
                .encodedAuthority(it.encodedAuthority)
                .build()
        }

    private fun buildHostOnlyConfiguration(hostUri: Uri): MASSecurityConfiguration =
        MASSecurityConfiguration.Builder()
            .trustPublicPKI(true)
            .host(hostUri)
            .build()

    /**
     * Uses the same public-PKI trust as the host-only variant and adds every given certificate to
     * the builder.
     */
    private fun buildPinnedConfiguration(hostUri: Uri, certificates: List<Certificate>): MASSecurityConfiguration {
        val configBuilder =
            MASSecurityConfiguration.Builder()
                .trustPublicPKI(true)
                .host(hostUri)
        certificates.forEach { cert ->
            configBuilder.add(cert)
        }
        return configBuilder.build()
    }

    private fun addTrustedHosts(configuration: MasConfiguration) {
        configuration.trustedHosts.forEach { (host, tlsCertificates) ->
            val hostUri = parseHostUri(host)
            if (tlsPinningEnabled) {
                // Throwing stops the loop, so hosts earlier in the list stay registered while
                // later ones are never added.
                if (tlsCertificates.isEmpty()) {
                    log.error("Cannot add '{}' to trusted hosts without certificate. Disable TLS pinning or provide certificate for this host.",
                        hostUri)
                    throw IllegalStateException("Cannot add '$hostUri' to trusted hosts without certificate. Disable TLS pinning or provide certificate for this host.")
                }
                buildPinnedConfiguration(hostUri, tlsCertificates.map { certificateFactory.parseCertificate(it.certificateData) }).also {
                    registerSecurityConfiguration(it)
                }
                log.debug("Added '{}' to the list of trusted hosts.", hostUri)
            } else {
                buildHostOnlyConfiguration(hostUri).also {
                    registerSecurityConfiguration(it)
                }
                log.debug("Added '{}' to the list of trusted hosts without certificate validation.", hostUri)
            }
        }
    }

    private fun registerSecurityConfiguration(hostSecurityConfig: MASSecurityConfiguration) {
        // Reads the configuration MAS reports as current on each call; startMas reaches this only
        // after MAS.start.
        val masConfiguration = MASConfiguration.getCurrentConfiguration()
        masConfiguration.addSecurityConfiguration(hostSecurityConfig)
    }

    private companion object {
        val log = LoggerFactory.getLogger("MasInitializerImpl")

        fun startMas(
            configuration: MasConfiguration,
            initializer: MasInitializerImpl,
            emitter: CompletableEmitter,
        ) {
            if (configuration.ssoConfiguration == null) {
                log.debug("Started MAS library initialization with default configuration.")
                MAS.start(initializer.context)
            } else {
                log.debug("Started MAS library initialization.")
                // ssoConfiguration is parsed as a JSON string here, and invalid JSON throws before
                // MAS.start and fails the Completable.
                val masConfigJson = JSONObject(configuration.ssoConfiguration)
                MAS.start(initializer.context, masConfigJson)
            }
            initializer.addTrustedHosts(configuration)

            // Debug mode is switched on only for these three build types, after the hosts are
            // registered.
            if (BuildType.instance.isDebugBleOverTcp || BuildType.instance.isEngineeringOus || BuildType.instance.isEngineeringUs) {
                MAS.debug()
            }
            emitter.onComplete()
        }

        fun logInitFailure(e: Throwable) = log.error("The MAS library initialization failed: ", e)
        fun logInitCompleted() = log.debug("The MAS library initialization completed.")
    }
}
