/*
 * Two-valued network state produced by MonitorNetworkConnectivityStateUseCase from raw
 * connectivity.
 */
package com.pririrex.minimed.fota.bl.connectivity.network

enum class NetworkConnectivityState {
    CONNECTED,
    DISCONNECTED
}
