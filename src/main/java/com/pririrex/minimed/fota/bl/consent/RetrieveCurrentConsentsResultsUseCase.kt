/*
 * Downloads the user's current consent results from the backend and writes them to the identity
 * repository, completing once the write succeeds. flatMapCompletable runs the insert only after
 * the backend call succeeds. ignoreElement drops the stored value, so callers such as
 * CheckCurrentConsentsResultsUseCase see only completion or an error. Backend failures are logged
 * before they propagate; insert failures propagate without a log here.
 */
package com.pririrex.minimed.fota.bl.consent

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class RetrieveCurrentConsentsResultsUseCase(
        private val backend: Backend,
        private val identityRepository: RxDataAccess
) {

    fun execute(): Completable =
            backend.getCurrentConsents()
                    .doOnSuccess { results -> logRetrievedResults(results) }
                    .doOnError { e -> logRetrieveResultsError(e) }
                    .flatMapCompletable {
                        identityRepository
                                .insert(it)
                                .doOnSuccess { results -> logResultsStored(results) }
                                .ignoreElement()
                    }

    private fun logRetrievedResults(results: CurrentConsentsResults) {
        logger.debug("Retrieved the User Consents Results: {}", results)
    }

    private fun logRetrieveResultsError(e: Throwable) {
        logger.error("Cannot retrieve the User Consents Results: ", e)
    }

    private fun logResultsStored(results: CurrentConsentsResults) {
        logger.debug("The User Consents Results successfully stored.")
    }

    companion object {
        private val logger = LoggerFactory.getLogger("RetrieveCurrentConsentsResultsUseCase")
    }
}
