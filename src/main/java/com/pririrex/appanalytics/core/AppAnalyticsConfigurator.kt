package com.pririrex.appanalytics.core

import android.content.Context
import com.pririrex.appanalytics.job.AppAnalyticsJobManager
import com.pririrex.appanalytics.network.NetworkClient
import com.pririrex.appanalytics.repository.AnalyticsConfig
import com.pririrex.appanalytics.repository.AnalyticsRepository
import com.pririrex.appanalytics.repository.DatabaseFactory
import com.pririrex.appanalytics.upload.AppAnalyticsUploadingManager
import com.pririrex.appanalytics.upload.DispatchingRequirement
import com.pririrex.securerepositories.SecureRepositoryProvider
import java.util.concurrent.TimeUnit

/**
 * The analytics library's composition root: it builds the encrypted database, the repository, the
 * uploading manager and the settings, schedules the periodic uploading and clearing jobs, and holds
 * what the uploading needs (public key, network client, records per chunk).
 */
class AppAnalyticsConfigurator private constructor(private val context: Context) {

    /**
     * Built first because the repository, config and settings below all read from this database,
     * and Kotlin runs property initialisers in the order written.
     */
    private val database =
        DatabaseFactory(SecureRepositoryProvider(context).createStorageSecureRepository())
            .createDatabase(context)

    private val repository = AnalyticsRepository(database)

    internal val config = AnalyticsConfig(database)

    /**
     * Gets this configurator before the constructor finishes, so it must only keep the reference
     * here and read the public key, client and chunk size later.
     */
    internal val uploadingManager = AppAnalyticsUploadingManager(repository, this)

    private val jobManager = AppAnalyticsJobManager(context)

    val uploadingSettings = UploadingSettings(this)

    /**
     * The client the chunks are sent through, set by the app through the settings.
     */
    var networkClient: NetworkClient? = null
        internal set

    /**
     * A page of records smaller than this is left in the database for a later upload.
     */
    val recordsPerChunk: Int
        get() = config.minimumRecordsToUpload ?: DEFAULT_RECORDS_PER_CHUNK

    /**
     * Runs after every property initialiser above, so config is ready. A stored interval replaces
     * the default; with none stored, uploading runs every 86,400,000 ms and clearing every
     * 43,200,000 ms.
     */
    init {
        jobManager.scheduleUploading(config.uploadingInterval ?: DEFAULT_UPLOADING_INTERVAL_MILLIS)
        jobManager.scheduleClearing(config.clearingInterval ?: DEFAULT_CLEARING_INTERVAL_MILLIS)
    }

    fun getPublicKey(): String? = config.publicKey

    internal fun requireRepository(): AnalyticsRepository = repository

    /**
     * The network conditions of an upload, set by the uploading job before it dispatches.
     */
    internal fun getDispatchingRequirement() = DispatchingRequirement(context, uploadingManager)

    companion object {
        private val DEFAULT_UPLOADING_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(24)
        private val DEFAULT_CLEARING_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12)
        // Used only when the config holds no minimum record count.
        private const val DEFAULT_RECORDS_PER_CHUNK = 1

        // Volatile so the no-argument getters on other threads see the instance once it is
        // assigned under the lock.
        @Volatile
        private var instance: AppAnalyticsConfigurator? = null

        /**
         * Gets the instance built by [getInstance] with a context (the auto-initializer does this at
         * start).
         */
        @JvmStatic
        fun getInstance(): AppAnalyticsConfigurator =
            instance ?: throw IllegalStateException("AppAnalytics is not initialized.")

        /**
         * Gets the instance, building the library on the first call.
         */
        @JvmStatic
        fun getInstance(context: Context): AppAnalyticsConfigurator = synchronized(this) {
            // Checked again under the companion lock so two first calls build only one instance.
            // The application context is kept, never the caller's own.
            instance ?: AppAnalyticsConfigurator(context.applicationContext).also { instance = it }
        }

        // Gives null instead of throwing, for callers that can run before the library is built.
        internal fun getInstanceOrNull(): AppAnalyticsConfigurator? = instance
    }
}
