package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * Publishes a check for update event carrying both package versions.
 */
class PackageVersionChangedTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {

    /**
     * Uploads check for update analytics event with the current and the new package version.
     */

    fun track(currentPackageVersion: String, newPackageVersion: String) {
        // Argument order matters: the current version goes first and the new version second, as
        // the factory expects.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.checkForUpdate(
                currentPackageVersion,
                newPackageVersion
            )
        )
    }

}
