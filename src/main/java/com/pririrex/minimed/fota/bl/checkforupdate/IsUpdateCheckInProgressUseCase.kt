/*
 * Answers once whether the firmware update engine is currently checking for an update, by taking
 * the first state from the engine's state stream.
 */
package com.pririrex.minimed.fota.bl.checkforupdate

import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Get check in progress use case.
 *
 * @property firmwareUpdateEngine Firmware Update Engine.
 * @property throwableMapper Throwable mapper.
 */
class IsUpdateCheckInProgressUseCase(
    private val firmwareUpdateEngine: FirmwareUpdateControl,
    private val throwableMapper: ThrowableMapper,
) {
    /**
     * Only CHECK_FOR_UPDATE gives true. A stream error is logged and becomes IDLE, and a stream
     * that completes without emitting also yields IDLE through first, so both cases give false
     * rather than an error.
     */
    fun observeCheckInProgress(): Single<Boolean> =
        firmwareUpdateEngine.getFirmwareUpdateStates()
            .doOnError { logObserveError(it) }
            .onErrorReturnItem(FirmwareUpdateState.IDLE)
            .first(FirmwareUpdateState.IDLE)
            .map(::isCheckInProgress)

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("IsUpdateCheckInProgressUseCase")
        private fun isCheckInProgress(state: FirmwareUpdateState) = state == FirmwareUpdateState.CHECK_FOR_UPDATE
        private fun logObserveError(e: Throwable) = logger.warn("Failed to observe engine state: ", e)
    }
}
