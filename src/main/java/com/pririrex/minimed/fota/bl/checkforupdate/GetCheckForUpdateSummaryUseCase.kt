/*
 * Reads the stored check-for-update summary as a Single that does not fail because of the read. A
 * read error is logged and replaced by NOT_AVAILABLE.
 */
package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Get a [CheckForUpdateSummary] use case.
 *
 * @property identityRepository Shared identity data access.
 */
class GetCheckForUpdateSummaryUseCase(
    private val identityRepository: RxDataAccess,
) {
    /**
     * onErrorReturnItem comes before toSingle, so both a failed read and a read with nothing
     * stored end in the same NOT_AVAILABLE default.
     */
    fun getCheckForUpdateSummary() =
        identityRepository[CheckForUpdateSummary::class.java]
            .doOnError { logGetError(it) }
            .onErrorReturnItem(CheckForUpdateSummary.NOT_AVAILABLE)
            .toSingle(CheckForUpdateSummary.NOT_AVAILABLE)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("GetCheckForUpdateSummaryUseCase")
        private fun logGetError(e: Throwable) = logger.warn("Error on getting the check for update summary: ", e)
    }
}
