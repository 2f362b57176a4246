/*
 * Publishes a check-for-update-failed analytics event carrying the given throwable through the
 * injected uploader. It sends one event per call and does no filtering by error type.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class ErrorTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when check for update has failed.
     */

    fun track(error: Throwable) {
        appAnalyticsManager.publish(AppAnalyticsEventFactory.checkForUpdateFailed(error))
    }
}
