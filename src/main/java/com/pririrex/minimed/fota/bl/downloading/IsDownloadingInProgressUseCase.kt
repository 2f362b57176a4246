/*
 * Reports whether a firmware download is running by taking the first state the engine's state
 * stream emits and comparing it with TRANSFER_PACKAGE. Stream errors are logged and replaced with
 * IDLE, and an empty stream also yields IDLE, so both cases give false instead of an error.
 */
package com.pririrex.minimed.fota.bl.downloading

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Checks whether the engine's current state is the package transfer state.
 */
class IsDownloadingInProgressUseCase(private val firmwareUpdateEngine: FirmwareUpdateControl,
                                     private val throwableMapper: ThrowableMapper) {

    /**
     * onErrorReturnItem comes before first, so a failing stream still produces a single IDLE,
     * which maps to false.
     */
    fun execute(): Single<Boolean> =
            firmwareUpdateEngine
                    .getFirmwareUpdateStates()
                    .doOnError { throwable -> logEngineStateError(throwable) }
                    .onErrorReturnItem(FirmwareUpdateState.IDLE)
                    .first(FirmwareUpdateState.IDLE)
                    .map<Boolean>(::isTransferPackageState)

    companion object {

        private val logger = LoggerFactory.getLogger("IsDownloadingInProgressUseCase")

        private fun isTransferPackageState(state: FirmwareUpdateState) = state == FirmwareUpdateState.TRANSFER_PACKAGE

        private fun logEngineStateError(throwable: Throwable) {
            logger.warn("Failed to observe engine state: ", throwable)
        }
    }
}
