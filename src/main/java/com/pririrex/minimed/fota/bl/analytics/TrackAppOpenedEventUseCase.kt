package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader

/**
 * This class tracks postUpdateChecklistCompleted analytics event.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the event.
 *
 */
class TrackAppOpenedEventUseCase(private val appAnalyticsManager: AppAnalyticsUploader) {

    /**
     * Invoke the tracking of the postUpdateChecklistCompleted event.
     */
    operator fun invoke() {
        appAnalyticsManager.publish(AppAnalyticsEventFactory.postUpdateChecklistCompleted())
    }
}
