package com.pririrex.appanalytics.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A single string value per key; callers do any parsing.
 */
@Entity(tableName = "keyValueRecords")
internal data class KeyValueRecordEntity(
    @PrimaryKey
    @ColumnInfo(name = "key")
    val id: String,

    @ColumnInfo(name = "value")
    val value: String,
)
