package com.pririrex.appanalytics.repository

import com.pririrex.appanalytics.core.AnalyticsRecord
import com.pririrex.appanalytics.repository.dao.AnalyticsDao
import com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity
import com.pririrex.appanalytics.utils.TimeProvider
import java.util.concurrent.TimeUnit

/**
 * Utilize DAO to interact with database.
 * It calculates record timestamps
 */
internal class AnalyticsRepository(private val database: AppAnalyticsDatabase) {
    /**
     * Taken once at construction, so every query here runs through the same DAO instance.
     */
    private val dao: AnalyticsDao = database.getAnalyticsDao()

    /**
     * It returns latest recording time of analytics records
     * since the start of recording being in the past.
     */
    private fun fetchLatestRecordingTime(): Long =
        dao.getLatestRecordingTime()


    /**
     * Calculates offset between [TimeProvider.elapsedRealtime] which is resetting every startup
     * and elapse time from any other prior startups of a application.
     */
    private val timeOffset: Long by lazy {
        // Elapsed realtime restarts near zero after a reboot, while stored recording times keep
        // growing across boots.
        val elapsedRealtime = TimeProvider.elapsedRealtime()
        val latestRecordingTime = fetchLatestRecordingTime()
        // Example: stored max 5000, clock now 1200, so offset is 3801 and the next time is 5001,
        // strictly after every stored record.
        if (elapsedRealtime < latestRecordingTime) {
            latestRecordingTime - elapsedRealtime + 1
        } else {
            // Times already ahead of every stored record need no shift.
            0
        }
    }

    /**
     * The offset is fixed on first use, so times from one process stay monotonic as long as the
     * clock is not reset while it runs.
     */
    fun currentTime() = timeOffset + TimeProvider.elapsedRealtime()

    /**
     * Stores an event to the database as entity row.
     */
    fun insertEvent(event: AnalyticsRecord): Long {
        // A row that hits a constraint raises an error rather than being skipped.
        return dao.getKeyValueLong(event.message, currentTime())
    }

    /**
     * Retrieves a list of  analytic records
     * @param fromTime - 0 by default, the time which records should be read from
     * @param limit - 0 by default, the number of records to be read at once
     * @param offset - 0 by default, the number of records to be skipped from the result
     */
    fun getRecords(fromTime: Long = 0, limit: Int = 0, offset: Int): List<AnalyticRecordEntity> =
        dao.getRecords(fromTime, limit, offset)

    /**
     * Deletes records till the certain time
     * @param time - records till this time will be deleted
     */
    fun deleteRecordsBefore(time: Long) {
        dao.deleteRecordsBefore(time)
    }

    /**
     * Deletes the records with ids from [from] to [to]; both bounds are inclusive, matching the DAO query.
     */
    fun deleteRecordsInRange(from: Long, to: Long) {
        dao.deleteRecordsInRange(from, to)
    }

    /**
     * Retrieves timestamp of oldest available record
     */
    fun getEarliestRecordingTime(): Long {
        return dao.getEarliestRecordingTime()
    }

    /**
     * Deletes the records older than the record lifetime ([AnalyticsConfig.recordLifetime], 7 days
     * when not set).
     */
    fun deleteOldData() {
        val lifetime = AnalyticsConfig(database).recordLifetime ?: DEFAULT_RECORD_LIFETIME_MILLIS
        deleteRecordsBefore(currentTime() - lifetime)
    }

    private companion object {
        private val DEFAULT_RECORD_LIFETIME_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
