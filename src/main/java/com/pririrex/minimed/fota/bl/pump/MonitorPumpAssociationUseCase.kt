/*
 * Relays the pump connection manager's association events to callers as a stream of Result values,
 * logging any failure on the way. A new stream is built on each call, and the log step sits before
 * toResultFlowable so the raw throwable is recorded before the stream is handed over with the
 * throwable mapper.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.fota.bl.result.toResultFlowable
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent
import io.reactivex.Flowable
import org.slf4j.LoggerFactory

class MonitorPumpAssociationUseCase(
    private val pumpConnectionManager: PumpConnectionManager,
    private val throwableMapper: ThrowableMapper,
) {
    fun monitorAssociation(): Flowable<Result<AssociationEvent>> =
        pumpConnectionManager.observeAssociation()
            .doOnError { logAssociationFailure(it) }
            .toResultFlowable(throwableMapper)

    private fun logAssociationFailure(it: Throwable) {
        logger.warn("Failed to start the pump association: ", it)
    }

    companion object {
        private val logger = LoggerFactory.getLogger("MonitorPumpAssociationUseCase")
    }
}
