/*
 * Streams the pump's package transfer progress as DownloadProgress values wrapped in Result, and
 * logs start, completion and failure. observe logs on subscription and maps each progress item
 * through TransferPackageProgressMapper. toResultFlowable with errorMapper then turns the stream
 * into Results.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.bl.storage.ErrorMapper
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultFlowable
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import io.reactivex.Flowable
import org.slf4j.LoggerFactory

class HandleTransferPackageProgressUseCase(
    private val errorMapper: ErrorMapper,
    private val progressMapper: TransferPackageProgressMapper
) {

    /**
     * Subscribes on the progress of the package download
     *
     * This method returns the [Flowable] with [Result] of [DownloadProgress] value.
     * An error will have the information which error happened.
     */
    fun observe(
        firmwareUpdateInterface: FirmwareUpdateObservables
    ): Flowable<Result<DownloadProgress>> {
        // Each item is mapped by TransferPackageProgressMapper. For example, 42.6 percent becomes
        // 43, and 125 remaining seconds become ceil(2.08) = 3 minutes, or 90 minutes when the
        // estimate is missing. The completion and error logs fire before toResultFlowable converts
        // the terminal event.
        return Completable.fromAction { logObserving() }
            .andThen(
                firmwareUpdateInterface.transferProgress
                    .doOnComplete { logCompleted() }
                    .doOnError { e -> logFailure(e) }
                    .map(progressMapper::apply)
            ).toResultFlowable(errorMapper)
    }

    private companion object {
        /**
         * LOGGER for HandleTransferPackageProgressUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("HandleTransferPackageProgressUseCase")

        fun logObserving() {
            LOGGER.debug("Observing the transfer package progress.")
        }

        fun logFailure(e: Throwable) {
            LOGGER.warn("Package transfer failed: ", e)
        }

        fun logCompleted() {
            LOGGER.debug("Package transfer completed successfully.")
        }
    }
}
