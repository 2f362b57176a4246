/*
 * Room queries over the analytic_records table: an insert that returns the new row id, reads by id
 * page or by earliest and latest recording time, and deletes by time or by id range.
 */
package com.pririrex.appanalytics.repository.dao

import androidx.room.Dao
import androidx.room.Query
import com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity

@Dao
internal interface AnalyticsDao {

    @Query("SELECT MAX(recording_time) FROM analytic_records")
    fun getLatestRecordingTime(): Long

    @Query(
        "INSERT INTO analytic_records (`message`, `recording_time`) VALUES(:key, :value) "
    )
    fun getKeyValueLong(key: String, value: Long): Long

    /**
     * The lower bound is exclusive and rows are ordered by id, so fromId 10, limit 5 and offset 0
     * give the next five ids above 10; SQLite returns no rows for LIMIT 0.
     */
    @Query(
        "SELECT * FROM analytic_records WHERE id > :fromId ORDER BY id LIMIT :limit OFFSET :offset"
    )
    fun getRecords(fromId: Long, limit: Int, offset: Int): List<AnalyticRecordEntity>

    /**
     * Exclusive: a record exactly at time is kept.
     */
    @Query(
        "DELETE FROM analytic_records WHERE recording_time < :time"
    )
    fun deleteRecordsBefore(time: Long)

    @Query(
        "DELETE FROM analytic_records WHERE id >= :fromId AND id <= :toId"
    )
    fun deleteRecordsInRange(fromId: Long, toId: Long)

    @Query("SELECT MIN(recording_time) FROM analytic_records")
    fun getEarliestRecordingTime(): Long
}
