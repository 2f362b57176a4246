package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Delete [CheckForUpdateSummary] use case.<br/>
 * Use to clean the [CheckForUpdateSummary] stored data (ie. the state of the FW update).
 *
 * @property identityRepository Shared identity data access.
 */
class DeleteCheckForUpdateSummaryUseCase(
    private val identityRepository: RxDataAccess,
) {
    /**
     * Removes every stored CheckForUpdateSummary. Failures are logged and then swallowed, so the
     * returned Completable always completes and callers cannot tell a failed delete from a
     * successful one.
     */
    fun deleteCheckForUpdateSummary(): Completable =
        identityRepository.deleteAll(CheckForUpdateSummary::class.java)
            .doOnError { logDeleteError(it) }
            .doOnComplete { logDeleteSuccess() }
            .onErrorComplete()

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("DeleteCheckForUpdateSummaryUseCase")
        private fun logDeleteError(e: Throwable) = logger.error("Error on deleting the check for update summary: ", e)
        private fun logDeleteSuccess() = logger.debug("Success on deleting the check for update summary.")
    }
}
