/*
 * One configuration entry whose string id is the primary key, so each key name holds at most one
 * value.
 */
package com.pririrex.appanalytics.repository.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "key_value_records")
internal data class KeyValueRecordEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "value")
    val value: String,
)
