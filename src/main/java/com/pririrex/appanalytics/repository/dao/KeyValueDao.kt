/*
 * Reads one configuration row by its string key and returns null when it is absent; writes use
 * REPLACE, so a second write under the same key overwrites the first.
 */
package com.pririrex.appanalytics.repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pririrex.appanalytics.repository.entity.KeyValueRecordEntity

@Dao
internal interface KeyValueDao {

    @Query(
        "SELECT * FROM key_value_records WHERE id = :key"
    )
    fun getKeyValue(key: String): KeyValueRecordEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun upsertKeyValue(record: KeyValueRecordEntity)
}
