/*
 * Reads the nested association flow's result type from the identity repository. A read error is
 * logged and, like an empty read, turned into NONE, so the returned Single always succeeds.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow.nestedresult

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetNestedPumpAssociationFlowResultTypeUseCase(private val identityRepository: RxDataAccess) {
    // Falls back to NONE when reading fails or nothing is stored.
    fun getNestedPumpAssociationFlowResultType(): Single<NestedPumpAssociationFlowResultType> {
        return identityRepository[NestedPumpAssociationFlowResultType::class.java]
            .doOnError { logger.warn("Failed to get the nested pump association flow result type: ", it) }
            .onErrorReturnItem(NestedPumpAssociationFlowResultType.NONE)
            .toSingle(NestedPumpAssociationFlowResultType.NONE)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("GetNestedPumpAssociationFlowResultTypeUseCase")
    }
}
