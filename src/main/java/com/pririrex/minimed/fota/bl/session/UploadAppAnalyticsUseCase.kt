/*
 * Wraps the Completable from AppAnalyticsUploader.observeEvents with logging on subscribe, error
 * and completion. A failure is logged and still passed on to the subscriber, so the periodic
 * monitor's onErrorComplete is what keeps its loop running after a failed upload.
 */
package com.pririrex.minimed.fota.bl.session

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

/**
 * Use case which uploads app analytics data.
 */
public class UploadAppAnalyticsUseCase(private val appAnalyticsManager: AppAnalyticsUploader) {

    /**
     * @return Completable with onError if the upload operation fails.
     */
    public fun upload(): Completable = appAnalyticsManager.observeEvents()
        .doOnSubscribe { logStarted(it) }
        .doOnError { logFailed(it) }
        .doOnComplete { logCompleted() }

    /**
     * Passing the throwable as the last argument makes slf4j log its stack trace.
     */
    private fun logFailed(it: Throwable) {
        logger.error("The app analytics data uploading failed: ", it)
    }

    private fun logStarted(it: Disposable) {
        logger.debug("The app analytics data uploading started.")
    }

    private fun logCompleted() {
        logger.debug("The app analytics data uploading completed.")
    }

    private companion object {
        private val logger = LoggerFactory.getLogger("UploadAppAnalyticsUseCase")
    }
}
