package com.pririrex.minimed.fota.bl.analytics

import android.os.Build
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider

/**
 * This class tracks error analytics event.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the event.
 * @property environmentInfoProvider The environment info provider that provides environment specific values.
 *
 */
class TrackErrorEventUseCase(private val appAnalyticsManager: AppAnalyticsUploader,
                             private val environmentInfoProvider: EnvironmentInfoProvider) {

    /**
     * Invoke the tracking of the pumpPairingFailed.
     *
     * @param error   The error.
     */
    operator fun invoke(error: Throwable) {
        // The error is passed to the factory together with the four environment values. How the
        // error is serialised depends on the factory.
        appAnalyticsManager.publish(AppAnalyticsEventFactory.pumpPairingFailed(
                environmentInfoProvider.osVersion,
                environmentInfoProvider.deviceModel,
                environmentInfoProvider.appVersion,
                environmentInfoProvider.languageTag, error))
    }
}
