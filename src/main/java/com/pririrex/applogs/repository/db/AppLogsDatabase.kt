/*
 * Room database with two tables, log records and key-value records, giving out one DAO for each;
 * its schema is version 1.
 */
package com.pririrex.applogs.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pririrex.applogs.repository.db.keyvalue.KeyValueDao
import com.pririrex.applogs.repository.db.keyvalue.KeyValueRecordEntity
import com.pririrex.applogs.repository.db.logentity.LogRecordDao
import com.pririrex.applogs.repository.db.logentity.LogRecordEntity

/**
 * Changing either entity's columns means raising this version number.
 */
@Database(entities = [LogRecordEntity::class, KeyValueRecordEntity::class], version = 1)
internal abstract class AppLogsDatabase : RoomDatabase() {
    abstract fun logRecordDao(): LogRecordDao
    abstract fun keyValueDao(): KeyValueDao

    companion object
}
