/*
 * Saves the pump type the user selected and reports success or failure as a Result instead of as
 * an erroring stream.
 */
package com.pririrex.minimed.fota.bl.pump.selectedpumptype

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class SetSelectedPumpTypeUseCase(private val identityRepository: RxDataAccess, private val throwableMapper: ThrowableMapper) {

    fun setSelectedPumpType(selectedPumpType: SelectedPumpType): Single<Result<Unit>> =
        identityRepository.add(selectedPumpType)
                .doOnError { logger.error("Failed to set selected pump type. Reason: ", it) }
                .ignoreElement()
                .toResultCompletable(throwableMapper)

    companion object {
        private val logger = LoggerFactory.getLogger("SetSelectedPumpTypeUseCase")
    }
}
