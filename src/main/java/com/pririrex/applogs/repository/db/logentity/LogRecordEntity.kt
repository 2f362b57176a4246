package com.pririrex.applogs.repository.db.logentity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "logs-table")
internal data class LogRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,
    val message: String = "",
    val recordingTime: Long = 0L
)
