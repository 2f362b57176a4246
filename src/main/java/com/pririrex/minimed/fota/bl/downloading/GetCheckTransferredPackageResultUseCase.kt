/*
 * Reads the stored CheckTransferredPackageResult from the repository as a Maybe and logs read
 * failures.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import io.reactivex.Maybe
import org.slf4j.LoggerFactory

/**
 * Restores the [CheckTransferredPackageResult] from [RxDataAccess]
 *
 */
class GetCheckTransferredPackageResultUseCase(
    private val identityRepository: RxDataAccess
) {

    fun get(): Maybe<CheckTransferredPackageResult> {
        // doOnError only logs at warn level, and the error still reaches the subscriber. Unlike
        // the delete use case, nothing is swallowed here, so callers must handle the failure
        // themselves.
        return identityRepository[CheckTransferredPackageResult::class.java]
            .doOnError { e -> logGetFailure(e) }
    }

    private companion object {
        /**
         * LOGGER for GetCheckTransferredPackageResultUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("GetCheckTransferredPackageResultUseCase")

        fun logGetFailure(e: Throwable) {
            LOGGER.warn("Error on getting the check transferred package result: ", e)
        }
    }
}
