/*
 * Stores a chosen check-for-update flow type in the identity repository, where
 * GetCheckForUpdateFlowTypeUseCase later reads it, and reports the outcome as a Result.
 */
package com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype

import com.pririrex.minimed.fota.bl.result.toResultCompletable
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Use case for setting a new check for update flow type.
 */
class SetCheckForUpdateFlowTypeUseCase(
    private val identityRepository: RxDataAccess,
    private val throwableMapper: ThrowableMapper
) {

    fun setFlowType(type: CheckForUpdateFlowType): Single<Result<Unit>> {
        // ignoreElement drops the value emitted by add, so callers learn only success or a mapped
        // failure, and any failure is logged first.
        return identityRepository.add(type)
            .doOnError(::logFailure)
            .ignoreElement()
            .toResultCompletable(throwableMapper)
    }

    companion object {
        private val log = LoggerFactory.getLogger("SetCheckForUpdateFlowTypeUseCase")
        private fun logFailure(e: Throwable) {
            log.warn("Failed to set the check for update flow type: ", e)
        }
    }
}
