/*
 * Deletes log records older than the configured retention, wrapped as a lazy Completable that logs
 * the store's state before and after. Nothing runs until something subscribes. The subscribe hook
 * prints the "before" figures, the action deletes, and completion prints the "after" figures. Each
 * of these steps reads its values fresh from the repository.
 */
package com.pririrex.applogs.clean

import com.pririrex.applogs.config.LogsConfig
import com.pririrex.applogs.repository.logrecord.LogRecordRepository
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.Completable

internal class LogsCleaner(
    private val logRecordRepository : LogRecordRepository,
    private val appLogsConfigurator : LogsConfig
) {

    fun cleanLogs(): Completable {
        return Completable
                .fromAction { removeLogs() }
                .doOnSubscribe { logBeforeCleaning() }
                .doOnError { logger.error("Cannot remove old logs: ", it) }
                .doOnComplete { afterCleaningLogging() }
    }

    private fun removeLogs(){
        val lifetime = appLogsConfigurator.retentionMillis
        val timeRecorded = logRecordRepository.lastRecordingTime

        // The cutoff counts back from the newest recording time, not from the clock, so while
        // nothing new is recorded no further records fall past it; for example, a last time of
        // 1,000,000,000 and a retention of 604,800,000 give deleteUpTo(395,200,000).
        logRecordRepository.deleteUpTo(timeRecorded - lifetime)
    }

    private fun logBeforeCleaning() {
        logger.info("---------Before Cleaning---------")
        logCleaningStatus()
        logger.info("---------------------------------")
    }

    private fun afterCleaningLogging() {
        logger.info("Old logs removed successfully.")

        logger.info("---------After Cleaning---------")
        logCleaningStatus()
        logger.info("--------------------------------")
    }

    private fun logCleaningStatus() {
        val lifetime = appLogsConfigurator.retentionMillis
        val timeRecorded = logRecordRepository.lastRecordingTime
        val totalCount = logRecordRepository.recordCount

        logger.info("Log record lifetime = $lifetime.")
        logger.info("Last recording time = $timeRecorded.")
        logger.info("Count of log records in database = $totalCount.")
        logger.info("Cleaning time = ${timeRecorded - lifetime}.")
    }

    companion object {
        private val logger = AppLogger.createLogger("AppLogsCleaningManager")
    }

}
