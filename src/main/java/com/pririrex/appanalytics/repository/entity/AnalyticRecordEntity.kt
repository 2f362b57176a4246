/*
 * One stored analytics event holds its message text and recording time, and Room assigns the id on
 * insert when it is left at 0.
 */
package com.pririrex.appanalytics.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "analytic_records")
internal data class AnalyticRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "message")
    val message: String = "",
    @ColumnInfo(name = "recording_time")
    val recordingTime: Long = 0
)
