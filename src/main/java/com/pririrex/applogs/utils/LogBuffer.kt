/*
 * Builds a byte payload from log records in two stages. loadPending turns a batch into
 * newline-separated UTF-8 text. getAllBytes returns the committed bytes followed by the pending
 * ones, and commit appends the pending batch to the committed bytes and keeps its last id.
 */
package com.pririrex.applogs.utils

import com.pririrex.applogs.repository.db.logentity.LogRecordEntity

internal class LogBuffer {

    private val logsStringBuilder = StringBuilder()

    var committedBytes: ByteArray = ByteArray(0)
        private set
    var committedLastId: Long = 0L
        private set

    private var pendingBytes: ByteArray = ByteArray(0)
    private var pendingLastId: Long = 0L

    private fun List<LogRecordEntity>.toUtf8Bytes(): ByteArray {
        forEach { logsStringBuilder.append(it.message).append('\n') }
        return logsStringBuilder.toString().apply {
            logsStringBuilder.clear()
        }.toByteArray()
    }

    /**
     * records must not be empty, since last() throws otherwise; each call replaces any batch not
     * yet committed.
     */
    fun loadPending(records: List<LogRecordEntity>) {
        pendingBytes = records.toUtf8Bytes()
        pendingLastId = records.last().id
    }

    fun getAllBytes(): ByteArray = committedBytes + pendingBytes

    fun clearCommitted() {
        committedBytes = ByteArray(0)
        committedLastId = 0L
    }

    fun commit() {
        committedBytes = committedBytes + pendingBytes
        committedLastId = pendingLastId
        pendingBytes = ByteArray(0)
        pendingLastId = 0L
    }
}
