/*
 * One log_records row: an id Room generates when left at 0, the message, and its recording time.
 */
package com.pririrex.applogs.repository.db.logentity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "log_records")
internal data class LogRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val message: String = "",
    @ColumnInfo(name = "recording_time")
    val recordingTime: Long = 0L
)
