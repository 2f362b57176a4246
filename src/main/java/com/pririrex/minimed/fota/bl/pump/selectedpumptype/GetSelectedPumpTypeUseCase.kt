/*
 * Reads the user-selected pump type and wraps it in a Result. An empty read becomes NONE. A read
 * error is logged at error level but not replaced, so it reaches toResultSingle and is turned into
 * a Result through throwableMapper.
 */
package com.pririrex.minimed.fota.bl.pump.selectedpumptype

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetSelectedPumpTypeUseCase(private val identityRepository: RxDataAccess, private val throwableMapper: ThrowableMapper) {

    // Falls back to NONE when nothing is stored.
    fun getSelectedPumpType(): Single<Result<SelectedPumpType>> =
        identityRepository[SelectedPumpType::class.java]
                .doOnSuccess { logger.debug("The selected pump type is = {}", it) }
                .doOnError { logger.error("The selected pump type is not presented:", it) }
                .toSingle(SelectedPumpType.NONE)
                .toResultSingle(throwableMapper)

    companion object {
        private val logger = LoggerFactory.getLogger("GetSelectedPumpTypeUseCase")
    }
}
