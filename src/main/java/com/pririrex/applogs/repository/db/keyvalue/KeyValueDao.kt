/*
 * Reads and writes single string values by string key in the key_value_records table.
 */
package com.pririrex.applogs.repository.db.keyvalue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface KeyValueDao {
    /**
     * REPLACE overwrites any row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: KeyValueRecordEntity)

    @Query("SELECT * FROM key_value_records WHERE id = :key")
    fun getByKey(key: String): KeyValueRecordEntity?
}
