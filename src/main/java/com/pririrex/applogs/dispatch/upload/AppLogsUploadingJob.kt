package com.pririrex.applogs.dispatch.upload

import android.app.job.JobParameters
import android.app.job.JobService
import com.pririrex.applogs.api.AppLogs
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import scp.Loader

/**
 * Background job service, where auto logs uploading is performed.
 */
internal class AppLogsUploadingJob : JobService() {

    /**
     * Holds the running dispatch so it can be disposed if the job stops.
     */
    private var disposable: Disposable? = null
    private var uploadClient: AppLogs? = null

    companion object {

        /**
         * The native library must load before any of the external methods below are called.
         */
        init {
            System.loadLibrary("scp")
            Loader.l(1734808350)
            `$scp$COI`()
        }

        @JvmStatic
        private fun `$scp$COI`() {
        }

        /**
         * The upload completed: the job is done and needs no retry.
         */
        @JvmStatic
        private fun completeJob(job: AppLogsUploadingJob, params: JobParameters) {
            logger.info("Auto uploading of logs completed.")
            job.jobFinished(params, false)
        }

        /**
         * The upload failed: the job is done and asks to be rescheduled.
         */
        @JvmStatic
        private fun failJob(job: AppLogsUploadingJob, params: JobParameters, error: Throwable) {
            logger.error("Auto uploading of logs failed: ", error)
            job.jobFinished(params, true)
        }

        @JvmStatic
        private fun onUploadCompleted(job: AppLogsUploadingJob, params: JobParameters) =
            completeJob(job, params)

        @JvmStatic
        private fun onUploadFailed(job: AppLogsUploadingJob, params: JobParameters, error: Throwable) =
            failJob(job, params, error)

        private val logger = AppLogger.createLogger("AppLogsUploadingJob")

    }

    /**
     * Uploads the logs (AppLogs.cleanLogs) off the main thread; the job finishes when the upload ends.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val client = uploadClient ?: return false
        logger.info("Auto uploading of logs started.")
        disposable = client.cleanLogs()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onUploadCompleted(this, params) },
                { error -> onUploadFailed(this, params, error) }
            )
        return true
    }

    /**
     * Stops a running upload; the job is to be run again.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        disposable?.dispose()
        logger.info("Auto uploading of logs stopped.")
        return true
    }

    override fun onCreate() {
        super.onCreate()
        uploadClient = AppLogs.getInstance(applicationContext)
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

}
