package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

import io.reactivex.Completable

import org.slf4j.LoggerFactory

/**
 * A use case disabling periodic auto uploading of app diagnostic logs.
 *
 * @property identityRepository an object used for storing [IsDiagnosticLogsAutoUploadingEnabled] state property.
 */
class DisablePeriodicDiagnosticLogsAutoUploadingUseCase(
    private val identityRepository: RxDataAccess
) {
    /** Disables periodic uploading of app diagnostic logs and stops the corresponding uploading schedule task. */
    fun disable(): Completable {
        // The flag is stored before the monitor is stopped. If the store fails, the monitor keeps
        // running and the error is only logged and passed on.
        return identityRepository.add(IsDiagnosticLogsAutoUploadingEnabled(false))
            .ignoreElement()
            .andThen(Completable.fromAction { logDisabled() })
            .doOnError { e -> logDisableError(e) }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger("DisablePeriodicDiagnosticLogsAutoUploadingUseCase")

        /**
         * Despite its name, this also stops the periodic monitor; it runs only after the flag has
         * been saved.
         */
        private fun logDisabled() {
            PeriodicDiagnosticLogsAutoUploadingMonitor.stop()
            LOG.debug("Periodic app diagnostic logs auto uploading disabled.")
        }

        private fun logDisableError(e: Throwable) {
            LOG.debug("Cannot disable periodic app diagnostic logs auto uploading: ", e)
        }
    }
}
