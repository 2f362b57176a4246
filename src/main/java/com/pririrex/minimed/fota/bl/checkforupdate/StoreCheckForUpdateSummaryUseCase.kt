/*
 * Saves a check-for-update summary through the shared identity data access and reports only
 * completion or failure.
 */
package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Store a [CheckForUpdateSummary] use case.
 *
 * @property identityRepository Shared identity data access.
 */
class StoreCheckForUpdateSummaryUseCase(
    private val identityRepository: RxDataAccess,
) {
    fun storeCheckForUpdateSummary(checkForUpdateSummary: CheckForUpdateSummary): Completable {
        // ignoreElement drops the added item. A storage error is logged and still propagates,
        // unlike in the delete use case, so a caller chaining with andThen, such as the update
        // handler, stops at the failure.
        return identityRepository.add(checkForUpdateSummary)
            .doOnError { logStoreError(it) }
            .ignoreElement()
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreCheckForUpdateSummaryUseCase")
        private fun logStoreError(e: Throwable) = logger.error("Error on storing the check for update summary: ", e)
    }
}
