/*
 * Refreshes the stored current consent results, but only when the consents configuration lists an
 * APP_ANALYTICS consent. RetrieveConsentsConfigurationUseCase fetches and stores that
 * configuration first. Its result decides whether RetrieveCurrentConsentsResultsUseCase runs or
 * the stream just completes. toResultSingle wraps the combined Completable, with the
 * ThrowableMapper, into a Single<Result<Unit>>, so errors from either step arrive there.
 */
package com.pririrex.minimed.fota.bl.consent

import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

class CheckCurrentConsentsResultsUseCase(
        private val retrieveConsentsConfigurationUseCase: RetrieveConsentsConfigurationUseCase,
        private val retrieveCurrentConsentsResultsUseCase: RetrieveCurrentConsentsResultsUseCase,
        private val throwableMapper: ThrowableMapper
) {

    fun execute(): Single<Result<Unit>> =
            toResultSingle(
                    retrieveConsentsConfigurationUseCase
                            .execute()
                            .flatMapCompletable { configurations ->
                                when {
                                    hasAnalyticsConsent(configurations) -> retrieveCurrentConsentsResultsUseCase.execute()
                                    else -> {
                                        logger.debug("The Consents Configuration doesn't contain required consent '{}'.", "APP_ANALYTICS")
                                        // A missing analytics consent is not an error. The chain
                                        // completes normally and only the debug message records
                                        // that the results were skipped.
                                        Completable.complete()
                                    }
                                }
                            }, throwableMapper
            )

    /**
     * True when at least one entry has consentType APP_ANALYTICS. An empty consentConfigurations
     * list gives false, which takes the skip branch above.
     */
    private fun hasAnalyticsConsent(configuration: ConsentsConfiguration): Boolean =
            configuration.consentConfigurations.firstOrNull { it.consentType == "APP_ANALYTICS" } != null

    companion object {
        private val logger = LoggerFactory.getLogger("CheckCurrentConsentsResultsUseCase")
    }
}
