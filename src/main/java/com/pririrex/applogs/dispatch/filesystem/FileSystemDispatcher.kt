/*
 * Exports every chunk through the secondary listener in LogsConfig. It always starts from record
 * id 0 and stores no progress, so each run covers all stored records.
 */
package com.pririrex.applogs.dispatch.filesystem

import com.pririrex.applogs.config.LogsConfig
import com.pririrex.applogs.dispatch.AppLogsDispatcher
import com.pririrex.applogs.repository.logrecord.LogRecordRepository
import com.pririrex.applogs.utils.logging.AppLogger

internal class FileSystemDispatcher(
        logRecordRepository: LogRecordRepository,
        configurator: LogsConfig
) : AppLogsDispatcher(logRecordRepository, configurator) {

    override fun sendChunk(appLogsData: ByteArray, dispatchingStartTime: String, lastId: Long) {
        // A missing listener throws on the first chunk, which fails the whole dispatch
        // Completable.
        val storageClient = configurator.secondaryListener
            ?: throw IllegalStateException("Missing an client to store app logs to file system.")
        val chunkToExport = prepareChunk(appLogsData, dispatchingStartTime)
        storageClient.onBatch(chunkToExport)
    }

    override fun getDispatchStartTime() = 0L

    override fun getLogger() = AppLogger.createLogger("AppLogsExportingManager")

}
