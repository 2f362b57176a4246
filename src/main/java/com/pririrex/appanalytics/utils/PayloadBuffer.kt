package com.pririrex.appanalytics.utils

import com.pririrex.appanalytics.repository.entity.AnalyticRecordEntity

/**
 * A class that represents a double buffering payload. It means that
 * one buffer (committed) might be in use while another
 * buffer (staged) is growing with new analytics records.
 */
internal class PayloadBuffer {

    var committedPayload: ByteArray = byteArrayOf()
        private set
    private var stagedPayload: ByteArray = byteArrayOf()
    private var firstRecordingTime = 0L
    private var lastRecordingTime = 0L
    var committedLastTime: Long = 0L
        private set
    var committedFirstTime: Long = 0L
        private set

    val payload: ByteArray
        get() = committedPayload + stagedPayload

    /**
     * Stages these records for later commit.
     *
     * @param records The records to stage.
     */
    fun stageRecords(records: List<AnalyticRecordEntity>) {
        // Each message is inserted as-is, so messages must already be valid JSON for the result to
        // be a JSON array.
        stagedPayload = serializeRecords(records)
        // Both first() and last() throw on an empty list; these hold record ids, not recording
        // times.
        firstRecordingTime = records.first().id
        lastRecordingTime = records.last().id
    }


    /**
     * Serializes records into a byte array.
     * The serialized format is as follows:
     *
     * [<event>,<event>,<...>]
     *
     * @return The serialized records as a byte array.
     */
    private fun serializeRecords(records: List<AnalyticRecordEntity>): ByteArray {
        // Example: 3 messages of 10 chars give 1 + 2 + 30 + 1 = 34 chars.
        val maxBuilderSize = 1 + (records.size - 1) * (1) + records.sumOf { it.message.length } + 1
        val builder = StringBuilder(maxBuilderSize)
        records.joinTo(
            builder,
            separator = ",",
            prefix = "[",
            postfix = "]"
        ) {
            it.message
        }
        // Uses UTF-8, the Kotlin default charset.
        return builder.toString().toByteArray()
    }

    /**
     * Clears the committed record buffer.
     */
    fun clearCommitted() {
        committedPayload = byteArrayOf()
        committedFirstTime = 0L
        committedLastTime = 0L
    }

    /**
     * Clears the staged record buffer.
     */
    fun clearStaged() {
        stagedPayload = byteArrayOf()
        lastRecordingTime = 0L
        firstRecordingTime = 0L
    }

    /**
     * Persist storage staged with the committed area by appending staged to committed.
     */
    fun commitStaged() {
        // The first time is kept only when committed was empty, so it spans every commit until it
        // is cleared.
        if (committedPayload.isEmpty()) {
            committedFirstTime = firstRecordingTime
        }
        committedLastTime = lastRecordingTime
        // Joining two arrays gives "][" between them, not one JSON array.
        committedPayload += stagedPayload
    }
}
