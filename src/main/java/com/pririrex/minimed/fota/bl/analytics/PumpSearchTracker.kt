package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Despite its name, this tracker publishes the app backgrounded event.
 */
class PumpSearchTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when the app goes to the background.
     */

    fun track() {
        // No payload is sent, so every call publishes the same event.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.appBackgrounded()
        )
    }

}
