package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

class UploadDiagnosticLogsUseCase internal constructor(private val diagnosticLogsManager: DiagnosticLogsManager) {

    companion object {

        private val logger = LoggerFactory.getLogger("UploadDiagnosticLogsUseCase")

        private fun logUploadStarted(dis: Disposable) {
            logger.debug("The app diagnostic logs uploading started.")
        }

        private fun logUploadFailure(e: Throwable) {
            logger.error("The app diagnostic logs uploading failed: ", e)
        }

        private fun logUploadCompleted() {
            logger.debug("The app diagnostic logs uploading completed.")
        }
    }

    /**
     * Uploads the application logs.
     *
     * @return the completable
     */
    fun execute(): Completable {
        // Logging hooks only observe; errors still propagate to the caller, where the monitor
        // completes them and waits for the next tick.
        return diagnosticLogsManager.uploadLogs()
            .doOnSubscribe { logUploadStarted(it) }
            .doOnError { logUploadFailure(it) }
            .doOnComplete { logUploadCompleted() }
    }
}
