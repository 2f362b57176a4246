/*
 * Records the serial number of the pump that was just associated and, when it differs from the
 * stored one, clears the firmware-update state. The stored record is read first and then always
 * overwritten, and the clean-up steps run one after another only after that write. Every error in
 * the chain is logged and then dropped, so the returned Completable completes even when a step
 * fails.
 */
package com.pririrex.minimed.fota.bl.pump.lastassociatedpump

import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase
import com.pririrex.minimed.fota.bl.metadata.DeleteFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class HandleAssociatedPumpUseCase(
    private val getLastAssociatedPumpUseCase: GetLastAssociatedPumpUseCase,
    private val storeLastAssociatedPumpUseCase: StoreLastAssociatedPumpUseCase,
    private val clearCheckUpdateFlowDataUseCase: ClearUpdateStepsUseCase,
    private val deleteFirmwareUpdateMetadataUseCase: DeleteFirmwareUpdateMetadataUseCase,
    private val clearInstallUpdateStateUseCase: DeleteInstallUpdateStateUseCase,
) {
    /**
     * Store the new serial number from the association flow.
     * If the pump was changed clear all updates related data.
     */
    fun handleAssociatedPump(
        pumpInfo: ConnectionInfo,
        firmwareUpdateInterface: FirmwareUpdateObservables,
    ): Completable {
        val serialNumber = pumpInfo.serialNumber
        val pump = LastAssociatedPump(serialNumber)
        // With no stored record, the new pump is the default, so the serials match and only the
        // store runs; for example, stored A and associated B gives a store of B followed by the
        // full clean-up.
        return getLastAssociatedPumpUseCase.getLastAssociatedPump()
            .toSingle(pump)
            .flatMapCompletable {
                storeIfSerialChanged(pump, firmwareUpdateInterface, serialNumber, it.serialNumber)
            }
            .doOnError { logHandleError(it) }
            .onErrorComplete()
    }

    private fun storeIfSerialChanged(
        pump: LastAssociatedPump,
        firmwareUpdateInterface: FirmwareUpdateObservables,
        new: String,
        old: String,
    ) = storeLastAssociatedPumpUseCase.storeLastAssociatedPump(pump)
        .andThen(
            if (new != old) {
                clearPumpStateForUpdate(firmwareUpdateInterface)
            } else {
                Completable.complete()
            },
        )

    /**
     * Each andThen starts the next step only after the previous one completes, so an error skips
     * the rest; the store step before this swallows its own errors, so the clean-up still runs if
     * the write failed.
     */
    private fun clearPumpStateForUpdate(firmwareUpdateInterface: FirmwareUpdateObservables) =
        firmwareUpdateInterface.getCheckForUpdateCompletable()
            .andThen(deleteFirmwareUpdateMetadataUseCase.deleteFirmwareUpdateMetadata())
            .andThen(clearCheckUpdateFlowDataUseCase.clearUpdateSteps())
            .andThen(clearInstallUpdateStateUseCase.execute())

    private fun logHandleError(throwable: Throwable) {
        logger.error("Failed to handle the associated pump info: ", throwable)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("HandleAssociatedPumpUseCase")
    }
}
