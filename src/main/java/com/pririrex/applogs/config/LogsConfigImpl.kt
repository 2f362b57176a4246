/*
 * Backs LogsConfig with a SettingsRepository. Each getter reads the stored value and falls back to
 * a fixed default when the repository returns null, and each setter writes straight through.
 * Setting isEnabled also drives the AppLogsJobScheduler. The two batch listeners live only in
 * fields of this instance and are never stored.
 */
package com.pririrex.applogs.config

import com.pririrex.applogs.LogSink
import com.pririrex.applogs.api.LogBatchListener
import com.pririrex.applogs.job.AppLogsJobScheduler
import com.pririrex.applogs.repository.settings.SettingsRepository
import java.util.concurrent.TimeUnit

internal class LogsConfigImpl(
    private val keyValueRepository: SettingsRepository,
    override val logsAppender: LogSink,
    private val jobManager: AppLogsJobScheduler
) : LogsConfig {

    override val publicKey: String?
        get() = keyValueRepository.publicKey

    override fun setPublicKey(publicKey: String) {
        keyValueRepository.setPublicKey(publicKey)
    }

    override var retentionMillis: Long
        get() = keyValueRepository.timestamp ?: DEFAULT_RETENTION_MILLIS
        set(value) {
            keyValueRepository.setTimestamp(value)
        }

    override var dateFormat: String
        get() = keyValueRepository.getFormat() ?: DEFAULT_DATE_FORMAT
        set(format) {
            keyValueRepository.setFormat(format)
        }

    override var isEnabled: Boolean
        get() = keyValueRepository.isEnabled() ?: false
        set(value) {
            // The flag is saved before the job is touched. Enabling while a job is already
            // scheduled leaves that job alone, so it keeps the interval it was scheduled with.
            keyValueRepository.setEnabled(value)

            if (value) {
                if (!jobManager.isAutoUploadScheduled()) {
                    jobManager.scheduleAutoUpload(uploadIntervalMillis)
                }
            } else {
                jobManager.cancelAutoUpload()
            }
        }

    override val uploadIntervalMillis: Long
        get() = keyValueRepository.sequence ?: DEFAULT_UPLOAD_INTERVAL_MILLIS

    override val retryIntervalMillis: Long
        get() = keyValueRepository.lastSyncTime ?: DEFAULT_RETRY_INTERVAL_MILLIS

    /**
     * Held in memory only and null until set, so a newly built instance starts with no listeners.
     */
    private var primary: LogBatchListener? = null

    private var secondary: LogBatchListener? = null

    override val primaryListener: LogBatchListener?
        get() = primary

    override fun setPrimaryListener(client: LogBatchListener) {
        primary = client
    }

    override val secondaryListener: LogBatchListener?
        get() = secondary

    override fun setSecondaryListener(client: LogBatchListener) {
        secondary = client
    }

    companion object {
        private val DEFAULT_RETENTION_MILLIS = TimeUnit.DAYS.toMillis(7)
        private val DEFAULT_UPLOAD_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(24)
        private val DEFAULT_RETRY_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12)
        private const val DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss,SSS"
    }

}
