package com.pririrex.appanalytics.repository

import android.content.Context
import androidx.room.Room
import com.pririrex.appanalytics.utils.Base64Encoder
import com.pririrex.appanalytics.utils.KeyFactory
import com.pririrex.securerepositories.RepositoryError
import com.pririrex.securerepositories.SecureRepositoryCallback
import com.pririrex.securerepositories.SecureStorage
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory
import org.slf4j.LoggerFactory
import java.util.concurrent.CountDownLatch

/**
 * A class to manage the creation of Room database.
 *
 * @param secureStorage secure repository to store and load a database key.
 */
internal class DatabaseFactory(
    private val secureStorage: SecureStorage
) {
    companion object {
        private val logger = LoggerFactory.getLogger("AppAnalyticDatabaseManager")
        private const val DATABASE_FILE_NAME = "app-analytics.db"
        private const val DATABASE_KEY_TAG = "APP_ANALYTICS_DATABASE_KEY"
    }

    private fun storeDatabaseKey(key: String, onStored: (String?) -> Unit) {
        // The key is handed on once stored, or null when storing fails, so no database is created
        // with a key that the next launch cannot read.
        secureStorage[DATABASE_KEY_TAG, key] = object : SecureRepositoryCallback {
            override fun onError(error: RepositoryError?) {
                logger.debug("Cannot store app analytics database key: {}.", error?.type)
                onStored(null)
            }

            override fun onSuccess(value: String?) {
                logger.debug("App analytics database key stored into repository.")
                onStored(key)
            }
        }
    }

    private fun loadDatabaseKey(): String {
        var key: String? = null
        val lock = CountDownLatch(1)

        // Only an absent entry is treated as a first run and a new key is generated; any other read
        // error leaves the stored key untouched and fails the read.
        secureStorage.get(DATABASE_KEY_TAG, object : SecureRepositoryCallback {
            override fun onError(error: RepositoryError?) {
                if (error?.type == RepositoryError.ErrorType.DATA_NOT_FOUND) {
                    key = generateEncodedKey()
                    logger.debug("Generated app analytics database key.")
                    storeDatabaseKey(key!!) { key = it; lock.countDown() }
                    return
                }
                lock.countDown()
            }

            override fun onSuccess(value: String?) {
                key = value
                lock.countDown()
            }
        })
        // Blocks the caller until a callback fires; if neither callback ever runs, this never
        // returns.
        lock.await()

        // A read error other than absence, a failed store of a new key, or a success carrying a
        // null value, reaches this throw.
        return key ?: throw NullPointerException("Cannot obtain the database key.")

    }

    /**
     * A 256-bit AES key as Base64 text, used as the SQLCipher passphrase.
     */
    private fun generateEncodedKey(): String {
        val aesKey = KeyFactory.generateAesKey()
        return Base64Encoder.encode(aesKey.encoded)
    }

    fun createDatabase(context: Context): AppAnalyticsDatabase {
        // The key must be ready before the builder, since the open helper factory is built from
        // it.
        val password = loadDatabaseKey()

        val databaseBuilder = Room.databaseBuilder(
            context,
            AppAnalyticsDatabase::class.java, DATABASE_FILE_NAME
        )
            .allowMainThreadQueries()
            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(password.toCharArray())))
            .build()
        return databaseBuilder
    }
}
