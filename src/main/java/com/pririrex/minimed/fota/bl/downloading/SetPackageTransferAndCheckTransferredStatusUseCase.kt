/*
 * Saves a PackageTransferAndCheckTransferredStatus through the repository's add call. On success
 * it logs the value the repository returns, and on failure it logs the error. The saved value is
 * then dropped, so callers learn only that the save completed, or they receive the error, which
 * still propagates after it is logged.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Allows to save [PackageTransferAndCheckTransferredStatus] in the [RxDataAccess].
 */
class SetPackageTransferAndCheckTransferredStatusUseCase(
        private val identityRepository: RxDataAccess
) {
    /**
     * ignoreElement turns the add result into a Completable, so the saved status never reaches the
     * caller.
     */
    fun execute(status: PackageTransferAndCheckTransferredStatus): Completable =
            identityRepository.add(status)
                    .doOnSuccess { savedStatus -> logStatusSet(savedStatus) }
                    .doOnError { exception -> logSetStatusFailure(exception) }
                    .ignoreElement()

    companion object {

        private val logger = LoggerFactory.getLogger("SetPackageTransferAndCheckTransferredStatusUseCase")

        private fun logSetStatusFailure(exception: Throwable) {
            logger.warn("Failed to set PackageTransferAndCheckTransferredStatus: ", exception)
        }

        private fun logStatusSet(status: PackageTransferAndCheckTransferredStatus) {
            logger.debug("Set PackageTransferAndCheckTransferredStatus: {}", status)
        }
    }
}
