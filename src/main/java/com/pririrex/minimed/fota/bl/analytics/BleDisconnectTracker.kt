/*
 * Publishes a BLE-disconnected analytics event per call. PumpConnectionListener calls it when a
 * connection attempt finishes without success.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class BleDisconnectTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when BLE has disconnected.
     */

    fun track() {
        // The event takes no arguments, so it carries no device address, unlike the
        // successful-finish case.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.bleDisconnected())
    }
}
