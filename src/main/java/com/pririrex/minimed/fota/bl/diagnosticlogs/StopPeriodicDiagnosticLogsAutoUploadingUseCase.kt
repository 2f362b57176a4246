/*
 * Wraps a stop of the shared PeriodicDiagnosticLogsAutoUploadingMonitor in a Completable, so the
 * upload interval is disposed only when the result is subscribed; stopping when no monitor runs
 * only logs a warning there.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs

import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StopPeriodicDiagnosticLogsAutoUploadingUseCase {

    companion object {

        private val logger: Logger =
            LoggerFactory.getLogger("StopPeriodicDiagnosticLogsAutoUploadingUseCase")

        private fun stopMonitor() {
            PeriodicDiagnosticLogsAutoUploadingMonitor.stop()
            logger.debug("Periodic diagnostic logs auto uploading stopped.")
        }
    }

    /**
     * Stops the periodic app diagnostic logs auto uploading.
     */
    fun execute(): Completable {
        return Completable.fromAction { stopMonitor() }
    }
}
