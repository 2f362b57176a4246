/*
 * Implements the public AppLogs facade by passing every call to an AppLogsManager and exposing the
 * LogsConfig it was built with. Each property read asks the manager for a fresh stream, so timing
 * and threading belong to the manager. The companion returns the instance kept in AppLogsHolder,
 * and the context overload initializes that holder first.
 */
package com.pririrex.applogs.api

import android.content.Context
import com.pririrex.applogs.AppLogsHolder
import com.pririrex.applogs.AppLogsManager
import com.pririrex.applogs.ExportingStatus
import com.pririrex.applogs.UploadingStatus
import com.pririrex.applogs.config.LogsConfig
import io.reactivex.Completable
import io.reactivex.Flowable

internal class AppLogsImpl(
    private val appLogsManager: AppLogsManager,
    private val appLogsConfigurator: LogsConfig
) : AppLogs {

    override val logRecords: Flowable<UploadingStatus>
        get() = appLogsManager.getUploadingStatus()

    override val logEvents: Flowable<ExportingStatus>
        get() = appLogsManager.getExportingStatus()

    override val config: LogsConfig
        get() = appLogsConfigurator

    override fun flushLogs(): Completable {
        return appLogsManager.exportLogs()
    }

    override fun cleanLogs(): Completable {
        return appLogsManager.uploadLogs()
    }

    companion object {

        fun getInstance(): AppLogs = AppLogsHolder.appLogs

        @Throws(InterruptedException::class)
        fun getInstance(context: Context): AppLogs {
            // Must run before the read below so that the holder has an instance; the declared
            // InterruptedException comes through this call.
            AppLogsHolder.initialize(context)
            return getInstance()
        }
    }

}
