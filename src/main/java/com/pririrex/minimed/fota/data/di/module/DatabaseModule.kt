/*
 * Builds the encrypted database in dependency order: the key provider is built over the key
 * factory, the encoder and secure storage, the SQLCipher support factory turns its key into
 * passphrase bytes, and Room opens the database through that factory. The DAO and the integrity
 * checker are both taken from the one AppDatabase passed in.
 */
package com.pririrex.minimed.fota.data.di.module

import android.content.Context
import androidx.room.Room
import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.minimed.fota.data.repository.db.AppDatabase
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao
import com.pririrex.minimed.fota.data.utilities.AppParameters
import com.pririrex.minimed.fota.data.utilities.Base64Encoder
import com.pririrex.minimed.fota.data.utilities.DatabaseKeyProvider
import com.pririrex.securerepositories.SecureStorage
import dagger.Module
import dagger.Provides
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * The app's Room database, encrypted with the key kept in secure storage.
 */
@Module
internal class DatabaseModule {

    @Provides
    fun provideKeyProvider(keyFactory: KeyFactory, base64Encoder: Base64Encoder, secureStorage: SecureStorage): DatabaseKeyProvider =
        DatabaseKeyProvider(base64Encoder, keyFactory, secureStorage)

    /**
     * The key is read once, when the factory is provided; an existing file opens only if the key
     * yields the same bytes it was created with.
     */
    @Provides
    fun provideSupportFactory(keyProvider: DatabaseKeyProvider): SupportFactory =
        SupportFactory(SQLiteDatabase.getBytes(keyProvider.getDatabaseKey().toCharArray()))

    /**
     * The schema has no migrations, so a database of another version is rebuilt.
     */
    @Provides
    fun provideAppDatabase(context: Context, supportFactory: SupportFactory): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .openHelperFactory(supportFactory)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun provideDao(appDatabase: AppDatabase): IdentityRecordDao = appDatabase.identityRecordDao()

    @Provides
    fun provideDbRepository(appDatabase: AppDatabase, appParameters: AppParameters): DatabaseIntegrityChecker =
        DatabaseIntegrityChecker(appDatabase, appParameters)

    private companion object {
        // Room places this file in the app's database directory; a new name starts from an empty
        // database.
        const val DATABASE_NAME = "fota-data.db"
    }
}
