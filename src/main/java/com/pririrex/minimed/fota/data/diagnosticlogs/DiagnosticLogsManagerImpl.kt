/*
 * Adapts the AppLogs library to DiagnosticLogsManager. initialize writes the log format,
 * encryption key, retention period and the two batch listeners into the library config, then
 * attaches an appender to the app's logging. Upload and export delegate to the library's cleanLogs
 * and flushLogs. The library's two status streams are mapped onto this module's enums.
 */
package com.pririrex.minimed.fota.data.diagnosticlogs

import com.pririrex.applogs.api.AppLogs
import com.pririrex.applogs.api.LogBatchListener
import com.pririrex.applogs.ExportingStatus as AppLogsExportingStatus
import com.pririrex.applogs.UploadingStatus as AppLogsUploadingStatus
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.data.utilities.logging.LogConfigurator

import io.reactivex.Completable
import io.reactivex.Flowable

internal class DiagnosticLogsManagerImpl(
    private val appLogs: AppLogs,
    private val appParameters: AppParameters
) : DiagnosticLogsManager {

    /**
     * The upload is triggered by cleanLogs on the library, and the result is reported through
     * logRecords, not through this Completable alone.
     */
    override fun uploadLogs(): Completable = appLogs.cleanLogs()

    override fun initialize(networkClient: LogBatchListener, exportClient: LogBatchListener) {
        appLogs.config.apply {
            dateFormat = "yyyy-MM-dd HH:mm:ss,SSS"
            setPublicKey(appParameters.appAnalyticsAndDiagnosticLogsEncryptionKey)
            // 7 Days
            retentionMillis = 604_800_000L
            setPrimaryListener(networkClient)
            setSecondaryListener(exportClient)
            // This setup leaves logging switched off, and nothing in this class turns it on.
            isEnabled = false

            // Each line is written as an ISO 8601 timestamp, level, thread, logger name and
            // message.
            LogConfigurator.addAppLogsAppender(
                logsAppender,
                "%d{ISO8601} %level [%thread] %logger{0} %msg"
            )
        }
    }

    override fun exportLogs(): Completable = appLogs.flushLogs()

    override fun uploadingStatus(): Flowable<DiagnosticLogsManager.UploadingStatus> =
        appLogs.logRecords.map { it.toUploadingStatus() }

    override fun exportingStatus(): Flowable<DiagnosticLogsManager.ExportingStatus> =
        appLogs.logEvents.map { it.toExportingStatus() }

    companion object {
        /**
         * The when has no else branch, so it compiles only while these four cases cover every
         * library status. A new status type needs a branch here and in toExportingStatus.
         */
        private fun AppLogsUploadingStatus.toUploadingStatus() = when (this) {
            is AppLogsUploadingStatus.Idle -> DiagnosticLogsManager.UploadingStatus.IDLE
            is AppLogsUploadingStatus.Uploading -> DiagnosticLogsManager.UploadingStatus.IN_PROGRESS
            is AppLogsUploadingStatus.Completed -> DiagnosticLogsManager.UploadingStatus.FINISHED
            is AppLogsUploadingStatus.Failed -> DiagnosticLogsManager.UploadingStatus.FAILED
        }

        private fun AppLogsExportingStatus.toExportingStatus() = when (this) {
            is AppLogsExportingStatus.Idle -> DiagnosticLogsManager.ExportingStatus.IDLE
            is AppLogsExportingStatus.Exporting -> DiagnosticLogsManager.ExportingStatus.IN_PROGRESS
            is AppLogsExportingStatus.Completed -> DiagnosticLogsManager.ExportingStatus.FINISHED
            is AppLogsExportingStatus.Failed -> DiagnosticLogsManager.ExportingStatus.FAILED
        }
    }
}
