/*
 * Exposes the firmware interface's rollbackCompletable as the start of update confirmation, adding
 * a debug log on completion and a warning log on failure.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class StartConfirmUpdateUseCase() {

    fun start(firmwareUpdateInterface: FirmwareUpdateObservables): Completable {
        // Nothing runs until the caller subscribes. Errors are logged but, unlike in the delete
        // use cases, not swallowed, so the caller must handle them.
        return firmwareUpdateInterface.rollbackCompletable
            .doOnComplete(::logStarted)
            .doOnError(::logStartError)
    }

    private fun logStarted() {
        logger.debug("Started the update confirmation.")
    }

    private fun logStartError(error: Throwable) {
        logger.warn("Error starting the update confirmation: ${error.message}", error)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("StartConfirmUpdateUseCase")
    }
}
