/*
 * Maps each pump upload event to an UPLOADING progress item and estimates the speed from a sliding
 * one-minute window of recent events. The window lives as long as the transformer instance, so it
 * is shared by every stream the transformer is applied to. resetUploadEvents clears the window and
 * has to be subscribed before a new transfer, or events from an earlier upload would skew the
 * speed.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import org.reactivestreams.Publisher
import java.util.Collections.synchronizedList
import java.util.concurrent.TimeUnit

/**
 * Turns upload events into [TransferPackageProgress] items, keeping the events
 * of the last minute in memory to estimate the upload speed.
 */
internal class UploadEventToTransferProgressTransformer : FlowableTransformer<PumpFirmwareEvent, TransferPackageProgress> {

    companion object {
        private const val MINUTE = 60L
    }

    /**
     * Events are kept in arrival order, and calculateUploadSpeed treats the first and last entries
     * as the ends of the window.
     */
    private val uploadEvents = synchronizedList(mutableListOf<PumpFirmwareEvent>())

    override fun apply(upstream: Flowable<PumpFirmwareEvent>): Publisher<TransferPackageProgress> {
        return upstream.concatMap { event -> toTransferProgress(event) }
    }

    /**
     * The event is recorded before the speed is computed, so the current event is always the end
     * of the window used for this item.
     */
    private fun toTransferProgress(uploadEvent: PumpFirmwareEvent): Flowable<TransferPackageProgress> {
        recordUploadEvent(uploadEvent)

        return Flowable.just(TransferPackageProgress(
                stage = TransferPackageProgress.Stage.UPLOADING,
                bytesUploaded = uploadEvent.bytesUploaded,
                bytesTotal = uploadEvent.bytesTotal,
                uploadSpeed = calculateUploadSpeed()
        ))
    }

    /**
     * Pruning is measured from the newest event's timestamp: with the newest event at 90,000 ms,
     * an event at 29,999 ms (60,001 ms older) is removed, while one at 30,000 ms (exactly 60,000
     * ms older) stays.
     */
    private fun recordUploadEvent(uploadEvent: PumpFirmwareEvent) {
        uploadEvents.add(uploadEvent)
        // Clean up events older than 1 minute
        uploadEvents.removeAll { uploadEvent.timestampMillis - it.timestampMillis > TimeUnit.SECONDS.toMillis(MINUTE) }
    }

    /**
     * Example: the first event is 1,000 bytes at 0 ms and the last is 6,000 bytes at 2,500 ms,
     * giving 5,000 bytes over 2 whole seconds (truncated) = 2,500 bytes per second. A single event
     * or a span under one second gives 0, and null comes back only when the list is empty.
     */
    private fun calculateUploadSpeed(): Int? {
        if (uploadEvents.isNotEmpty()) {
            val start = uploadEvents.first()
            val end = uploadEvents.last()
            val bytesDiff = end.bytesUploaded - start.bytesUploaded
            val timeDiffSeconds = TimeUnit.MILLISECONDS.toSeconds(end.timestampMillis - start.timestampMillis)

            // A check against dividing by zero and negative results
            return if (bytesDiff > 0 && timeDiffSeconds > 0) {
                (bytesDiff / timeDiffSeconds).toInt()
            } else {
                0
            }
        }
        return null
    }

    /**
     * The clear is deferred, so it happens when the returned Completable is subscribed, not when
     * this method is called.
     */
    fun resetUploadEvents() = Completable.fromAction { uploadEvents.clear() }
}
