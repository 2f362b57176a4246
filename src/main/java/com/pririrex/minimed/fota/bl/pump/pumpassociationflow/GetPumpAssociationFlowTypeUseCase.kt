/*
 * Reads the stored pump association flow type from the identity repository. A read error is logged
 * and then replaced by MAIN, just as an empty read is, so callers always get a value and never an
 * error from this chain.
 */
package com.pririrex.minimed.fota.bl.pump.pumpassociationflow

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetPumpAssociationFlowTypeUseCase(private val identityRepository: RxDataAccess) {

    // Falls back to MAIN when reading fails or nothing is stored.
    fun getPumpAssociationFlowType(): Single<PumpAssociationFlowType> {
        return identityRepository[PumpAssociationFlowType::class.java]
            .doOnError { logger.warn("Failed to get the pump association flow type: ", it) }
            .onErrorReturnItem(PumpAssociationFlowType.MAIN)
            .toSingle(PumpAssociationFlowType.MAIN)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("GetPumpAssociationFlowTypeUseCase")
    }
}
