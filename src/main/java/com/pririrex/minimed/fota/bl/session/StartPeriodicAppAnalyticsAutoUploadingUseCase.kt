/*
 * Starts the shared periodic upload loop only if login has completed and analytics consent is
 * given. Both checks run as Singles and are zipped into one Boolean. A false result completes
 * without doing anything. A true result calls PeriodicAppAnalyticsAutoUploadingMonitor.start with
 * the configured interval, converted from seconds to milliseconds. An error in either check
 * becomes false instead of an error.
 */
package com.pririrex.minimed.fota.bl.session

import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory

/**
 * Starts the automatic uploading of app analytics data to the backend with fixed interval.
 */
public class StartPeriodicAppAnalyticsAutoUploadingUseCase(
    private val isLoginCompletedUseCase: IsLoginCompletedUseCase,
    private val isAnalyticConsentGivenUseCase: IsAnalyticConsentGivenUseCase,
    private val uploadAppAnalyticsUseCase: UploadAppAnalyticsUseCase,
    private val appParameters: AppParameters
) {
    /**
     * A false check result leaves the Maybe empty, so the returned Completable simply completes.
     * Callers cannot tell whether the loop was started or skipped.
     */
    public fun start(): Completable = checkPreconditions()
        .filter { it }
        .flatMapCompletable { startMonitorWhenAllowed(it) }

    /**
     * fromAction defers the monitor start until the Completable is subscribed, not when start()
     * builds the chain.
     */
    private fun startMonitorWhenAllowed(isUploadingAllowed: Boolean): Completable =
        Completable.fromAction { startMonitor() }

    /**
     * zipWith subscribes to both checks, and each one logs its own warning when false, so both
     * warnings can appear. For example, logged in without consent gives true && false = false, and
     * only the consent warning is logged.
     */
    private fun checkPreconditions(): Single<Boolean> =
        isLoginCompletedUseCase()
            .map { it.isSuccessTrue() }
            .doOnSuccess { it.logNotLoggedIn() }
            .zipWith(
                isAnalyticConsentGivenUseCase.execute()
                    .doOnSuccess { it.logNoConsent() }
            ) { isLoginCompleted, isConsentGiven -> isLoginCompleted && isConsentGiven }
            .onErrorReturnItem(false)

    private fun Boolean.logNoConsent() {
        if (!this) {
            logger.warn("Cannot start periodic auto uploading of app analytics data, analytics consent is not given.")
        }
    }

    private fun Boolean.logNotLoggedIn() {
        if (!this) {
            logger.warn("Cannot start periodic auto uploading of app analytics data, user is not logged in.")
        }
    }

    /**
     * A Result.Failure is treated the same as not logged in.
     */
    private fun Result<Boolean>.isSuccessTrue() = this is Result.Success && this.data

    /**
     * An interval setting of 300 seconds becomes 300000 ms. Because withImmediateStart is false,
     * the first upload happens only after one full interval.
     */
    private fun startMonitor() =
        PeriodicAppAnalyticsAutoUploadingMonitor.start(
            intervalMs = TimeUnit.SECONDS.toMillis(appParameters.appAnalyticsPeriodicUploadingIntervalSec),
            uploadAppAnalyticsUseCase = uploadAppAnalyticsUseCase,
            withImmediateStart = false
        )

    private companion object {
        private val logger = LoggerFactory.getLogger("StartPeriodicAppAnalyticsAutoUploadingUseCase")
    }
}
