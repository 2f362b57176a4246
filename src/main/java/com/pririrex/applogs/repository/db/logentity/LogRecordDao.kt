package com.pririrex.applogs.repository.db.logentity

import androidx.room.Dao
import androidx.room.Query

@Dao
internal interface LogRecordDao {

    @Query("INSERT INTO `logs-table` (message, recordingTime) VALUES (:message, :recordingTime)")
    fun insert(message: String, recordingTime: Long): Long

    /**
     * Paging within ids at or above fromId, ascending, so offset counts from the first such id.
     */
    @Query(
        "SELECT * FROM `logs-table`" +
                " WHERE id >= :fromId" +
                " ORDER BY id" +
                " LIMIT :limit OFFSET :offset"
    )
    fun fetchRecords(fromId: Long, limit: Int, offset: Int): List<LogRecordEntity>

    /**
     * Deletes every row whose id is less than or equal to the given id.
     */
    @Query("DELETE FROM `logs-table` WHERE :id >= id")
    fun deleteUpTo(id: Long)

    /**
     * Non-null return type: on an empty table this query yields no row.
     */
    @Query("SELECT recordingTime FROM `logs-table` ORDER BY id DESC LIMIT 1")
    fun getLastRecordingTime(): Long

    @get:Query("SELECT COUNT(*) FROM `logs-table`")
    val recordCount: Long
}
