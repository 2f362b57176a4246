/*
 * Answers whether the user has accepted the APP_ANALYTICS consent using only data already stored
 * in the identity repository, with no backend call. It reads the stored ConsentsConfiguration,
 * takes the key of its APP_ANALYTICS entry, then reads the stored CurrentConsentsResults and looks
 * that key up. onErrorReturn turns any error along the way into false, such as a failed read or a
 * configuration without that consent. A key with no matching result also gives false, so callers
 * only ever receive a Boolean.
 */
package com.pririrex.minimed.fota.bl.consent

import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

class IsAnalyticConsentGivenUseCase(
        private val identityRepository: RxDataAccess
) {
    fun execute(): Single<Boolean> =
            loadConsentConfiguration()
                    .map { getAnalyticsConsentKey(it) }
                    .doOnError { logMissingAnalyticsConsent(it) }
                    // The stored results are read only once the key is known: a signed-out user has
                    // neither, and of two lookups failing side by side only one error has a consumer.
                    .flatMap { key ->
                            loadCurrentConsents().map { results: CurrentConsentsResults -> checkConsentResult(key, results) }
                    }
                    .onErrorReturn { false }

    private fun loadConsentConfiguration(): Single<ConsentsConfiguration> =
            identityRepository[ConsentsConfiguration::class.java]
                    .toSingle()
                    .doOnError { e -> logConsentConfigurationError(e) }

    private fun loadCurrentConsents(): Single<CurrentConsentsResults> =
            identityRepository[CurrentConsentsResults::class.java]
                    .toSingle()
                    .doOnError { e -> logCurrentConsentsError(e) }

    /**
     * Throws when no APP_ANALYTICS entry exists or its key is null, so the chain fails and execute
     * returns false.
     */
    private fun getAnalyticsConsentKey(configuration: ConsentsConfiguration): String {
        val consent = configuration.consentConfigurations.firstOrNull { it.consentType == "APP_ANALYTICS" }

        return consent?.key
                ?: throw IllegalStateException("The Consents Configuration doesn't contain APP_ANALYTICS consent type.")
    }

    private fun checkConsentResult(key: String, results: CurrentConsentsResults): Boolean =
            isConsentAccepted(key, results)

    /**
     * Uses the first result whose key matches. For key "k1" and results [(k1, accepted=true)] this
     * gives true, while an empty list or no match gives false.
     */
    private fun isConsentAccepted(key: String, results: CurrentConsentsResults) =
            results.consentsResults.find { it.key == key }?.accepted ?: false

    /**
     * Only the message is logged; the throwable itself is not passed to the logger.
     */
    private fun logConsentConfigurationError(e: Throwable) =
            logger.warn("Can't load the Consents Configuration.")

    private fun logCurrentConsentsError(e: Throwable) =
            logger.error("Can't load the User's Current Consents Results: ", e)

    private fun logMissingAnalyticsConsent(e: Throwable) =
            logger.warn("Can't find APP_ANALYTICS consent in Consents Configuration.")

    companion object {
        private val logger = LoggerFactory.getLogger("IsAnalyticConsentGivenUseCase")
    }
}
