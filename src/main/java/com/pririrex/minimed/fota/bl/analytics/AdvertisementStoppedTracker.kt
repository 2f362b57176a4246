/*
 * Sends one advertisement-stopped analytics event per call through the injected uploader.
 * PumpConnectionListener calls it when the pump connection leaves recovery.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class AdvertisementStoppedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when advertisement has stopped.
     */

    fun track() {
        // The event is requested from the factory at call time, never held in a field.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.advertisementStopped()
        )
    }
}
