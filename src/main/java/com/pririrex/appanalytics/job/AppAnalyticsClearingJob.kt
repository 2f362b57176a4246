package com.pririrex.appanalytics.job

import android.app.job.JobParameters
import android.app.job.JobService
import com.pririrex.appanalytics.core.AppAnalyticsConfigurator
import com.pririrex.appanalytics.repository.AnalyticsRepository
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.slf4j.LoggerFactory

/**
 * Service to handle callbacks from the job scheduler to clean app analytics data.
 *
 * The instances of this service will be created from
 * the Android framework. You only need to declare this service in
 * the manifest file.
 */
internal class AppAnalyticsClearingJob : JobService() {

    companion object {

        private val logger = LoggerFactory.getLogger("AppAnalyticsClearingJob")
    }

    private lateinit var repository: AnalyticsRepository

    private lateinit var disposable: Disposable

    private lateinit var configurator: AppAnalyticsConfigurator

    override fun onCreate() {
        super.onCreate()

        configurator = AppAnalyticsConfigurator.getInstance()
        // Both fields are set here because the framework creates this service and calls onCreate
        // before any job callback.
        repository = configurator.requireRepository()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        logger.debug("onStartJob called. Started clearing procedure of app analytics records.")

        // The disposable is captured on subscribe so onStopJob can cancel work that is still
        // running.
        clearRecords()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { s -> disposable = s }
            .subscribe(
                { jobFinished(params, false) },
                { _ -> jobFinished(params, true) }
            )
        // Returning true tells the scheduler the work continues asynchronously until jobFinished
        // is called.
        return true
    }

    override fun onStopJob(params: JobParameters): Boolean {
        logger.warn("onStopJob. Stopped clearing procedure of app analytics records. If the job needs to be re-run, it will be rescheduled")
        // stop job and reschedule if needed
        if (::disposable.isInitialized && !disposable.isDisposed) {
            disposable.dispose()
        }

        // Returning true asks the scheduler to reschedule the job after it is stopped before
        // finishing.
        return true // retry if stopped
    }

    /** Removes app analytics records from database. */
    private fun clearRecords(): Completable {
        return Completable.fromAction { repository.deleteOldData() }
    }
}
