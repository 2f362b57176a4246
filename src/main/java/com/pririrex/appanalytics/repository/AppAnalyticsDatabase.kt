/*
 * Declares the Room database that holds the analytics record table and the key-value table, and
 * Room generates the class that supplies both DAOs.
 */
package com.pririrex.appanalytics.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pririrex.appanalytics.repository.dao.AnalyticsDao
import com.pririrex.appanalytics.repository.dao.KeyValueDao
import com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity
import com.pririrex.appanalytics.repository.entity.KeyValueRecordEntity

@Database(entities = [AnalyticRecordEntity::class, KeyValueRecordEntity::class], version = 1)
internal abstract class AppAnalyticsDatabase : RoomDatabase() {
    /**
     * Each call returns the Room-generated DAO bound to this database.
     */
    abstract fun getAnalyticsDao(): AnalyticsDao

    abstract fun getKeyValueDao(): KeyValueDao
}
