/*
 * Pump connection payload whose one field is written under "state" as CONNECTED or DISCONNECTED.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class PumpConnectionEventData(
    @SerializedName("state") val state: PumpConnectionState
) : AnalyticsEventData {
    /**
     * Each annotation repeats its constant's name as the JSON string.
     */
    enum class PumpConnectionState {
        @SerializedName("CONNECTED")
        CONNECTED,

        @SerializedName("DISCONNECTED")
        DISCONNECTED
    }
}
