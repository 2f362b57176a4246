package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Publishes a failed installed package check, carrying the error.
 */
class ExceptionTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when checking the installed package has failed.
     */

    fun track(error: Throwable) {
        // The throwable is passed unchanged to the factory.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.checkInstalledPackageFailed(error))
    }
}
