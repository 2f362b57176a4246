package com.pririrex.applogs.config

import com.pririrex.applogs.LogSink
import com.pririrex.applogs.api.LogBatchListener

/**
 * Log settings; most values are persisted, while the listeners are held only in memory.
 */
interface LogsConfig {

    /**
     * @return Public key used for log encryption.
     */
    val publicKey: String?

    fun setPublicKey(publicKey: String)

    /**
     * @return Retention time for the logs in milliseconds.
     */
    var retentionMillis: Long

    /**
     * @return Date/time format pattern.
     */
    var dateFormat: String

    /**
     * Disables or enables logging. Enabling schedules the automatic upload job if it is not scheduled yet;
     * disabling cancels it.
     */
    var isEnabled: Boolean

    /**
     * @return Log upload interval in milliseconds.
     */
    val uploadIntervalMillis: Long

    /**
     * @return Retry interval in milliseconds.
     */
    val retryIntervalMillis: Long

    /**
     * @return Primary log record sink.
     */
    val logsAppender: LogSink

    /**
     * @return Primary log batch listener.
     */
    val primaryListener: LogBatchListener?

    fun setPrimaryListener(client: LogBatchListener)

    /**
     * @return Secondary log batch listener.
     */
    val secondaryListener: LogBatchListener?

    fun setSecondaryListener(client: LogBatchListener)
}
