/*
 * Publishes a check-for-update-started analytics event through the injected uploader each time
 * track is called. The class keeps no state beyond the uploader.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class AppStartedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when check for update has started.
     */

    fun track() {
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.checkForUpdateStarted()
        )
    }

}
