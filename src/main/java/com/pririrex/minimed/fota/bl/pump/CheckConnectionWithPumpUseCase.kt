/*
 * Takes one snapshot of the pump connection state: only the first state emitted by the connection
 * manager is used and logged at debug level.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState

import io.reactivex.Single
import org.slf4j.LoggerFactory

class CheckConnectionWithPumpUseCase(
    private val pumpConnectionManager: PumpConnectionManager,
) {

    companion object {
        private val logger = LoggerFactory.getLogger("CheckConnectionWithPumpUseCase")

        private fun logConnectionState(state: ConnectionState) {
            logger.debug("Pump communication status: {}.", state)
        }
    }

    /**
     * Errors become DISCONNECTED instead of a failure, including the NoSuchElementException that
     * firstOrError raises when the stream completes empty. The fallback value is logged too,
     * because doOnSuccess comes after it.
     */
    fun observeConnectionState(): Single<ConnectionState> =
        pumpConnectionManager
            .observeConnectionState()
            .firstOrError()
            .onErrorReturnItem(ConnectionState.DISCONNECTED)
            .doOnSuccess(::logConnectionState)
}
