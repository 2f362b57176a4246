/*
 * Turns the pump connection-state stream into a Completable that finishes on the first CONNECTED
 * state and fails with a TimeoutException if none arrives within five minutes.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionState
import io.reactivex.Completable
import java.util.concurrent.TimeUnit

class WaitForPumpConnectionUseCase(
    private val pumpConnectionManager: PumpConnectionManager,
) {
    fun awaitConnected(): Completable =
        pumpConnectionManager.observeConnectionState()
            .filter { isConnected(it) }
            .firstElement()
            .timeout(5L, TimeUnit.MINUTES)
            .ignoreElement()

    companion object {
        // A null state counts as not connected.
        private fun isConnected(state: ConnectionState?) = state == ConnectionState.CONNECTED
    }
}
