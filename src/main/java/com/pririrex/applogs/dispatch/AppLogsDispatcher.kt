/*
 * Reads stored log records in pages of 500 and packs whole pages into chunks whose deflated size
 * stays within a limit, passing each chunk to the subclass's sendChunk. dispatchAsync wraps the
 * whole loop in a Completable, so nothing is read until it is subscribed. Subclasses supply the
 * record id to start from, the logger and the delivery step. Before delivering, they call
 * prepareChunk to compress, hybrid-encrypt and Base64-encode the bytes.
 */
package com.pririrex.applogs.dispatch

import com.pririrex.applogs.EncryptedLogChunk
import com.pririrex.applogs.config.LogsConfig
import com.pririrex.applogs.crypto.HybridEncryptor
import com.pririrex.applogs.repository.logrecord.LogRecordRepository
import com.pririrex.applogs.utils.Base64Encoder
import com.pririrex.applogs.utils.LogBuffer
import com.pririrex.applogs.utils.TimeUtils
import com.pririrex.applogs.utils.logging.AppLogger
import io.reactivex.Completable
import java.util.zip.DeflaterInputStream

internal abstract class AppLogsDispatcher(
        private val logRecordRepository: LogRecordRepository,
        protected val configurator: LogsConfig
) {

    companion object {

        /**
         * Chunk of logs is compressed using Deflate algorithm.
         */
        fun compress(data: ByteArray): ByteArray {
            // readBytes drains the stream to its end, so the whole compressed result is held in
            // memory.
            return DeflaterInputStream(data.inputStream()).readBytes()
        }

    }

    /**
     * The chunk is expected to start with a timestamp written in configurator.dateFormat. The
     * first dateFormat.length bytes are read as that text, so the written date must be exactly as
     * long as its pattern. A null parse result throws IllegalStateException.
     */
    private fun extractFirstRecordTime(appLogsData: ByteArray): String {
        val dateFormat = this.configurator.dateFormat
        // Casting to string the bytes containing the first log record time.
        val time = TimeUtils.parseDate(dateFormat, String(appLogsData.copyOfRange(0, dateFormat.length)))?.time
                ?: throw IllegalStateException("Cannot extract time of first log record.")

        // Uses the same pattern as the dispatch start time, so both values in an EncryptedLogChunk
        // share one format.
        return TimeUtils.formatDate("yyyy-MM-dd_HH-mm-ss", time)
    }

    private fun logChunkInfo(
            firstRecordTime: String,
            dispatchStartTime: String,
            compressed: ByteArray,
            encrypted: ByteArray,
            encoded: String
    ) {
        val logger = getLogger()
        logger.info("Time of first recorded log message in the chunk: $firstRecordTime.")
        logger.info("Dispatching start time: $dispatchStartTime.")
        logger.info("Compressed data chunk size: ${compressed.size}.")
        logger.info("Encrypted data chunk size: ${encrypted.size}.")
        logger.info("Base64 encoded data chunk size: ${encoded.length}.")
    }

    /**
     * Each pass loads a page as pending. If committed plus pending data would compress to more
     * than 3816816 bytes, only the committed part is sent and cleared. The pending page is then
     * committed and starts the next chunk, so a chunk never splits a page.
     */
    private fun dispatchInChunks() {
        // Computed once, so every chunk sent in one run carries the same start time.
        val now = TimeUtils.formatDate("yyyy-MM-dd_HH-mm-ss", TimeUtils.currentTimeMillis())
        val buffer = LogBuffer()
        // The starting id stays fixed for the whole run, so paging moves only through this offset,
        // 500 records per pass.
        var offset = 0
        val dispatchStart = getDispatchStartTime()

        do {
            val loadedRecords = logRecordRepository.fetchRecords(
                    fromId = dispatchStart,
                    offset = offset,
                    limit = 500
            )
            // The first empty page ends the loop, so a run with no records sends nothing.
            if (loadedRecords.isEmpty()) break
            buffer.loadPending(loadedRecords)
            // send what is committed so far once the compressed chunk would grow over the size limit
            if (compress(buffer.getAllBytes()).size > 3816816L) {
                sendChunk(buffer.committedBytes, now, buffer.committedLastId)
                buffer.clearCommitted()
            }
            buffer.commit()
            offset += 500
        } while (true)

        // do not send empty chunk
        if (buffer.committedBytes.isEmpty()) return

        // Sends what is left after the last full-size send.
        sendChunk(buffer.committedBytes, now, buffer.committedLastId)
    }

    /**
     * Fails before any work when the public key is null or empty. The first record time is read
     * from the raw bytes before compression, because the compressed data no longer starts with
     * readable text.
     */
    protected fun prepareChunk(appLogsData: ByteArray, exportStartingTime: String): EncryptedLogChunk {
        val publicKey = configurator.publicKey.takeUnless(String?::isNullOrEmpty)
            ?: throw IllegalStateException("No Public RSA key for logs encryption.")
        val firstRecordTime = extractFirstRecordTime(appLogsData)
        val compressedData = compress(appLogsData)
        val encryptedData = HybridEncryptor.encrypt(compressedData, publicKey)
        val encodedChunkMessage = Base64Encoder.encode(encryptedData)
        logChunkInfo(firstRecordTime, exportStartingTime, compressedData, encryptedData, encodedChunkMessage)
        return EncryptedLogChunk(encodedChunkMessage, firstRecordTime, exportStartingTime)
    }

    fun dispatchAsync(): Completable {
        // Any exception thrown by a fetch, the encryption or a send reaches subscribers as
        // onError.
        return Completable.fromAction { dispatchInChunks() }
    }

    protected abstract fun sendChunk(appLogsData: ByteArray, dispatchingStartTime: String, lastId: Long)

    protected abstract fun getDispatchStartTime(): Long

    protected abstract fun getLogger(): AppLogger

}
