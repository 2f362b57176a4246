package com.pririrex.applogs.repository.db

import com.pririrex.applogs.utils.Base64Encoder
import com.pririrex.applogs.utils.keyfactory.KeyFactory
import com.pririrex.applogs.utils.logging.AppLogger
import com.pririrex.securerepositories.RepositoryError
import com.pririrex.securerepositories.SecureRepositoryCallback
import com.pririrex.securerepositories.SecureStorage
import java.util.concurrent.CountDownLatch

/**
 * Keeps the database encryption key in secure storage, creating one on first use.
 */
class DatabaseKeyManager(private val storageSecureRepository: SecureStorage) {
    /**
     * Hands on the key once stored, or null when storing fails, so no database is created with a
     * key that the next getKey cannot read.
     */
    private fun storeKey(databaseKey: String, onStored: (String?) -> Unit) {
        storageSecureRepository.put(
            DATABASE_KEY_ID, databaseKey,
            object : SecureRepositoryCallback {
                override fun onError(error: RepositoryError) {
                    logger.info("Cannot store the AppLogs database key.")
                    onStored(null)
                }

                override fun onSuccess(value: String) {
                    logger.info("The AppLogs database key was stored successfully.")
                    onStored(databaseKey)
                }
            })
    }

    private fun generateKey(): String {
        logger.info("Generating database key.")
        // Random AES key bytes are Base64-encoded so they fit a string-valued store.
        return Base64Encoder.encode(KeyFactory.generateAesKey().encoded)
    }

    /**
     * Blocks the calling thread until the storage callback fires; never call from a thread that
     * the callback itself needs.
     */
    fun getKey(): String {
        var key: String? = null
        val latch = CountDownLatch(1)
        storageSecureRepository.get(
            DATABASE_KEY_ID,
            object : SecureRepositoryCallback {
                // Only absence leads to a fresh key; any other read error leaves the stored key
                // and its database untouched and getKey fails.
                override fun onError(error: RepositoryError) {
                    if (error.type == RepositoryError.ErrorType.DATA_NOT_FOUND) {
                        logger.info("The key for AppLogs database is absent.")
                        val generatedKey = generateKey()
                        // Key is set once stored and before countDown, so the waiting thread sees
                        // it (or null when storing failed) after await returns.
                        storeKey(generatedKey) { key = it; latch.countDown() }
                        return
                    }
                    latch.countDown()
                }

                override fun onSuccess(value: String) {
                    logger.info("The database key was requested successfully")
                    key = value
                    latch.countDown()
                }
            })

        latch.await()
        // Null when the storage reported a read error other than absence, or a new key could
        // not be stored.
        return key ?: throw NullPointerException("Cannot obtain the database key.")
    }

    companion object {
        private const val DATABASE_KEY_ID = "APP_LOGS_DATABASE_KEY"
        private val logger = AppLogger.createLogger("KeyManager")
    }
}
