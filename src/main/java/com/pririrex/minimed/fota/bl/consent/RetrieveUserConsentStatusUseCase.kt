/*
 * Fetches the user's consent status from the backend, stores it in the identity repository and
 * returns the stored status. toResultSingle wraps the result with the ThrowableMapper. The request
 * runs before the insert, so nothing is written when the request fails. Each step logs its
 * outcome.
 */
package com.pririrex.minimed.fota.bl.consent

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.ConsentStatus
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class RetrieveUserConsentStatusUseCase(
        private val identityRepository: RxDataAccess,
        private val backend: Backend,
        private val throwableMapper: ThrowableMapper
) {

    fun execute(): Single<Result<ConsentStatus>> =
            toResultSingle(
                    backend
                    .getConsentStatus()
                    .doOnSuccess { status -> logRetrievedStatus(status) }
                    .doOnError { e -> logRetrieveStatusError(e) }
                    .flatMap { status -> storeConsentStatus(status) }
                    .doOnSuccess { status -> logStatusStored(status) }
                    .doOnError { error -> logStoreStatusError(error) }, throwableMapper
            )

    /**
     * The value emitted by the insert, not the raw backend response, is what the Result carries.
     */
    private fun storeConsentStatus(status: ConsentStatus): Single<ConsentStatus> = identityRepository.insert(status)

    private fun logRetrievedStatus(status: ConsentStatus) {
        logger.debug("Retrieved the User Consent status = {}.", status)
    }

    private fun logStatusStored(status: ConsentStatus) {
        logger.debug("The User Consent status successfully stored.")
    }

    private fun logRetrieveStatusError(e: Throwable) {
        logger.error("Cannot retrieve the User Consent status: ", e)
    }

    private fun logStoreStatusError(e: Throwable) {
        logger.error("Cannot store the User Consent status: ", e)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("RetrieveUserConsentStatusUseCase")
    }
}
