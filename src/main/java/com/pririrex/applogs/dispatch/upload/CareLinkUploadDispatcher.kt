/*
 * Uploads chunks through the primary listener in LogsConfig. The next run resumes from the id
 * saved in SettingsRepository, or from 0 when nothing is stored.
 */
package com.pririrex.applogs.dispatch.upload

import com.pririrex.applogs.config.LogsConfig
import com.pririrex.applogs.dispatch.AppLogsDispatcher
import com.pririrex.applogs.repository.logrecord.LogRecordRepository
import com.pririrex.applogs.repository.settings.SettingsRepository
import com.pririrex.applogs.utils.logging.AppLogger

internal class CareLinkUploadDispatcher(
        logRecordRepository: LogRecordRepository,
        configurator: LogsConfig,
        private val keyValueRepository: SettingsRepository
) : AppLogsDispatcher(logRecordRepository, configurator) {

    override fun sendChunk(appLogsData: ByteArray, dispatchingStartTime: String, lastId: Long) {
        val uploadingClient = configurator.primaryListener
            ?: throw IllegalStateException("Missing an client to send app logs to CareLink.")
        val chunkToUpload = prepareChunk(appLogsData, dispatchingStartTime)
        uploadingClient.onBatch(chunkToUpload)
        // The last id is saved only after onBatch returns. If onBatch throws, the stored id stays
        // unchanged and the next run reads those records again.
        keyValueRepository.setExpiry(lastId)
    }

    override fun getDispatchStartTime() = keyValueRepository.expiry ?: 0L

    override fun getLogger() = AppLogger.createLogger("AppLogsUploadingManager")

}
