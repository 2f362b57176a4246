package com.pririrex.appanalytics.job

import android.app.job.JobParameters
import android.app.job.JobService
import com.pririrex.appanalytics.core.AppAnalyticsConfigurator
import com.pririrex.appanalytics.core.UploadingSettings
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

/**
 * Service to handle callbacks from the job scheduler and delegates real uploading process to the network client.
 *
 * The instances of this service will be created from
 * the Android framework. You only need to declare this service in
 * the manifest file.
 */
internal class AppAnalyticsUploadingJob : JobService() {

    companion object {

        private val logger = LoggerFactory.getLogger("AppAnalyticsUploadingJob")
    }

    private lateinit var disposable: Disposable

    private lateinit var settings: UploadingSettings

    override fun onCreate() {
        super.onCreate()

        settings = AppAnalyticsConfigurator.getInstance().uploadingSettings
    }

    override fun onStartJob(params: JobParameters): Boolean {
        logger.debug("onStartJob called. Started uploading procedure of app analytics.")
        startUploading(params)
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        logger.warn("onStopJob. Stopped uploading procedure of app analytics. If the job needs to be re-run, it will be rescheduled")
        // stop job and reschedule if needed
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
        }
        return true
    }

    /** Performs an asynchronous uploading of app analytics to the network client. */
    private fun startUploading(params: JobParameters) {
        val appAnalyticsProvider = AppAnalyticsUploadingWorker.getAppAnalyticsProvider()
        // A missing provider throws IllegalArgumentException from onStartJob, and jobFinished is
        // never called.
        requireNotNull(appAnalyticsProvider) { "Provider is not initialized." }

        val requirements = appAnalyticsProvider.getDispatchingRequirement()

        // metered is the inverse of the unmetered setting: requiring unmetered means metered
        // networks are not allowed.
        disposable = requirements.metered(!settings.requireUnmeteredNetwork)
            .networkConnected(settings.requireNetworkConnection)
            .dispatch()
            .subscribe(
                { jobFinished(params, false) },
                { _ -> jobFinished(params, true) }
            )
    }
}
