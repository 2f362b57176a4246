/*
 * Starts the check of a transferred package by subscribing to the confirmCompletable of the
 * firmware update interface passed in. It logs before the check starts, when it completes and when
 * it fails.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Starts the check of the transferred package.
 */
class StartCheckTransferredPackageUseCase() {

    /**
     * The confirm Completable is subscribed only after the starting log action runs, so that log
     * always comes first. Errors are logged and then still passed to the subscriber.
     */
    fun execute(firmwareUpdateInterface: FirmwareUpdateObservables) =
            Completable
                    .fromAction(::logCheckStarting)
                    .andThen(firmwareUpdateInterface.confirmCompletable
                            .doOnComplete(::logCheckStarted)
                            .doOnError(::logCheckError))

    companion object {
        private val logger = LoggerFactory.getLogger("StartCheckTransferredPackageUseCase")

        private fun logCheckStarting() {
            logger.debug("Starting the transferred package check.")
        }

        private fun logCheckError(throwable: Throwable) {
            logger.warn("Error checking the transferred package: " + throwable.message, throwable)
        }

        private fun logCheckStarted() {
            logger.debug("Started the transferred package check.")
        }
    }
}
