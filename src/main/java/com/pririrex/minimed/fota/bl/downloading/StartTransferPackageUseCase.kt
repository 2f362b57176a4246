/*
 * Starts the firmware package transfer through the given FirmwareUpdateObservables, then marks the
 * transfer status NOT_FINISHED. start runs three steps in order: log on subscription,
 * installCompletable, then the status write. HandleCheckTransferredPackageUseCase later sets the
 * status back to UNDEFINED.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class StartTransferPackageUseCase(
    private val setPackageTransferAndCheckTransferredStatusUseCase:
        SetPackageTransferAndCheckTransferredStatusUseCase
) {

    /**
     * Starts transferring the available firmware package to the Pump device.
     *
     * On completion, the [PackageTransferAndCheckTransferredStatus] state is updated to
     *  [PackageTransferAndCheckTransferredStatus.NOT_FINISHED]
     *
     */
    fun start(firmwareUpdateInterface: FirmwareUpdateObservables): Completable {
        // If installCompletable fails, the status is not written and the error reaches the caller.
        // A failure of the status write itself is swallowed, so the returned Completable still
        // completes after a successful install.
        return Completable.fromAction { logStart() }
            .andThen(
                firmwareUpdateInterface.installCompletable
                    .doOnComplete { logCompleted() }
                    .doOnError { e -> logFailure(e) }
            )
            .andThen(
                setPackageTransferAndCheckTransferredStatusUseCase.execute(
                    PackageTransferAndCheckTransferredStatus.NOT_FINISHED
                ).onErrorComplete()
            )
    }

    private companion object {
        /**
         * LOGGER for StartTransferPackageUseCase
         */
        private val LOGGER = LoggerFactory.getLogger("StartTransferPackageUseCase")

        fun logStart() {
            LOGGER.debug("Starting the package transfer.")
        }

        fun logFailure(e: Throwable) {
            LOGGER.warn("The package transfer failed: ${e.message}", e)
        }

        fun logCompleted() {
            LOGGER.debug("Started the package transfer.")
        }
    }
}
