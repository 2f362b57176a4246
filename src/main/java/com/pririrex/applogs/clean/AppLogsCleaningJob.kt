package com.pririrex.applogs.clean

import android.app.job.JobParameters
import android.app.job.JobService
import com.pririrex.applogs.AppLogsManager
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.disposables.Disposable
import scp.Loader

// The method bodies of this job are implemented in the native "scp" library.
internal class AppLogsCleaningJob : JobService() {

    /**
     * The Disposable is kept so the running work can be disposed when the job stops.
     */
    private var subscription: Disposable? = null
    private var manager : AppLogsManager? = null

    /**
     * These lifecycle methods are external, so the JNI library must be loaded before Android calls
     * them; the companion init does this.
     */
    external override fun onCreate()

    external override fun onStartJob(params: JobParameters): Boolean

    external override fun onStopJob(params: JobParameters): Boolean

    companion object {
        /**
         * This is always null in the shown code and is never assigned.
         */
        private val LOG: AppLogger? = null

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
        private external fun `$scp$COI`()

        @JvmStatic
        private external fun a()

        @JvmStatic
        private external fun a(job: AppLogsCleaningJob, params: JobParameters)

        @JvmStatic
        private external fun a(job: AppLogsCleaningJob, params: JobParameters, error: Throwable)

        @JvmStatic
        private external fun `_lambda$Rk_u1LE1a60qVYyRhNihcludYCc`()

        @JvmStatic
        private external fun `_lambda$gyRMjKcmb1XS_amTxE_gxppCFV0`(job: AppLogsCleaningJob, params: JobParameters)

        @JvmStatic
        private external fun `_lambda$x11hsFcVJN0nIa2HSe1f1bz52Ro`(
            job: AppLogsCleaningJob,
            params: JobParameters,
            error: Throwable
        )
    }
}
