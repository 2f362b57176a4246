/*
 * Answers once whether the firmware update engine is in any state other than IDLE, by taking the
 * first state that the engine's state stream emits.
 */
package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Get check or downloading to pump in progress use case.
 *
 * @property firmwareUpdateEngine Firmware Update Engine.
 * @property throwableMapper Throwable mapper.
 */
class IsUpdateCheckOrDownloadingToPumpInProgressUseCase(
    private val firmwareUpdateEngine: FirmwareUpdateControl,
    private val throwableMapper: ThrowableMapper,
) {
    /**
     * This is broader than the check-only query: CHECK_FOR_UPDATE, or any other non-IDLE state,
     * gives true. A stream error is logged and mapped to IDLE, and an empty stream defaults to
     * IDLE, so both give false instead of failing.
     */
    fun observeCheckOrDownloadingInProgress(): Single<Boolean> =
        firmwareUpdateEngine.getFirmwareUpdateStates()
            .doOnError { logObserveError(it) }
            .onErrorReturnItem(FirmwareUpdateState.IDLE)
            .first(FirmwareUpdateState.IDLE)
            .map(::isNotIdle)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("IsUpdateCheckOrDownloadingToPumpInProgressUseCase")
        private fun isNotIdle(state: FirmwareUpdateState) = state != FirmwareUpdateState.IDLE
        private fun logObserveError(e: Throwable) = logger.warn("Failed to observe engine state: ", e)
    }
}
