package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Publishes a single event once the installed package update has completed.
 */
class UpdateFinishedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when the update of the installed package has completed.
     */

    fun track() {
        // No parameters are attached, so repeated calls publish identical events.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.checkInstalledPackageUpdateCompleted()
        )
    }

}
