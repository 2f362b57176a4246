package com.pririrex.minimed.fota.bl.analytics

import android.os.Build
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider

/**
 * This class tracks environment analytics event.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the event.
 * @property environmentInfoProvider The environment info provider that provides environment specific values.
 *
 */
class TrackEnvironmentEventUseCase(private val appAnalyticsManager: AppAnalyticsUploader,
                                   private val environmentInfoProvider: EnvironmentInfoProvider) {

       /**
     * Invoke the tracking of the pumpPairingDiscarded.
     */
    operator fun invoke() {
        // The event is named pumpPairingDiscarded, though this class is documented as an
        // environment event. Environment values are read at each call, not cached.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.pumpPairingDiscarded(
                environmentInfoProvider.osVersion,
                environmentInfoProvider.deviceModel,
                environmentInfoProvider.appVersion,
                environmentInfoProvider.languageTag
        ))
    }
}
