package com.pririrex.appanalytics.repository.dao

import androidx.room.Dao
import androidx.room.Query
import com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity

@Dao
internal interface AnalyticsDao {

    /**
     * MAX returns NULL on an empty table, so this non-null Long return depends on how Room maps
     * NULL.
     */
    @Query("SELECT MAX(analyticRecording) FROM analyticsRecords")
    fun getLatestRecordingTime(): Long

    @Query(
        "INSERT OR IGNORE INTO analyticsRecords (`message`, `analyticRecording`) VALUES(:key, :value) "
    )
    /**
     * Despite the name, this inserts an event row and returns its row id.
     */
    fun getKeyValueLong(key: String, value: Long): Long

    /**
     * A limit of 0 returns no rows in SQLite; a negative limit means no limit.
     */
    @Query(
        "SELECT * FROM analyticsRecords WHERE analyticRecording >= :fromTime ORDER BY analyticRecording ASC LIMIT :limit OFFSET :offset"
    )
    fun getRecords(fromTime: Long, limit: Int, offset: Int): List<AnalyticRecordEntity>

    /**
     * Inclusive: a record exactly at toTime is deleted too.
     */
    @Query(
        "DELETE FROM analyticsRecords WHERE analyticRecording <= :toTime"
    )
    fun deleteRecordsBefore(toTime: Long)

    @Query(
        "DELETE FROM analyticsRecords WHERE analyticRecording >= :fromTime AND analyticRecording <= :toTime"
    )
    fun deleteRecordsInRange(fromTime: Long, toTime: Long)

    /**
     * Same empty-table NULL case as getLatestRecordingTime.
     */
    @Query("SELECT MIN(analyticRecording) FROM analyticsRecords")
    fun getEarliestRecordingTime(): Long
}
