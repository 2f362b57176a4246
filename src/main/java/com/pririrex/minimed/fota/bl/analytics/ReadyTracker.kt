package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Despite its name, this publishes the installed package check started event.
 */
class ReadyTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when checking the installed package has started.
     */

    fun track() {
        // No payload is sent, so every call publishes the same event.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.checkInstalledPackageStarted())
    }

}
