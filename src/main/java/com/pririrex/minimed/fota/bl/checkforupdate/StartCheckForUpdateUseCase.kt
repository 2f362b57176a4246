/*
 * Starts the pump update check by logging, then running the download Completable from the given
 * firmware interface.
 */
package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Start check pump for Firmware Package use case.
 *
 */
class StartCheckForUpdateUseCase {
    fun startCheckForUpdate(
        firmwareUpdateInterface: FirmwareUpdateObservables,
    ): Completable {
        // The Completable is fetched when this method is called but is subscribed only after the
        // starting log. Its errors are logged and still passed to the subscriber, and the started
        // log runs only on completion.
        return Completable
            .fromAction { logStarting() }
            .andThen(firmwareUpdateInterface.getDownloadCompletable()
                .doOnComplete { logStarted() }
                .doOnError { logStartError(it) }
            )
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StartCheckForUpdateUseCase")
        private fun logStarting() = logger.debug("Starting the update check.")
        private fun logStartError(e: Throwable) = logger.warn("Error checking for update: ${e.message}", e)
        private fun logStarted() = logger.debug("Started the update check.")
    }
}
