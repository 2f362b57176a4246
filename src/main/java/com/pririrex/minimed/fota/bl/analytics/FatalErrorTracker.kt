/*
 * Publishes a firmware-download-failed analytics event carrying the given throwable through the
 * injected uploader. Unlike ErrorEventTracker, it applies no classification by exception type.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class FatalErrorTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event whenever Firmware download failed.
     */

    fun track(error: Throwable) {
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.firmwareDownloadFailed(error)
        )
    }
}
