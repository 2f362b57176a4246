/*
 * Resets the pump pairing flow by discarding the associated pump and then deleting five stored
 * record types from the identity repository, one after another. The chain always ends in
 * completion, so callers cannot tell a full reset from a partial one.
 */
package com.pririrex.minimed.fota.bl.home.state

import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase
import com.pririrex.minimed.fota.bl.pump.isinitialpairing.IsInitialPairing
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.LastAssociatedPump
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowType
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult.NestedPumpAssociationFlowResultType
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SelectedPumpType
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess

import io.reactivex.Completable

import org.slf4j.LoggerFactory

class ClearPairDeviceFlowDataUseCase(
    private val discardAssociatedPumpUseCase: DiscardAssociatedPumpUseCase,
    private val identityRepository: RxDataAccess
) {

    /**
     * andThen starts each step only after the previous one completes, so a failure skips every
     * later deletion and leaves those records in place.
     */
    fun clearPairDeviceFlowData(): Completable = discardAssociatedPumpUseCase.discardAssociatedPump()
        .andThen(identityRepository.deleteAll(IsInitialPairing::class.java))
        .andThen(identityRepository.deleteAll(LastAssociatedPump::class.java))
        .andThen(identityRepository.deleteAll(PumpAssociationFlowType::class.java))
        .andThen(identityRepository.deleteAll(NestedPumpAssociationFlowResultType::class.java))
        .andThen(identityRepository.deleteAll(SelectedPumpType::class.java))
        .doOnError {
            // The error is logged here and then swallowed by onErrorComplete.
            logger.warn("Failed to clear pair device flow data: ", it)
        }.onErrorComplete()

    companion object {
        private val logger = LoggerFactory.getLogger("ClearPairDeviceFlowDataUseCase")
    }
}
