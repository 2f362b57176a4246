package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Uploads analytics event when the app comes to the foreground.
 */

class PumpSearchStoppedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Despite the class name, this publishes the app foregrounded event.
     */
    fun track() {
        // No payload is sent, so every call publishes the same event.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.appForegrounded()
        )
    }

}
