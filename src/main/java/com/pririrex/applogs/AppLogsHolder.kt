/*
 * Builds the logging library's object graph once per process. It installs the logger, opens an
 * encrypted Room database with a key from secure storage, and wraps that database in settings and
 * record repositories. It then wires configuration, upload, export and cleaning parts into an
 * AppLogsManager, which schedules its jobs. initialize must return before appLogsManager or
 * appLogs are read, because both are lateinit. Further calls do nothing once a call has finished.
 */
package com.pririrex.applogs

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Room
import com.pririrex.applogs.api.AppLogs
import com.pririrex.applogs.api.AppLogsImpl
import com.pririrex.applogs.config.LogsConfigImpl
import com.pririrex.applogs.clean.LogsCleaner
import com.pririrex.applogs.dispatch.filesystem.FileSystemDispatcher
import com.pririrex.applogs.dispatch.upload.CareLinkUploadDispatcher
import com.pririrex.applogs.job.AppLogsJobScheduler
import com.pririrex.applogs.repository.db.AppLogsDatabase
import com.pririrex.applogs.repository.db.DatabaseKeyManager
import com.pririrex.applogs.repository.logrecord.LogRecordRepository
import com.pririrex.applogs.repository.settings.SettingsRepository
import com.pririrex.applogs.utils.RepositoryLogSink
import com.pririrex.applogs.utils.logging.AppLogger
import com.pririrex.applogs.utils.logging.LogsExternalStorage
import com.pririrex.securerepositories.SecureRepositoryProvider
import java.util.concurrent.atomic.AtomicBoolean
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

/**
 * Lint is silenced because this object keeps, for the life of the process, components built from
 * the given Context.
 */
@SuppressLint("StaticFieldLeak")
internal object AppLogsHolder {

    /**
     * Read and set only inside the synchronized block. It is set last, so a call that throws
     * partway leaves it false and the next call rebuilds everything.
     */
    private val initialized = AtomicBoolean(false)

    lateinit var appLogsManager: AppLogsManager
    lateinit var appLogs: AppLogs

    @Throws(InterruptedException::class)
    private fun createDatabase(context: Context, keyManager: DatabaseKeyManager): AppLogsDatabase {
        val dbKey = keyManager.getKey()
        // Room opens the file through SQLCipher, using the key's characters as the passphrase;
        // allowMainThreadQueries stops Room from rejecting database calls made on the main thread.
        return Room.databaseBuilder(context, AppLogsDatabase::class.java, "app-logs-data.db")
            .allowMainThreadQueries()
            .openHelperFactory(SupportFactory(SQLiteDatabase.getBytes(dbKey.toCharArray())))
            .build()
    }

    private fun registerLogger(context: Context) {
        AppLogger.installLogger(LogsExternalStorage(context))
    }

    @Throws(InterruptedException::class)
    fun initialize(context: Context) {
        // The lock makes concurrent first calls build the graph only once, since the AtomicBoolean
        // check alone would let two threads both see false.
        synchronized(this) {
            if (!initialized.get()) {
                registerLogger(context)

                val securityStorage = SecureRepositoryProvider(context).createStorageSecureRepository()

                val keyManager = DatabaseKeyManager(securityStorage)
                val database = createDatabase(context, keyManager)
                val settingsRepository = SettingsRepository(database)
                val logRecordRepository = LogRecordRepository(database)
                val repositoryLogSink =
                    RepositoryLogSink(
                        logRecordRepository
                    )
                val jobScheduler =
                    AppLogsJobScheduler(
                        context
                    )

                val appLogsConfigurator =
                    LogsConfigImpl(
                        settingsRepository,
                        repositoryLogSink,
                        jobScheduler
                    )
                val uploadingManager =
                    CareLinkUploadDispatcher(
                        logRecordRepository,
                        appLogsConfigurator,
                        settingsRepository
                    )
                val exportingManager =
                    FileSystemDispatcher(
                        logRecordRepository,
                        appLogsConfigurator
                    )
                val cleaningManager = LogsCleaner(logRecordRepository, appLogsConfigurator)

                appLogsManager = AppLogsManager(
                    uploadingManager,
                    exportingManager,
                    cleaningManager,
                    jobScheduler,
                    appLogsConfigurator
                )
                // Automatic cleaning is always scheduled, and automatic upload only when the
                // configuration is enabled; this happens before appLogs is assigned.
                appLogsManager.scheduleJobs()

                appLogs = AppLogsImpl(appLogsManager, appLogsConfigurator)
                initialized.set(true)
            }

        }
    }
}
