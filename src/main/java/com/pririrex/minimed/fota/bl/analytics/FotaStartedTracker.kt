package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Despite its name, this tracker publishes the up to date result of a check for update.
 */
class FotaStartedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when check for update finds the package up to date.
     */

    fun track() {
        // Each call publishes one event; nothing here guards against duplicates.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.checkForUpdateUpToDate()
        )
    }

}
