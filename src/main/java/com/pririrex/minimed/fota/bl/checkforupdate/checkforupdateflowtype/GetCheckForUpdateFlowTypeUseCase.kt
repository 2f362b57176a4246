/*
 * Reads the stored check-for-update flow type from the identity repository and returns it as a
 * single Result, falling back to SEQUENTIAL when nothing has been stored, while repository errors
 * are logged before the throwable mapper converts them.
 */
package com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype

import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case for getting out the check for update flow type.
 */
class GetCheckForUpdateFlowTypeUseCase(
    private val identityRepository: RxDataAccess,
    private val throwableMapper: ThrowableMapper
) {
    fun getCheckForUpdateFlowType(): Single<Result<CheckForUpdateFlowType>> {
        // An empty lookup becomes SEQUENTIAL through toSingle, and doOnError sits before that
        // step, so only errors from the repository itself get logged.
        return identityRepository[CheckForUpdateFlowType::class.java]
            .doOnError(::logFailure)
            .toSingle(CheckForUpdateFlowType.SEQUENTIAL)
            .toResultSingle(throwableMapper)
    }

    companion object {
        private val log = LoggerFactory.getLogger("GetCheckForUpdateFlowTypeUseCase")
        private fun logFailure(e: Throwable) {
            log.warn("Failed to get the check for update flow type: ", e)
        }
    }
}
