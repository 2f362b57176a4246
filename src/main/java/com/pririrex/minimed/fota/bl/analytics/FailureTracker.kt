/*
 * Publishes a confirm-update-failed analytics event carrying the given throwable through the
 * injected uploader. Every throwable passed in is uploaded without classification.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class FailureTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when confirming the update has failed.
     */

    fun track(error: Throwable) {
        appAnalyticsManager.publish(AppAnalyticsEventFactory.confirmUpdateFailed(error))
    }

}
