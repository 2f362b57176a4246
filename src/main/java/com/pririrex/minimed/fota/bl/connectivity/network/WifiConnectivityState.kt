/*
 * Two-valued Wi-Fi availability produced by MonitorWiFiConnectivityStateUseCase from raw
 * connectivity.
 */
package com.pririrex.minimed.fota.bl.connectivity.network

enum class WifiConnectivityState {
    AVAILABLE,
    UNAVAILABLE
}
