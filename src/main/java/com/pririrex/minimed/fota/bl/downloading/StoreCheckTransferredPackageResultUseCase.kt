/*
 * Saves a CheckTransferredPackageResult to the repository and reports only completion or failure.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Store the [CheckTransferredPackageResult] to [RxDataAccess]
 *
 */
class StoreCheckTransferredPackageResultUseCase(
    private val identityRepository: RxDataAccess
) {

    fun store(result: CheckTransferredPackageResult): Completable {
        // ignoreElement discards the value emitted by add. Errors are logged at error level and
        // still propagate, which makes HandleCheckTransferredPackageUseCase fail without resetting
        // the transfer status.
        return identityRepository.add(result)
            .doOnError { e -> logStoreFailure(e) }
            .ignoreElement()
    }

    private companion object {
        /**
         * LOGGER for StoreCheckTransferredPackageResultUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("StoreCheckTransferredPackageResultUseCase")

        fun logStoreFailure(e: Throwable) {
            LOGGER.error("Error on storing the check transferred package result: ", e)
        }
    }
}
