/*
 * Publishes an app-started analytics event carrying the OS version, device model and app version,
 * all read from the environment info provider.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider

class EnvironmentInfoTracker(
    private val appAnalyticsManager: AppAnalyticsUploader,
    private val environmentInfoProvider: EnvironmentInfoProvider
) {

    fun track() {
        // The values are read from the provider on every call rather than cached. They are passed
        // positionally in the order OS version, device model, app version, so swapping them would
        // mislabel the fields.
        appAnalyticsManager.publish(
            AppAnalyticsEventFactory.appStarted(
                environmentInfoProvider.osVersion,
                environmentInfoProvider.deviceModel,
                environmentInfoProvider.appVersion
            )
        )
    }

}
