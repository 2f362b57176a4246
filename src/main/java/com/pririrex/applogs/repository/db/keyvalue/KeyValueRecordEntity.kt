/*
 * One key_value_records row: a unique string id and its string value.
 */
package com.pririrex.applogs.repository.db.keyvalue

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "key_value_records")
internal data class KeyValueRecordEntity(
    @PrimaryKey val id: String,
    val value: String
)
