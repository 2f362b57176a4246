package com.pririrex.applogs

import com.pririrex.applogs.config.LogsConfig
import com.pririrex.applogs.clean.LogsCleaner
import com.pririrex.applogs.dispatch.filesystem.FileSystemDispatcher
import com.pririrex.applogs.dispatch.upload.CareLinkUploadDispatcher
import com.pririrex.applogs.exception.CancelledJobException
import com.pririrex.applogs.job.AppLogsJobScheduler
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The `AppLogsManager` class is designed to manage and handle various processes related to application logs such as uploading, exporting, and cleaning logs.<br/>
 * It provides functionality to monitor the status of uploading and exporting processes, ensuring that these tasks are not started while already in process.<br/>
 * AppLogsManager schedules the uploading and cleaning jobs.
 *
 * @property uploadingManager Handles the uploading of application logs.
 * @property exportingManager Manages the exporting of application logs.
 * @property cleaningManager Manages the cleaning process of the application logs.
 * @property jobScheduler Responsible for scheduling the uploading and cleaning jobs.
 * @property appLogsConfigurator Provides the configuration and settings for managing application logs.
 */
internal class AppLogsManager(
    private val uploadingManager: CareLinkUploadDispatcher,
    private val exportingManager: FileSystemDispatcher,
    private val cleaningManager: LogsCleaner,
    private val jobScheduler: AppLogsJobScheduler,
    private val appLogsConfigurator: LogsConfig
) {

    /**
     * BehaviorProcessor replays the latest status to new subscribers and starts at Idle.
     */
    private val uploadingStatusProcessor =
        BehaviorProcessor.createDefault<UploadingStatus>(UploadingStatus.Idle)

    private val exportingStatusProcessor =
        BehaviorProcessor.createDefault<ExportingStatus>(ExportingStatus.Idle)

    /**
     * The flags are set on subscribe, not when the Completable is built, so two Completables built
     * before either subscribes both pass the check.
     */
    private val exportingInProgress = AtomicBoolean(false)

    private val uploadingInProgress = AtomicBoolean(false)

    private val cleaningInProcess = AtomicBoolean(false)

    private fun emitExportingStatus(status: ExportingStatus) =
        exportingStatusProcessor.onNext(status)

    private fun emitUploadingStatus(status: UploadingStatus) =
        uploadingStatusProcessor.onNext(status)

    /**
     * Auto-cleaning is always scheduled, with retryIntervalMillis as its interval; auto-upload is
     * scheduled only when logging is enabled.
     */
    fun scheduleJobs() {
        jobScheduler.scheduleAutoCleaning(appLogsConfigurator.retryIntervalMillis)
        if (appLogsConfigurator.isEnabled) {
            jobScheduler.scheduleAutoUpload(appLogsConfigurator.uploadIntervalMillis)
        }
    }

    fun uploadLogs(): Completable =
        if (uploadingInProgress.get()) {
            // A no-op that completes normally, so callers get no error when an upload is already
            // running.
            Completable.fromAction {
                LOG.debug("Failed to start uploading: Uploading already in process!")
            }
        } else {
            uploadingManager.dispatchAsync()
                .doOnSubscribe {
                    // Marks the upload as running only once someone subscribes; until then a
                    // repeat call is still allowed.
                    uploadingInProgress.set(true)
                    emitUploadingStatus(UploadingStatus.Uploading)
                    LOG.info("Started uploading process.")
                }
                .doOnComplete {
                    uploadingInProgress.set(false)
                    emitUploadingStatus(UploadingStatus.Completed)
                    LOG.info("Uploading successfully completed.")
                }
                .doOnError { error ->
                    uploadingInProgress.set(false)
                    emitUploadingStatus(UploadingStatus.Failed(error))
                    LOG.error("Error occurred during the uploading: ", error)
                }
                .doOnDispose {
                    // The flag is still true only if neither completion nor error has cleared it,
                    // so this reports a real cancellation as Failed(CancelledJobException).
                    if (uploadingInProgress.get()) {
                        emitUploadingStatus(UploadingStatus.Failed(CancelledJobException()))
                    }
                }
                .doFinally {
                    // Final reset, so the flag is cleared on every termination path, including
                    // disposal.
                    uploadingInProgress.set(false)
                }
        }

    fun exportLogs(): Completable =
        if (exportingInProgress.get()) {
            // A no-op that completes normally, so callers get no error when an export is already
            // running.
            Completable.fromAction {
                LOG.debug("Failed to start exporting: Exporting already in process!")
            }
        } else {
            exportingManager.dispatchAsync()
                .doOnSubscribe {
                    exportingInProgress.set(true)
                    emitExportingStatus(ExportingStatus.Exporting)
                    LOG.info("Started exporting process.")
                }
                .doOnComplete {
                    exportingInProgress.set(false)
                    emitExportingStatus(ExportingStatus.Completed)
                    LOG.info("Exporting successfully completed.")
                }
                .doOnError { error ->
                    exportingInProgress.set(false)
                    emitExportingStatus(ExportingStatus.Failed(error))
                    LOG.error("Error occurred during the exporting: ", error)
                }
                .doOnDispose {
                    // Same rule as for uploads: a still-set flag here means the export was
                    // cancelled, not finished.
                    if (exportingInProgress.get()) {
                        emitExportingStatus(ExportingStatus.Failed(CancelledJobException()))
                    }
                }
                .doFinally {
                    // Final reset, so the flag is cleared on every termination path.
                    exportingInProgress.set(false)
                }
        }

    fun cleanLogs(): Completable =
        if (cleaningInProcess.get()) {
            Completable.fromAction {
                LOG.debug("Failed to start logs cleaning: Cleaning already in process!")
            }
        } else {
            cleaningManager.cleanLogs()
                .doOnSubscribe {
                    cleaningInProcess.set(true)
                    LOG.info("Start cleaning.")
                }
                .doOnComplete {
                    LOG.info("Cleaning successfully completed.")
                }
                .doOnError { error ->
                    LOG.error("Error occurred during the cleaning!", error)
                }
                .doFinally {
                    // The only place cleaningInProcess is cleared, covering success, error and
                    // disposal.
                    cleaningInProcess.set(false)
                }
        }

    /**
     * Returns the current status of the upload process.
     * The status includes [UploadingStatus.Idle], [UploadingStatus.Uploading], [UploadingStatus.Completed], or [UploadingStatus.Failed]
     * @return a flowable that emits upload status, the last value is replayed to new subscribers
     */
    fun getUploadingStatus(): Flowable<UploadingStatus> =
        uploadingStatusProcessor.distinctUntilChanged()

    /**
     * Returns the current status of the export process.
     * The status includes [ExportingStatus.Idle], [ExportingStatus.Exporting], [ExportingStatus.Completed], or[ExportingStatus.Failed]
     * @return a flowable that emits export status, the last value is replayed to new subscribers
     */
    fun getExportingStatus(): Flowable<ExportingStatus> =
        exportingStatusProcessor.distinctUntilChanged()

    companion object {
        // Shared by all instances; messages go through the logger installed in AppLogsHolder.
        private val LOG = AppLogger.createLogger("AppLogsManager")
    }
}
