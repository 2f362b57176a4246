package com.pririrex.appanalytics.upload

import com.pririrex.appanalytics.core.AppAnalyticsConfigurator
import com.pririrex.appanalytics.network.UploadRequest
import com.pririrex.appanalytics.repository.AnalyticsRepository
import com.pririrex.appanalytics.utils.Base64Encoder
import com.pririrex.appanalytics.utils.HybridEncryptor
import com.pririrex.appanalytics.utils.PayloadBuffer
import com.pririrex.appanalytics.utils.TimeProvider
import io.reactivex.Completable
import java.util.Date
import java.util.zip.DeflaterInputStream
import org.slf4j.LoggerFactory

/**
 * Responsible for dispatching app analytics data in chunks(or batches).
 *
 * @property configurator The configurator that provides configuration is needed for dispatching.
 */
internal class AppAnalyticsUploadingManager(
    private val recordRepository: AnalyticsRepository,
    private val configurator: AppAnalyticsConfigurator
) {

    companion object {
        private val logger = LoggerFactory.getLogger("AppAnalyticsUploadingManager")

        /** Compresses ByteArray with Deflater. */
        fun compress(data: ByteArray): ByteArray {
            // DeflaterInputStream yields the compressed form of whatever it reads, so reading it
            // to the end returns the whole deflated array.
            return DeflaterInputStream(data.inputStream()).readBytes()
        }
    }

    /**
     * Asynchronously uploads app analytics. If the compressed records exceed the chunk size limit,
     * they will be split into several chunks and delivered to the network client at the separate calls.
     *
     * @return Completable that completes when app analytics upload is finished or fails with an error.
     */
    fun upload(): Completable {
        // The work runs only when the Completable is subscribed, and any exception thrown while
        // dispatching becomes the Completable's error.
        return Completable.fromAction { dispatchInChunks() }
    }

    /** Dispatches to network client a plurality chunks of app analytics loaded from database. */
    private fun dispatchInChunks() {
        val recordsPerChunk = configurator.recordsPerChunk
        val payloadBuffer = PayloadBuffer()
        var offset = 0
        val currentDate = TimeProvider.getCurrentDate()
        // Records are read in pages of 500, and the offset moves forward by the same step, so page
        // size and step must stay equal.
        val rangeDeletingThreshold = 500
        var chunkNumber = 0

        while (true) {
            // After a chunk is sent and its records deleted, the remaining rows move up to fill the
            // deleted range, so the offset then skips only the page carried into the next chunk.
            val records = recordRepository.getRecords(offset = offset, limit = rangeDeletingThreshold)

            // Too few records left to fill a chunk; they stay in the database for a later upload.
            if (records.size < recordsPerChunk) {
                break
            }
            offset += rangeDeletingThreshold

            // New records are staged first so the size check covers what has been committed plus
            // this page, and nothing is committed before that check.
            payloadBuffer.stageRecords(records)

            val compressed = compress(payloadBuffer.payload)
            logger.debug("Compressed incremented data size is {} bytes.", compressed.size)

            // Once the combined payload deflates to more than 204800 bytes, only the earlier
            // committed pages are sent, and the staged page is carried into the next chunk.
            if (compressed.size > 204800L) {
                logger.debug("Compressed incremented data size is exceed the limit of {} bytes.", 204800L)
                val committedPayload = payloadBuffer.committedPayload
                chunkNumber += 1
                uploadChunk(
                    currentDate,
                    committedPayload,
                    chunkNumber
                )
                // Deletion goes by the first and last id of the committed records, which are the
                // records just sent.
                removeUploadedRecords(
                    from = payloadBuffer.committedFirstTime,
                    to = payloadBuffer.committedLastTime
                )

                payloadBuffer.clearCommitted()
                offset = records.size
            }

            // The staged page becomes part of the committed payload only after the overflow check,
            // whether or not a chunk was just sent.
            payloadBuffer.commitStaged()
            payloadBuffer.clearStaged()
        }

        // Leftover committed pages are sent as the final chunk, numbered one past the last one
        // sent, and chunk numbers start at 1.
        if (payloadBuffer.committedPayload.isNotEmpty()) {
            uploadChunk(
                currentDate,
                payloadBuffer.committedPayload,
                chunkNumber + 1
            )
            removeUploadedRecords(
                from = payloadBuffer.committedFirstTime,
                to = payloadBuffer.committedLastTime
            )
        } else {
            logger.debug("No enough analytics records in database for uploading.")
        }
    }

    /** Removes uploaded records from the local database. */
    private fun removeUploadedRecords(from: Long, to: Long) {
        recordRepository.deleteRecordsInRange(from = from, to = to)
        logger.debug("Uploaded app analytics data removed from the database.")
    }

    /**
     * Prepares the payload for uploading to the server. The algorithm is:
     *
     *  1. Compress the payload.
     *  2. Encrypt it with the RSA public key.
     *  3. Encode encrypted storage via the base-64.
     *
     * @param payload The chunk of app analytics records that should be sent to the server.
     */
    private fun buildPayload(payload: ByteArray): String {
        val publicKey = configurator.getPublicKey()

        // Without a key nothing is compressed or sent, and the exception makes the upload
        // Completable fail.
        if (publicKey.isNullOrEmpty()) {
            logger.error("Cannot upload app analytics data due to missing Public RSA key for encryption.")
            throw IllegalStateException("No Public RSA key encryption.")
        }

        // The payload is deflated here even though the loop compressed it earlier; that earlier
        // result was only used to measure size.
        val compressed = compress(payload)
        logger.debug("Compressed app analytics data size is {} bytes.", compressed.size)
        val encrypted = HybridEncryptor.encrypt(compressed, publicKey)
        logger.debug("Encrypted app analytics data size is {} bytes.", encrypted.size)
        val encoded = Base64Encoder.encode(encrypted)
        logger.debug("Base64 encoded app analytics data size is {} bytes.", encoded.length)

        return encoded
    }

    /** Uploads a single chunk of app analytics to the network client. */
    private fun uploadChunk(uploadTime: Date, payload: ByteArray, chunkNumber: Int) {
        logger.debug("Started uploading of app analytics chunk data({} bytes).", payload.size)
        // This check runs before the payload is built, so a missing client fails before any
        // encryption work is done.
        val networkClient = configurator.networkClient
            ?: throw IllegalStateException("Missing network client to send app analytics to CareLink.")
        val encodedPayload = buildPayload(payload)
        val uploadRequest = UploadRequest(uploadTime, encodedPayload, chunkNumber)
        // Records are deleted only after this call returns, so a throwing client leaves its chunk
        // in the database.
        networkClient.send(uploadRequest)

        logger.debug("App analytics data uploaded successfully.")
    }
}
