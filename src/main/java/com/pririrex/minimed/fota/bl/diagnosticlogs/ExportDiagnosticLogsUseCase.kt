/*
 * Wraps the manager's log export in debug logging at subscription, failure and completion, and
 * hands the same outcome back to the caller.
 */
package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import org.slf4j.LoggerFactory

/**
 * A use case exporting app diagnostic logs.
 *
 * @property diagnosticLogsManager an object providing access to diagnostic logs.
 */
class ExportDiagnosticLogsUseCase internal constructor(
    private val diagnosticLogsManager: DiagnosticLogsManager
) {
    /** Exports app diagnostic logs. */
    fun export(): Completable {
        // These hooks only observe the stream: an error still reaches the subscriber after it is
        // logged, and each subscription writes its own start message.
        return diagnosticLogsManager.exportLogs()
            .doOnSubscribe { disposable -> logExportStarted(disposable) }
            .doOnError { e -> logExportFailure(e) }
            .doOnComplete { logExportCompleted() }
    }

    companion object {
        /**
         * The logger name is a fixed string, so it stays the same if the class is renamed.
         */
        private val LOG = LoggerFactory.getLogger("ExportDiagnosticLogsUseCase")

        private fun logExportStarted(disposable: Disposable) {
            LOG.debug("An app diagnostic logs exporting started.")
        }

        private fun logExportFailure(e: Throwable) {
            LOG.debug("An app diagnostic logs exporting failed: ", e)
        }

        private fun logExportCompleted() = LOG.debug("An app diagnostic logs exporting completed.")
    }
}
