package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsEventFactory
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * This class tracks screenEnter use cases.
 *
 * @property appAnalyticsManager The analytics manager that is responsible to send the screen request path.
 * @property fotaScreenRegistry The registry that provides target screen information.
 */
class TrackScreenEnterEventUseCase(
        private val appAnalyticsManager: AppAnalyticsUploader,
        private val fotaScreenRegistry: ScreenAnalyticsRegistry) {

    /**
     * Invoke the tracking of the screenEnter event.
     *
     * @param screenId Target screen.
     */
    operator fun invoke(screenId: String) {
        // Title and reference are looked up by screenId before publishing. If the registry does
        // not know the ID, its return value for that case is passed to the event unchanged.
        val screenTitle = fotaScreenRegistry.getScreenTitle(screenId)
        val uiddRef = fotaScreenRegistry.getUiddRef(screenId)
        appAnalyticsManager.publish(AppAnalyticsEventFactory.screenEnter(screenId, screenTitle, uiddRef))
        // The log line is written after publishing, so it appears only if publish returns
        // normally.
        logger.info("Showing {}.", screenId)
    }

    companion object {
        /**
         * The logger is named by a fixed string rather than the class, so it keeps that name if
         * the class is renamed.
         */
        private val logger: Logger = LoggerFactory.getLogger("TrackScreenEnterEventUseCase")
    }
}
