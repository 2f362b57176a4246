package com.pririrex.minimed.fota.bl.analytics

import android.os.Build
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider

/**
 * This class tracks pumpPairingStarted analytics event.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the event.
 * @property environmentInfoProvider The environment info provider that provides environment specific values.
 *
 */
class TrackAppStartEventUseCase(private val appAnalyticsManager: AppAnalyticsUploader,
                                private val environmentInfoProvider: EnvironmentInfoProvider) {

    /**
     * Invoke the tracking of the pumpPairingStarted event.
     */
    operator fun invoke() {
        appAnalyticsManager.publish(AppAnalyticsEventFactory.pumpPairingStarted(
                environmentInfoProvider.osVersion,
                environmentInfoProvider.deviceModel,
                environmentInfoProvider.appVersion,
                environmentInfoProvider.languageTag
        ))
    }
}
