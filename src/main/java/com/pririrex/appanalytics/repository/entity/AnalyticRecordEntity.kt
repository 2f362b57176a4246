package com.pririrex.appanalytics.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Recording times come from AnalyticsRepository.currentTime, which keeps them increasing across
 * reboots.
 */
@Entity(tableName = "analyticsRecords")
internal data class AnalyticRecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "message")
    val message: String = "",
    @ColumnInfo(name = "analyticRecording")
    val recordingTime: Long = 0
)
