package com.pririrex.applogs

/**
 * One exported or uploaded chunk of logs, as handed to a [com.pririrex.applogs.api.LogBatchListener].
 *
 * @property data The Base64 text of the Deflate-compressed, hybrid-encrypted log lines.
 * @property firstRecordTime The time of the chunk's first log line, as "yyyy-MM-dd_HH-mm-ss".
 * @property dispatchStartTime The time the export or upload started, as "yyyy-MM-dd_HH-mm-ss".
 */
data class EncryptedLogChunk(
    val data: String,
    val firstRecordTime: String,
    val dispatchStartTime: String
)
