/*
 * Sends one advertisement-started analytics event per call through the injected uploader.
 * PumpConnectionListener calls it when the pump connection enters recovery.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class AdvertisementStartedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when advertisement has started.
     */

    fun track() {
        // The event is requested from the factory at call time, never held in a field.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.advertisementStarted()
        )
    }
}
