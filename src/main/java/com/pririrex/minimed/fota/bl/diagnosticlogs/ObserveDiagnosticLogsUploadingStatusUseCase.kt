package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager.UploadingStatus
import com.pririrex.minimed.fota.data.utilities.AppParameters

import io.reactivex.Flowable

import org.slf4j.LoggerFactory

import java.util.concurrent.TimeUnit

/**
 * A use case providing the status of app diagnostic logs uploading process.
 *
 * @property diagnosticLogsManager an object providing access to diagnostic logs.
 * @property appParameters an object providing access to different app parameters.
 */
class ObserveDiagnosticLogsUploadingStatusUseCase internal constructor(
    private val diagnosticLogsManager: DiagnosticLogsManager,
    private val appParameters: AppParameters
) {
    /** Gets [Flowable] observing the status of a current diagnostic logs uploading process. */
    internal fun observeStatus(): Flowable<UploadingStatus> {
        // Each status is logged before the delay, so the log can show FINISHED while subscribers
        // are still waiting for it. Uploading has no failure simulation.
        return diagnosticLogsManager.uploadingStatus()
            .doOnNext { status -> onStatusChanged(this, status) }
            .flatMap { status -> delayedStatusPublisher(this, status) }
    }

    /** Delays the delivery of the [UploadingStatus.FINISHED] status in the specified [status] if delivery delay is configured. */
    private fun delayDeliveryIfNeeded(status: UploadingStatus): Flowable<UploadingStatus> {
        // A value of zero or below turns the delay off. For example, 10 holds FINISHED back for
        // ten seconds.
        val deliveryDelaySec = appParameters.logsUploadingResultDeliveryDelaySec
        return if (status == UploadingStatus.FINISHED && deliveryDelaySec > 0L) {
            Flowable.timer(deliveryDelaySec, TimeUnit.SECONDS).map { status }
        } else {
            Flowable.just(status)
        }
    }

    /** Logs the specified diagnostic logs uploading [status] in the log file. */
    private fun logStatus(status: UploadingStatus) {
        // Only FAILED is logged at error level.
        when (status) {
            UploadingStatus.IDLE -> LOG.debug("App diagnostic logs uploading process has not started.")
            UploadingStatus.IN_PROGRESS -> LOG.debug("App diagnostic logs uploading process in progress.")
            UploadingStatus.FINISHED -> LOG.debug("App diagnostic logs uploading successfully finished.")
            UploadingStatus.FAILED -> LOG.error("App diagnostic logs uploading process failed.")
        }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger("ObserveDiagnosticLogsUploadingStatusUseCase")

        private fun onStatusChanged(useCase: ObserveDiagnosticLogsUploadingStatusUseCase, status: UploadingStatus) {
            useCase.logStatus(status)
        }

        private fun delayedStatusPublisher(
            useCase: ObserveDiagnosticLogsUploadingStatusUseCase,
            status: UploadingStatus
        ): Flowable<UploadingStatus> = useCase.delayDeliveryIfNeeded(status)
    }
}
