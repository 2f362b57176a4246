package com.pririrex.applogs.utils

import com.pririrex.applogs.LogSink
import com.pririrex.applogs.repository.logrecord.LogRecordRepository

/**
 * Implementation of the {@link LogSink} interface for writing log entities
 * to a {@link LogRecordRepository}.
 */
internal class RepositoryLogSink(private val repository: LogRecordRepository) : LogSink {

    /**
     * Each write becomes one row; the row id is discarded.
     */
    override fun write(logRecord: String) {
        repository.addRecord(logRecord)
    }
}
