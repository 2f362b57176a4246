/*
 * Contract for reading the current network state and observing its changes.
 */
package com.pririrex.minimed.fota.data.connectivity

import io.reactivex.Flowable

internal interface ConnectivityMonitor {
    fun observeConnectivity(): Flowable<ConnectivityState>
    fun currentState(): ConnectivityState
}
