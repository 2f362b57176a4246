/*
 * Persists the nested association flow's result type and turns the outcome of the write into a
 * Result, logging a warning if the write fails.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class SetNestedPumpAssociationFlowResultTypeUseCase(
    private val identityRepository: RxDataAccess,
    private val throwableMapper: ThrowableMapper
) {
    fun setNestedPumpAssociationFlowResultType(type: NestedPumpAssociationFlowResultType): Single<Result<Unit>> =
        identityRepository.add(type)
            .doOnError { logger.warn("Failed to set the nested pump association flow result type: ", it) }
            .ignoreElement()
            .toResultCompletable(throwableMapper)

    companion object {
        private val logger = LoggerFactory.getLogger("SetNestedPumpAssociationFlowResultTypeUseCase")
    }
}
