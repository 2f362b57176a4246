/*
 * Payload for a BLE link change: state is CONNECTED or DISCONNECTED, and deviceAddress stays null
 * unless the caller supplies it.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class BleConnectionEventData(
    @SerializedName("state") val state: BleConnectionState,
    @SerializedName("deviceAddress") val deviceAddress: String? = null
) : AnalyticsEventData {

    enum class BleConnectionState {
        @SerializedName("CONNECTED")
        CONNECTED,

        @SerializedName("DISCONNECTED")
        DISCONNECTED
    }
}
