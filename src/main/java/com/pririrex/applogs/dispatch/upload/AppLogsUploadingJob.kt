package com.pririrex.applogs.dispatch.upload

import android.app.job.JobParameters
import android.app.job.JobService
import com.pririrex.applogs.api.AppLogs
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.disposables.b
import scp.Loader

/**
 * Background job service, where auto logs uploading is performed.
 */
internal class AppLogsUploadingJob : JobService() {

    /**
     * Holds the running dispatch so it can be disposed if the job stops.
     */
    private var disposable: b? = null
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
        private external fun `$scp$COI`()

        @JvmStatic
        private external fun a(job: AppLogsUploadingJob, params: JobParameters)

        @JvmStatic
        private external fun a(job: AppLogsUploadingJob, params: JobParameters, error: Throwable)

        @JvmStatic
        private external fun `_lambda$GufqIsW3zxjqnc7FM90_RtCKJtA`(job: AppLogsUploadingJob, params: JobParameters)

        @JvmStatic
        private external fun `_lambda$Uh7Md99U0MlHdDjREODDYSuAVc4`(job: AppLogsUploadingJob, params: JobParameters, error: Throwable)

        private val logger = AppLogger.forTag("AppLogsUploadingJob")

    }

    /**
     * Job lifecycle callbacks are implemented natively in the library loaded above.
     */
    external override fun onStartJob(params: JobParameters): Boolean

    external override fun onStopJob(params: JobParameters): Boolean

    external override fun onCreate()

    external override fun onDestroy()

}
