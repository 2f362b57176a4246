package com.pririrex.minimed.fota.data.connectivity

/**
 * A snapshot taken at the last check, not a live guarantee of connectivity.
 */
internal enum class ConnectivityState {

    /**
     * During the last check, Wi-Fi network was available.
     */
    WIFI_AVAILABLE,

    /**
     * During the last check, cellular network was available.
     */
    CELLULAR_AVAILABLE,

    /**
     * During the last check, no networks were available.
     */
    UNAVAILABLE

}
