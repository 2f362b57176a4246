package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * This class tracks the event where any update is available.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the event.
 *
 */
class TrackNewUpdateAvailableEventUseCase(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Invoke the tracking of the new update available event.
     */
    operator fun invoke() {
        // No arguments are passed; the factory alone builds the event.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.checkInstalledPackageNewUpdate())
    }
}
