/*
 * Reduces raw connectivity updates to connected or disconnected, treating Wi-Fi and cellular
 * alike, and emits only changes of that reduced state.
 */
package com.pririrex.minimed.fota.bl.connectivity.network

import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor
import com.pririrex.minimed.fota.data.connectivity.ConnectivityState
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import org.slf4j.LoggerFactory

class MonitorNetworkConnectivityStateUseCase internal constructor(private val connectivityMonitor: ConnectivityMonitor) {

    /**
     * Logging comes before mapping, so every raw update is logged even when it is then suppressed:
     * WIFI_AVAILABLE followed by CELLULAR_AVAILABLE logs both but emits CONNECTED once.
     */
    fun observeState(): Flowable<NetworkConnectivityState> =
            connectivityMonitor.observeConnectivity()
                    .doOnNext(Consumer<ConnectivityState>(::logState))
                    .map(::mapToState)
                    .distinctUntilChanged()

    private fun mapToState(it: ConnectivityState) = it.toNetworkState()

    /**
     * With no else branch, any new ConnectivityState value needs a mapping here before this
     * compiles.
     */
    private fun ConnectivityState.toNetworkState() = when (this) {
        ConnectivityState.WIFI_AVAILABLE,
        ConnectivityState.CELLULAR_AVAILABLE -> NetworkConnectivityState.CONNECTED
        ConnectivityState.UNAVAILABLE -> NetworkConnectivityState.DISCONNECTED
    }

    private fun logState(state: ConnectivityState) = logger.info("Network connectivity state: {}", state)

    private companion object {
        private val logger = LoggerFactory.getLogger("MonitorNetworkConnectivityStateUseCase")
    }
}
