/*
 * Recursively deletes the app's whole data directory inside a lazy RxJava Completable, with
 * logging of the start, success and failure around it. The deletion runs when the Completable is
 * subscribed, not when clear() is called. The companion holds the steps as static helpers, and
 * deleteDataDir reaches the context through the cleaner that is passed to it.
 */
package com.pririrex.minimed.fota.data.utilities

import android.content.Context

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import org.slf4j.LoggerFactory

/**
 * Clean app specific internal data.
 */
class InternalFileCleaner(private val appContext: Context) {

    private companion object {

        private val logger = LoggerFactory.getLogger("InternalFileCleaner")

        private fun deleteDataDir(cleaner: InternalFileCleaner) =
            cleaner.appContext.dataDir.deleteRecursively()

        private fun logDeleteStart(d: Disposable) =
            logger.debug("Removing internal app data.")

        private fun logDeleteSuccess() =
            logger.debug("Successfully removed internal app data.")

        private fun logDeleteError(e: Throwable) =
            logger.error("Failed to remove internal app data: ", e)
    }

    /**
     * Removes all internal application data.
     *
     * @return Completable that emits success or error.
     */
    fun clear(): Completable =
        Completable.fromAction { deleteDataDir(this) }
            .doOnSubscribe { d -> logDeleteStart(d) }
            .doOnComplete { logDeleteSuccess() }
            .doOnError { e -> logDeleteError(e) }
}
