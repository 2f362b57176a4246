/*
 * Reads the associated pump's ConnectionInfo once from the connection manager and wraps the
 * outcome in a Result, with failures turned into a Result failure by toResultSingle and the
 * ThrowableMapper.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo

import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetAssociatedPumpInfoUseCase(
    private val pumpConnectionManager: PumpConnectionManager,
    private val throwableMapper: ThrowableMapper
) {

    companion object {

        private val logger = LoggerFactory.getLogger("GetAssociatedPumpInfoUseCase")

        private fun logPumpInfoError(e1: Throwable) {
            logger.warn("Failed to get the associated pump info: ", e1)
        }
    }

    /**
     * firstOrError fails with NoSuchElementException if the stream ends empty. get() unwraps the
     * emitted Optional, so an empty one throws after the doOnError step: that error is not logged
     * but is still mapped by toResultSingle.
     */
    fun getAssociatedPumpInfo(): Single<Result<ConnectionInfo>> = pumpConnectionManager
        .observeConnectionInfo()
        .firstOrError()
        .doOnError(::logPumpInfoError)
        .map { it.get() }
        .toResultSingle(throwableMapper)
}
