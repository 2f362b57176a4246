package com.pririrex.applogs.repository.db.keyvalue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface KeyValueDao {
    /**
     * REPLACE makes insert an upsert keyed on id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: KeyValueRecordEntity)

    /**
     * Backticks are required because the table name contains a hyphen.
     */
    @Query("SELECT * FROM `key-value` WHERE id = :key")
    fun getByKey(key: String): KeyValueRecordEntity?
}
