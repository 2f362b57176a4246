/*
 * Payload for app lifecycle changes, carrying the new state and, optionally, details of the client
 * device and app version.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class AppStateChangeEventData(
    @SerializedName("state") val state: AppStateChangeState,
    @SerializedName("clientInfo") val clientInfo: ClientInfo? = null
) : AnalyticsEventData {

    /**
     * clientOsType defaults to "Android" when built in Kotlin; the caller must supply the OS
     * version, device model and app version.
     */
    data class ClientInfo(
        @SerializedName("clientOsType") val clientOsType: String = "Android",
        @SerializedName("clientOsVersion") val clientOsVersion: String,
        @SerializedName("clientDeviceModel") val clientDeviceModel: String,
        @SerializedName("clientVersion") val clientVersion: String
    )

    enum class AppStateChangeState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("FOREGROUNDED")
        FOREGROUNDED,

        @SerializedName("BACKGROUNDED")
        BACKGROUNDED
    }
}
