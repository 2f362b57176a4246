package com.pririrex.minimed.fota.bl.installedpackage

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Use case which can check for the installed package asynchronously
 */
class StartCheckInstalledPackageUseCase internal constructor() {

    companion object {

        private val log = LoggerFactory.getLogger("StartCheckInstalledPackageUseCase")

        private fun logStarted() = log.debug("Started the installed package check.")
        private fun logError(e: Throwable) {
            log.warn("Error checking the installed package: " + e.message, e)
        }
    }

    /**
     * Asynchronously checks the status of the installed package with the [firmwareUpdateInterface]
     *
     * @param firmwareUpdateInterface the firmware update interface
     * @return a completable which completes or errors
     */
    fun startCheck(firmwareUpdateInterface: FirmwareUpdateObservables): Completable {
        // Starting the check is the cleanup Completable itself; the start is logged only if it
        // completes, and errors are logged and still propagated.
        return firmwareUpdateInterface.cleanupCompletable
            .doOnComplete { logStarted() }
            .doOnError { logError(it) }
    }
}
