/*
 * Supplies the local database key. It reads the key stored under a fixed alias in secure storage,
 * and only when that read fails with DATA_NOT_FOUND does it generate a random AES key,
 * Base64-encode it, store it and return it. The callback-based storage calls are wrapped in RxJava
 * Single and Completable sources. getDatabaseKey blocks the calling thread until the storage
 * callbacks have answered.
 */
package com.pririrex.minimed.fota.data.utilities

import com.pririrex.minimed.common.crypto.factory.KeyFactory
import com.pririrex.securerepositories.RepositoryError
import com.pririrex.securerepositories.SecureRepositoryCallback
import com.pririrex.securerepositories.SecureStorage

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Generates and provides a unique database key,
 */
class DatabaseKeyProvider(
    private val base64Encoder: Base64Encoder,
    private val keyFactory: KeyFactory,
    private val storageSecureRepository: SecureStorage
) {

    private fun retrieveKeySingle(): Single<String> {
        return Single.create { emitter ->
            storageSecureRepository.get(DATABASE_KEY_ALIAS, object : SecureRepositoryCallback {
                override fun onSuccess(dataValue: String?) {
                    // The disposal check drops a callback that arrives after the subscriber has
                    // gone.
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(dataValue!!)
                    }
                }

                override fun onError(error: RepositoryError?) {
                    if (!emitter.isDisposed) {
                        emitter.onError(error!!)
                    }
                }
            })
        }
    }

    private fun storeKeyCompletable(key: String): Completable {
        return Completable.create { emitter ->
            storageSecureRepository.put(DATABASE_KEY_ALIAS, key, object : SecureRepositoryCallback {
                override fun onSuccess(value: String?) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }

                override fun onError(error: RepositoryError?) {
                    if (!emitter.isDisposed) {
                        emitter.onError(error!!)
                    }
                }
            })
        }
    }

    private fun generateKey(): String {
        val key = keyFactory.generateAesKey().encoded
        return base64Encoder.encode(key)
    }

    /**
     * A missing key generates and stores a new key. Any other retrieval failure is passed on,
     * so the stored key is kept.
     */
    private fun recoverKeyAfterError(error: Throwable?): Single<String> {
        // An error that is not a RepositoryError, or a RepositoryError of any other type, is
        // passed on here, so a failed read never replaces the existing key.
        if ((error as? RepositoryError)?.type != RepositoryError.ErrorType.DATA_NOT_FOUND) {
            return Single.error(error)
        }
        val key: String = generateKey()
        // The key is emitted only after the put succeeds. If the store fails, the chain ends with
        // that error and the unsaved key is not returned.
        return storeKeyCompletable(key).toSingleDefault(key)
    }

    /**
     * Returns the database key.
     *
     * @return database key as String
     */
    fun getDatabaseKey(): String {
        return retrieveKeySingle().onErrorResumeNext { recoverKeyAfterError(it) }.blockingGet()
    }

    companion object {
        private const val DATABASE_KEY_ALIAS = "DATABASE_KEY"
    }
}
