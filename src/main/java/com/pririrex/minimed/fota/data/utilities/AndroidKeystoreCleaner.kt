/*
 * Deletes every entry in the Android Keystore inside a lazy RxJava Completable, so nothing is
 * deleted until it is subscribed, and each subscription repeats the deletion. Logging hooks record
 * the start, success and failure. An exception from loading the store or deleting an alias ends
 * the stream with an error, and any aliases not yet reached stay in place.
 */
package com.pririrex.minimed.fota.data.utilities

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.security.KeyStore

import org.slf4j.LoggerFactory

class AndroidKeystoreCleaner {

    companion object {

        private val logger = LoggerFactory.getLogger("AndroidKeystoreCleaner")

        private fun logClearStart(d: Disposable) {
            logger.debug("Clearing the Android Keystore.")
        }

        private fun clearKeystore() {
            val androidKeystore = KeyStore.getInstance("AndroidKeyStore")
            // The Android Keystore has to be loaded with a null parameter before its aliases can
            // be listed.
            androidKeystore.load(null)
            androidKeystore.aliases().asSequence().forEach { alias ->
                androidKeystore.deleteEntry(alias)
            }
        }

        private fun logClearSuccess() {
            logger.debug("Successfully cleared the Android Keystore.")
        }

        private fun logClearError(e: Throwable) {
            logger.error("Failed to clear the Android Keystore: ", e)
        }
    }

    /**
     * Removes all keys from Android Keystore.
     *
     * @return Completable that emits success or error.
     */
    fun clear(): Completable =
        Completable.fromAction { AndroidKeystoreCleaner.clearKeystore() }
            .doOnSubscribe { d -> AndroidKeystoreCleaner.logClearStart(d) }
            .doOnComplete { AndroidKeystoreCleaner.logClearSuccess() }
            .doOnError { e -> AndroidKeystoreCleaner.logClearError(e) }
}
