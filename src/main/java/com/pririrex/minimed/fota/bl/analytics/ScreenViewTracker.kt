/*
 * Publishes a screen analytics event for a screen id, looking up the screen's title and reference
 * in the registry before building the event.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

class ScreenViewTracker(
    private val appAnalyticsManager: AppAnalyticsUploader,
    private val fotaScreenRegistry: ScreenAnalyticsRegistry
) {

    /**
     * Uploads Screen view event based on screen id.
     *
     * @param screenId the unique identifier.
     */

    fun trackScreenView(screenId: String) {
        // Both lookups use the same screenId, so the title and reference describe one screen. The
        // event built from them is a screen-exit event.
        val screenTitle = fotaScreenRegistry.getScreenTitle(screenId)
        val uiddRef = fotaScreenRegistry.getUiddRef(screenId)

        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.screenExit(
                screenId,
                screenTitle,
                uiddRef
            )
        )
    }

}
