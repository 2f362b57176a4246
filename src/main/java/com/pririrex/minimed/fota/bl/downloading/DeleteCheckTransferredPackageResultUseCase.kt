/*
 * Removes every stored CheckTransferredPackageResult from the repository, logging and swallowing
 * any failure.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Responsible for cleaning-up the [CheckTransferredPackageResult] from [RxDataAccess]
 */
class DeleteCheckTransferredPackageResultUseCase(
    private val identityRepository: RxDataAccess
) {

    fun delete(): Completable {
        // Errors are logged at error level and then turned into completion. Callers therefore
        // always see success and cannot tell whether the delete happened, so a result that failed
        // to delete may still be stored.
        return identityRepository.deleteAll(CheckTransferredPackageResult::class.java)
            .doOnError { e -> logDeleteFailure(e) }
            .onErrorComplete()
    }

    private companion object {
        /**
         * LOGGER for DeleteCheckTransferredPackageResultUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("DeleteCheckTransferredPackageResultUseCase")

        fun logDeleteFailure(e: Throwable) {
            LOGGER.error("Error on deleting the transferred package result: ", e)
        }
    }
}
