/*
 * Builds endpoint URIs for the protected calls from the stored discovery configuration. Each
 * public method subscribes to storedConfiguration, picks one base URL from it, and appends a fixed
 * path with String.format. The consents, one-time code and answers URIs use baseUrlCareLinkApi;
 * both diagnostic-log URIs use baseUrlCumulus. Nothing is cached, so every subscription reads the
 * configuration again and sees the latest stored values. Errors from reading the configuration are
 * logged and passed on through the returned Single.
 */
package com.pririrex.minimed.fota.data.backend

import android.net.Uri
import com.pririrex.minimed.fota.data.backend.model.DiscoveryConfiguration
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory
import java.util.Locale

internal class ProtectedApiEndpointBuilder(
    private val identityRepository: RxDataAccess,
) {
    /**
     * A getter, so each call builds a new Single that reads the current stored configuration on
     * subscription. If nothing is stored, toSingle fails with an error, which is logged.
     */
    private val storedConfiguration: Single<DiscoveryConfiguration>
        get() = identityRepository.observeAll(DiscoveryConfiguration::class.java)
            .toSingle()
            .doOnError { error -> logConfigError(error) }

    fun getConsentsUri(): Single<Uri> =
        storedConfiguration
            .map { config -> getCareLinkBaseUrl(config) }
            .map { baseUrl -> buildConsentsUri(baseUrl) }

    fun getOtcUri(): Single<Uri> =
        storedConfiguration
            .map { config -> getCareLinkBaseUrlForOtc(config) }
            .map { baseUrl -> buildOtcUri(baseUrl) }

    fun getDiagnosticLogsUri(): Single<Uri> =
        storedConfiguration
            .map { config -> getCumulusBaseUrl(config) }
            .map { baseUrl -> buildDiagnosticLogsUri(baseUrl) }

    /**
     * Returns the same URI as getDiagnosticLogsUri, because both read baseUrlCumulus and append
     * the same path.
     */
    fun getDiagnosticLogsUriV2(): Single<Uri> =
        storedConfiguration
            .map { config -> getCumulusBaseUrlForLogs(config) }
            .map { baseUrl -> buildDiagnosticLogsUriV2(baseUrl) }

    fun getAnswersUri(): Single<Uri> =
        storedConfiguration
            .map { config -> getCareLinkBaseUrlForAnswers(config) }
            .map { baseUrl -> buildAnswersUri(baseUrl) }

    private fun getCareLinkBaseUrl(it: DiscoveryConfiguration) = it.baseUrlCareLinkApi

    /**
     * The base URL is inserted unchanged before the path. For example, base "B" gives
     * "B/users/me/consents?audiences=fota", with the query fixed to the fota audience.
     */
    private fun buildConsentsUri(baseUrl: String): Uri =
        Uri.parse(String.format(locale, "%s/users/me/consents?audiences=fota", baseUrl))

    private fun getCareLinkBaseUrlForOtc(it: DiscoveryConfiguration) = it.baseUrlCareLinkApi

    /**
     * For example, base "B" gives "B/otc/invoke".
     */
    private fun buildOtcUri(baseUrl: String): Uri =
        Uri.parse(String.format(locale, "%s/otc/invoke", baseUrl))

    private fun getCumulusBaseUrl(it: DiscoveryConfiguration) = it.baseUrlCumulus

    private fun buildDiagnosticLogsUri(baseUrl: String): Uri =
        Uri.parse(String.format(Locale.ENGLISH, "%s/fota/remote/diagnostic/log", baseUrl))

    private fun getCumulusBaseUrlForLogs(it: DiscoveryConfiguration) = it.baseUrlCumulus

    private fun buildDiagnosticLogsUriV2(baseUrl: String): Uri =
        Uri.parse(String.format(Locale.ENGLISH, "%s/fota/remote/diagnostic/log", baseUrl))

    private fun getCareLinkBaseUrlForAnswers(it: DiscoveryConfiguration) = it.baseUrlCareLinkApi

    /**
     * For example, base "B" gives "B/users/me/consents/answers", a sub-path of the consents URI
     * without its query.
     */
    private fun buildAnswersUri(baseUrl: String): Uri =
        Uri.parse(String.format(locale, "%s/users/me/consents/answers", baseUrl))

    companion object {
        private val logger = LoggerFactory.getLogger("ProtectedApiEndpointBuilder")
        private fun logConfigError(throwable: Throwable) {
            logger.error("Can't load stored URLs configuration: ", throwable)
        }

        // Formatting uses a fixed English locale, so the result does not depend on the device's
        // locale setting.
        private val locale = Locale.ENGLISH
    }
}
