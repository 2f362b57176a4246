package com.pririrex.minimed.fota.bl.session

import io.reactivex.Completable
import org.slf4j.LoggerFactory

/**
 * Stops automatic uploading of app analytics data to backend.
 */
public class StopPeriodicAppAnalyticsAutoUploadingUseCase {

    /**
     * @return Completable if operation succeeds.
     */
    public fun stop(): Completable = Completable.fromAction {
        // If the monitor is not running, it only logs a warning. This still completes and still
        // logs the debug message.
        stopMonitor()
        logger.debug("Periodic app analytics data auto uploading stopped.")
    }

    private fun stopMonitor() =
        PeriodicAppAnalyticsAutoUploadingMonitor.stop()

    private companion object {
        private val logger = LoggerFactory.getLogger("StopPeriodicAppAnalyticsAutoUploadingUseCase")
    }
}
