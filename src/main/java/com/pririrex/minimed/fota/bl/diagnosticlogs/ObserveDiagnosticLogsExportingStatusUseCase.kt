package com.pririrex.minimed.fota.bl.diagnosticlogs

import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager.ExportingStatus
import com.pririrex.minimed.fota.data.utilities.AppParameters

import io.reactivex.Flowable

import org.slf4j.LoggerFactory

import java.util.concurrent.TimeUnit

/**
 * A use case providing the status of app diagnostic logs exporting process.
 *
 * @property diagnosticLogsManager an object providing access to diagnostic logs.
 * @property appParameters an object providing access to different app parameters.
 */
class ObserveDiagnosticLogsExportingStatusUseCase internal constructor(
    private val diagnosticLogsManager: DiagnosticLogsManager,
    private val appParameters: AppParameters
) {
    /** Gets [Flowable] observing the status of a current diagnostic logs exporting process. */
    internal fun observeStatus(): Flowable<ExportingStatus> {
        // Each status is logged when it arrives, before any delay or simulated failure. So the log
        // shows the real FINISHED even when subscribers later get FAILED.
        return diagnosticLogsManager.exportingStatus()
            .doOnNext { status -> onStatusChanged(this, status) }
            .flatMap { status -> delayedStatusPublisher(this, status) }
            .flatMap { status -> simulatedStatusPublisher(this, status) }
    }

    /**
     * Delays the delivery of the [ExportingStatus.FINISHED] status
     * in the specified [status] if delivery delay is configured.
     */
    private fun delayDeliveryIfNeeded(status: ExportingStatus): Flowable<ExportingStatus> {
        // A value of zero or below turns the delay off. For example, 5 sends FINISHED five seconds
        // after it is reported.
        val deliveryDelaySec = appParameters.logsExportingResultDeliveryDelaySec
        return if (status == ExportingStatus.FINISHED && deliveryDelaySec > 0L) {
            Flowable.timer(deliveryDelaySec, TimeUnit.SECONDS).map { status }
        } else {
            Flowable.just(status)
        }
    }

    /**
     * Simulates logs exporting failure for the specified [status] if this simulation is enabled in the configuration.
     */
    private fun simulateFailureIfNeeded(status: ExportingStatus): Flowable<ExportingStatus> {
        // Only a successful finish is turned into FAILED; IDLE, IN_PROGRESS and real failures pass
        // through unchanged.
        return if (status == ExportingStatus.FINISHED && appParameters.simulateLogsExportFailure) {
            Flowable.just(ExportingStatus.FAILED)
        } else {
            Flowable.just(status)
        }
    }

    /** Logs the specified diagnostic logs exporting [status] in the log file. */
    private fun logStatus(status: ExportingStatus) {
        // Only FAILED is logged at error level; the other states are logged at debug level.
        when (status) {
            ExportingStatus.IDLE -> LOG.debug("App diagnostic logs exporting process has not started.")
            ExportingStatus.IN_PROGRESS -> LOG.debug("App diagnostic logs exporting process in progress.")
            ExportingStatus.FINISHED -> LOG.debug("App diagnostic logs exporting successfully finished.")
            ExportingStatus.FAILED -> LOG.error("App diagnostic logs exporting process failed.")
        }
    }

    companion object {
        private val LOG = LoggerFactory.getLogger("ObserveDiagnosticLogsExportingStatusUseCase")

        /**
         * The companion helpers take the use case as a parameter and call back into its private
         * members.
         */
        private fun onStatusChanged(useCase: ObserveDiagnosticLogsExportingStatusUseCase, status: ExportingStatus) {
            useCase.logStatus(status)
        }

        private fun delayedStatusPublisher(
            useCase: ObserveDiagnosticLogsExportingStatusUseCase,
            status: ExportingStatus
        ): Flowable<ExportingStatus> = useCase.delayDeliveryIfNeeded(status)

        private fun simulatedStatusPublisher(
            useCase: ObserveDiagnosticLogsExportingStatusUseCase,
            status: ExportingStatus
        ): Flowable<ExportingStatus> = useCase.simulateFailureIfNeeded(status)
    }
}
