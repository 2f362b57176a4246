package com.pririrex.appanalytics.core

import com.pririrex.appanalytics.network.NetworkClient
import io.reactivex.Completable

/**
 * The analytics client given to the app: it stores records, uploads them on demand, gives access to
 * the [Settings] and holds the network conditions of the periodic uploading job.
 */
class UploadingSettings internal constructor(private val configurator: AppAnalyticsConfigurator) {

    /**
     * Whether the periodic uploading job may only use an unmetered network.
     */
    val requireUnmeteredNetwork: Boolean = false

    /**
     * Whether the periodic uploading job needs a network connection.
     */
    val requireNetworkConnection: Boolean = true

    /**
     * Built once per client, so every settings() call returns the same object.
     */
    private val settings = Settings()

    /**
     * Uploads the stored records through the network client; completes once they are sent.
     */
    fun observe(): Completable = configurator.uploadingManager.upload()

    fun settings(): Settings = settings

    /**
     * Stores a record, to be sent by the next upload.
     */
    fun log(record: AnalyticsRecord) {
        // Only stores the record; nothing is sent until an upload runs.
        configurator.requireRepository().insertEvent(record)
    }

    /**
     * The settings the app configures the library with.
     */
    inner class Settings internal constructor() {

        /**
         * Changed only through the setters below.
         */
        var debug: Boolean = false
            private set

        var verbosity: Int = 0
            private set

        /**
         * Sets the Base64 X.509 RSA public key the uploaded records are encrypted with; it is kept
         * in the database.
         */
        fun setEncryptionKey(key: String) {
            configurator.config.setPublicKey(key)
        }

        fun setDebug(enabled: Boolean) {
            debug = enabled
        }

        fun setVerbosity(level: Int) {
            verbosity = level
        }

        fun setNetworkClient(client: NetworkClient) {
            // Replaces any earlier client; chunks sent after this go through the new one.
            configurator.networkClient = client
        }
    }
}
