package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import io.reactivex.Observable
import org.slf4j.LoggerFactory

class IsInstallUpdateInProgressUseCase(
    private val firmwareUpdateEngine: FirmwareUpdateControl
) {

    companion object {
        private val logger = LoggerFactory.getLogger("IsInstallUpdateInProgressUseCase")
    }

    /**
     * Always emits false first; an engine error is logged and mapped to IDLE, which then completes
     * the stream, so subscribers see false rather than an error.
     */
    fun observeIsInProgress(): Observable<Boolean> {
        return firmwareUpdateEngine.getFirmwareUpdateStates()
            .doOnError { error -> logger.warn("Failed to observe engine state: ", error) }
            .onErrorReturnItem(FirmwareUpdateState.IDLE)
            .startWith(FirmwareUpdateState.IDLE)
            .map(::isConfirmUpdate)
            // The engine's stream replays its current state after the IDLE above: an answer
            // repeating the last one is dropped, so callers act once per change.
            .distinctUntilChanged()
            .toObservable()
    }

    /**
     * Only CONFIRM_UPDATE counts as in progress; every other state maps to false.
     */
    private fun isConfirmUpdate(state: FirmwareUpdateState) =
        state == FirmwareUpdateState.CONFIRM_UPDATE
}
