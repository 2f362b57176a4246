/*
 * Publishes an error analytics event whose type depends on the throwable's class. IFU validation
 * failures get their own type, and everything else gets the generic error type.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.bl.ifu.model.IfuValidationException
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import com.pririrex.minimed.fota.data.analytics.appanalytics.model.AppAnalyticsEvent.AppAnalyticsEventType

class ErrorEventTracker(
    private val appAnalyticsManager: AppAnalyticsUploader
) {
    /**
     * Only the top-level throwable is checked. An IfuValidationException or a subclass maps to
     * IFU_CONTENT_VALIDATION_ERROR, while a RuntimeException wrapping one still maps to
     * ERROR_EVENT.
     */
    private fun resolveEventType(throwable: Throwable): AppAnalyticsEventType {
        return if (throwable is IfuValidationException) AppAnalyticsEventType.IFU_CONTENT_VALIDATION_ERROR
        else AppAnalyticsEventType.ERROR_EVENT
    }

    /**
     * Uploads analytics event when Error has occurred.
     */

    fun track(error: Throwable) {
        // The type is resolved first so the factory receives both the throwable and its category.
        val eventType = resolveEventType(error)
        appAnalyticsManager.publish(AppAnalyticsEventFactory.errorEvent(error, eventType))
    }
}
