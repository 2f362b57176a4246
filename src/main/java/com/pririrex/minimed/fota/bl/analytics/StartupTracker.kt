/*
 * Publishes a user-login analytics event through the injected uploader, one per call to track,
 * with no arguments and no stored state.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class StartupTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads analytics event when the user logs in.
     */

    fun track() {
        appAnalyticsManager.publish(AppAnalyticsEventFactory.userLogin())
    }

}
