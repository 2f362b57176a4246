/*
 * Publishes a pump-connected analytics event through the injected uploader.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class ConnectedToPumpTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * PumpConnectionListener calls this when the connection state becomes connected, and each call
     * uploads one event.
     */
    fun track() {
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.pumpConnected()
        )
    }

}
