package com.pririrex.minimed.fota.bl.session

import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader
import org.slf4j.LoggerFactory

/**
 * Configure app analytics network client for the existing app analytics manager
 * so that the app analytics manager can send analytics events with this client.
 */
public class ConfigureAppAnalyticsUseCase(
    private val appAnalyticsManager: AppAnalyticsUploader,
    private val networkClient: AppAnalyticsSender,
) {
    /**
     * Must be called before the manager can upload anything, because it gives the manager this
     * client to send with. Nothing here guards against being called twice.
     */
    public fun configure() {
        appAnalyticsManager.registerListener(networkClient)

        logger.debug("App Analytics configured.")
    }

    private companion object {
        private val logger = LoggerFactory.getLogger("ConfigureAppAnalyticsUseCase")
    }
}
