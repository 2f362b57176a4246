/*
 * Reduces raw connectivity updates to whether Wi-Fi specifically is available, logging both the
 * raw input and each distinct reduced state.
 */
package com.pririrex.minimed.fota.bl.connectivity.network

import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor
import com.pririrex.minimed.fota.data.connectivity.ConnectivityState
import io.reactivex.functions.Consumer
import io.reactivex.Flowable
import org.slf4j.LoggerFactory

class MonitorWiFiConnectivityStateUseCase internal constructor(private val connectivityMonitor: ConnectivityMonitor) {

    /**
     * Raw states are logged before mapping and reduced states after distinctUntilChanged. For
     * example, CELLULAR_AVAILABLE, UNAVAILABLE, WIFI_AVAILABLE logs three raw states but emits and
     * logs only UNAVAILABLE, then AVAILABLE.
     */
    fun observeState(): Flowable<WifiConnectivityState> =
            connectivityMonitor.observeConnectivity()
                    .doOnNext(Consumer<ConnectivityState>(::logInternetState))
                    .map(::mapToState)
                    .distinctUntilChanged()
                    .doOnNext(Consumer<WifiConnectivityState>(::logWifiState))

    private fun mapToState(it: ConnectivityState) = it.toWifiState()

    /**
     * The else branch maps cellular, unavailable and any other value to UNAVAILABLE.
     */
    private fun ConnectivityState.toWifiState() = when (this) {
        ConnectivityState.WIFI_AVAILABLE -> WifiConnectivityState.AVAILABLE
        else -> WifiConnectivityState.UNAVAILABLE
    }

    private fun logWifiState(state: WifiConnectivityState) =
            logger.info("Wi-Fi connection state: {}", state)

    private fun logInternetState(state: ConnectivityState) =
            logger.info("Internet connection state: {}", state)

    private companion object {
        private val logger = LoggerFactory.getLogger(
                "MonitorWiFiConnectivityStateUseCase")
    }
}
