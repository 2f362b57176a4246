/*
 * Publishes a BLE-connection analytics event tagged with the pump's device address.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class DeviceAddressTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * The String type rejects null, so PumpConnectionListener asserts the address is non-null
     * before calling.
     */
    fun track(deviceAddress: String) {
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.bleConnection(deviceAddress)
        )
    }

}
