package com.pririrex.applogs.repository.db.logentity

import androidx.room.Dao
import androidx.room.Query

@Dao
internal interface LogRecordDao {

    @Query("INSERT INTO log_records (message, recording_time) VALUES (:message, :recordingTime)")
    fun insert(message: String, recordingTime: Long): Long

    /**
     * Paging within ids above fromId, ascending, so offset counts from the first such id.
     */
    @Query(
        "SELECT * FROM log_records" +
                " WHERE id > :fromId" +
                " ORDER BY id" +
                " LIMIT :limit OFFSET :offset"
    )
    fun fetchRecords(fromId: Long, limit: Int, offset: Int): List<LogRecordEntity>

    /**
     * Deletes every row recorded before the given time.
     */
    @Query("DELETE FROM log_records WHERE recording_time < :timestamp")
    fun deleteUpTo(timestamp: Long)

    /**
     * Non-null return type: on an empty table MAX yields NULL, read as 0.
     */
    @Query("SELECT MAX(recording_time) FROM log_records")
    fun getLastRecordingTime(): Long

    @get:Query("SELECT COUNT(*) FROM log_records")
    val recordCount: Long
}
