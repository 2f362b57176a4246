package com.pririrex.applogs.clean

import android.app.job.JobParameters
import android.app.job.JobService
import com.pririrex.applogs.AppLogsHolder
import com.pririrex.applogs.AppLogsManager
import com.pririrex.applogs.api.AppLogs
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import scp.Loader

// Background job service, where the automatic cleaning of old logs is performed.
internal class AppLogsCleaningJob : JobService() {

    /**
     * The Disposable is kept so the running work can be disposed when the job stops.
     */
    private var subscription: Disposable? = null
    private var manager : AppLogsManager? = null

    override fun onCreate() {
        super.onCreate()
        // Makes sure the library is initialised before its manager is taken.
        AppLogs.getInstance(applicationContext)
        manager = AppLogsHolder.appLogsManager
    }

    /**
     * Cleans the old logs off the main thread; the job finishes when the cleaning ends.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        val cleaning = manager?.cleanLogs() ?: return false
        subscription = cleaning
            .doOnDispose { onCleaningDisposed() }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { onCleaningCompleted(this, params) },
                { error -> onCleaningFailed(this, params, error) }
            )
        return true
    }

    /**
     * Stops a running cleaning; the job is to be run again.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        subscription?.dispose()
        return true
    }

    companion object {
        /**
         * Assigned by the class initialisation ($scp$COI).
         */
        private var LOG: AppLogger? = null

        /**
         * The steps run in order: the library is loaded before any native method is called,
         * including the Loader.l call and the $scp$COI initializer.
         */
        init {
            System.loadLibrary("scp")
            Loader.l(593055134)
            `$scp$COI`()
        }

        @JvmStatic
        private fun `$scp$COI`() {
            LOG = AppLogger.createLogger("AppLogsCleaningJob")
        }

        /**
         * The cleaning was stopped before it ended.
         */
        @JvmStatic
        private fun logCleaningStopped() {
            LOG?.info("Auto cleaning of logs stopped.")
        }

        /**
         * The cleaning completed: the job is done and needs no retry.
         */
        @JvmStatic
        private fun completeJob(job: AppLogsCleaningJob, params: JobParameters) {
            LOG?.info("Auto cleaning of logs completed.")
            job.jobFinished(params, false)
        }

        /**
         * The cleaning failed: the job is done and asks to be rescheduled.
         */
        @JvmStatic
        private fun failJob(job: AppLogsCleaningJob, params: JobParameters, error: Throwable) {
            LOG?.error("Auto cleaning of logs failed: ", error)
            job.jobFinished(params, true)
        }

        @JvmStatic
        private fun onCleaningDisposed() = logCleaningStopped()

        @JvmStatic
        private fun onCleaningCompleted(job: AppLogsCleaningJob, params: JobParameters) =
            completeJob(job, params)

        @JvmStatic
        private fun onCleaningFailed(
            job: AppLogsCleaningJob,
            params: JobParameters,
            error: Throwable
        ) = failJob(job, params, error)
    }
}
