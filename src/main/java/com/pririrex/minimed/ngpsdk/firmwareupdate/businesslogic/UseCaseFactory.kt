package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure

/**
 * Factory for use cases operating on firmware update engine.
 */
internal class UseCaseFactory(
    private val pumpFirmwareUpdateConfirmationWaitingDurationSec: Int
) {

    /**
     * Creates a confirm update use case.
     *
     * @param confirmUpdateProcedure command/response procedure for requesting and receiving the update confirmation state.
     * @param firmwareUpdateErrorHandler error handler for moving certain low-level errors to the high-level errors used by Firmware Update SDK.
     * @return a new confirm update use case
     */
    fun createConfirmUpdateUseCase(
        confirmUpdateProcedure: ConfirmUpdateProcedure,
        firmwareUpdateErrorHandler: FirmwareUpdateTransformers
    ) = RequestPumpFirmwareUpdateConfirmationUseCase(
            confirmUpdateProcedure,
            firmwareUpdateErrorHandler,
            pumpFirmwareUpdateConfirmationWaitingDurationSec
    )

    /**
     * Casts the provided engine to [FirmwareUpdateObservables] interface.
     */
    fun asTransferEngine(engine: FirmwareUpdateEngineImpl): FirmwareUpdateObservables {
        // The engine implements both interfaces, so these are plain upcasts returning the same
        // instance.
        return engine
    }

    /**
     * Casts the provided engine to [FirmwareUpdateControl] interface.
     */
    fun asUpdateEngine(engine: FirmwareUpdateEngineImpl): FirmwareUpdateControl {
        return engine
    }
}
