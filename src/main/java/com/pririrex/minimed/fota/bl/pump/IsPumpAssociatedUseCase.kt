/*
 * Answers whether a pump is associated: the check is whether the first Optional<ConnectionInfo>
 * emitted by the connection manager holds a value, and the answer is wrapped in a Result.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo

import io.reactivex.Single
import org.slf4j.LoggerFactory

import java.util.Optional

class IsPumpAssociatedUseCase(
    private val pumpConnectionManager: PumpConnectionManager,
    private val throwableMapper: ThrowableMapper
) {

    companion object {

        private val logger = LoggerFactory.getLogger("IsPumpAssociatedUseCase")

        private fun logObserveError(e1: Throwable) {
            logger.warn("Failed to observe the associated pump: ", e1)
        }
    }

    /**
     * first(Optional.empty()) makes a stream that completes without emitting count as not
     * associated, giving Success(false) instead of an error. Only real stream errors are logged
     * and become a Result failure.
     */
    fun isPumpAssociated(): Single<Result<Boolean>> = pumpConnectionManager
        .observeConnectionInfo()
        .first(Optional.empty())
        .doOnError(::logObserveError)
        .map(Optional<ConnectionInfo>::isPresent)
        .toResultSingle(throwableMapper)
}
