package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.AppParameters

import io.reactivex.Completable

import org.slf4j.LoggerFactory

import java.util.concurrent.TimeUnit

/**
 * A use case enabling periodic auto uploading of app diagnostic logs at fixed time intervals.
 *
 * @property identityRepository an object used for storing [IsDiagnosticLogsAutoUploadingEnabled] state property.
 * @property uploadDiagnosticLogsUseCase a use case responsible for uploading app diagnostic logs.
 * @property appParameters an object providing access to app parameters.
 */
class EnablePeriodicDiagnosticLogsAutoUploadingUseCase(
    private val identityRepository: RxDataAccess,
    private val uploadDiagnosticLogsUseCase: UploadDiagnosticLogsUseCase,
    private val appParameters: AppParameters
) {
    /**
     * Enables periodic uploading of app diagnostic logs and starts the corresponding uploading schedule task.
     */
    fun enable(): Completable {
        // The flag is stored first and the schedule starts only after the write succeeds, so a
        // failed write leaves the monitor untouched.
        return identityRepository.add(IsDiagnosticLogsAutoUploadingEnabled(true))
            .ignoreElement()
            .andThen(Completable.fromAction { schedulePeriodicUpload(this) })
            .doOnError { e -> logEnableError(e) }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger("EnablePeriodicDiagnosticLogsAutoUploadingUseCase")

        /**
         * The interval is configured in seconds and converted to milliseconds for the monitor,
         * e.g. 3600 s gives 3600000 ms. This is a companion function, so the use case instance is
         * passed in to reach its dependencies.
         */
        private fun schedulePeriodicUpload(uploader: EnablePeriodicDiagnosticLogsAutoUploadingUseCase) {
            PeriodicDiagnosticLogsAutoUploadingMonitor.start(
                TimeUnit.SECONDS.toMillis(
                    uploader.appParameters.diagnosticLogsPeriodicUploadingIntervalSec
                ),
                uploader.uploadDiagnosticLogsUseCase
            )
            LOG.debug("Periodic auto uploading of app diagnostic logs enabled.")
        }

        private fun logEnableError(e: Throwable) {
            LOG.debug("Cannot enable periodic app diagnostic logs uploading: ", e)
        }
    }
}
