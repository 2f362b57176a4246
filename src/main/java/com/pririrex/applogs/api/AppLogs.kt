package com.pririrex.applogs.api

import android.content.Context
import com.pririrex.applogs.ExportingStatus
import com.pririrex.applogs.UploadingStatus
import com.pririrex.applogs.config.LogsConfig
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Public entry point to the log library: status streams, configuration, and the export and upload
 * operations.
 */
interface AppLogs {

    /**
     * Emits log uploading statuses.
     */
    val logRecords: Flowable<UploadingStatus>

    /**
     * Emits log exporting statuses.
     */
    val logEvents: Flowable<ExportingStatus>

    /**
     * Gets a set of API properties.
     * @return A LogsConfig instance.
     */
    val config: LogsConfig

    /**
     * @return A Completable instance.
     */
    fun flushLogs(): Completable

    /**
     * @return A Completable instance.
     */
    fun cleanLogs(): Completable

    companion object {

        /**
         * Gets AppLogs instance.
         */
        fun getInstance(): AppLogs = AppLogsImpl.getInstance()

        /**
         * Gets AppLogs instance and initializes database.
         *
         * @param context An application context.
         */
        @Throws(InterruptedException::class)
        fun getInstance(context: Context): AppLogs {
            // Initializes through AppLogsHolder before returning the shared instance, which is why
            // this overload can throw InterruptedException.
            return AppLogsImpl.getInstance(context)
        }
    }
}
