/*
 * Declares how diagnostic logs are set up, uploaded and exported. Upload and export each report
 * progress through their own status stream, using matching IDLE, IN_PROGRESS, FINISHED and FAILED
 * values.
 */
package com.pririrex.minimed.fota.data.diagnosticlogs

import com.pririrex.applogs.api.LogBatchListener
import io.reactivex.Completable
import io.reactivex.Flowable

internal interface DiagnosticLogsManager {
    fun uploadLogs(): Completable
    fun initialize(networkClient: LogBatchListener, exportClient: LogBatchListener)
    fun exportLogs(): Completable

    fun uploadingStatus(): Flowable<UploadingStatus>
    fun exportingStatus(): Flowable<ExportingStatus>

    enum class UploadingStatus {
        IDLE,
        IN_PROGRESS,
        FINISHED,
        FAILED
    }

    enum class ExportingStatus {
        IDLE,
        IN_PROGRESS,
        FINISHED,
        FAILED
    }
}
