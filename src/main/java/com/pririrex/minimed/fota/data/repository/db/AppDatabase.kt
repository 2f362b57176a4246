package com.pririrex.minimed.fota.data.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordEntity

/**
 * Note: if the persisted data schema changes, the database version number below shall be incremented.
 */
@Database(entities = [IdentityRecordEntity::class], version = 2)
abstract class AppDatabase : RoomDatabase()  {

    /**
     * Room generates the implementation of this DAO accessor.
     */
    abstract fun identityRecordDao(): IdentityRecordDao

    companion object
}
