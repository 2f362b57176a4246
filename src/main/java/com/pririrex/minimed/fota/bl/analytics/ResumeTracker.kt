/*
 * Publishes a firmware-download-completed analytics event through the injected uploader on each
 * call to track. The event takes no arguments, and the class holds no state.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class ResumeTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event whenever Firmware download completed.
     */

    fun track() {
        appAnalyticsManager.publish(AppAnalyticsEventFactory.firmwareDownloadCompleted())
    }

}
