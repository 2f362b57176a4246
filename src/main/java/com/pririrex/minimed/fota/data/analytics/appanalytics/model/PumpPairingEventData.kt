/*
 * Payload for pump pairing progress: a required state plus optional error text, pump details and
 * client details. Every field except state defaults to null, so an event can be built from the
 * state alone and a failure can add its reasons. Gson writes errorStacktrace as "detailedReason"
 * and errorDescription as "reason", so JSON keys differ from property names.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class PumpPairingEventData(
    @SerializedName("state") val state :PumpPairingState,
    @SerializedName("detailedReason") val errorStacktrace: String? =null,
    @SerializedName("reason") val errorDescription: String? =null,
    @SerializedName("pumpInfo") val pumpInfo: PumpInfo? =null,
    @SerializedName("clientInfo") val clientInfo: ClientInfo? = null
) : AnalyticsEventData {

    /**
     * Seven pump identity strings, all required, with no defaults.
     */
    data class PumpInfo(
        @SerializedName("manufacturer") val manufacturer: String,
        @SerializedName("modelNumber") val modelNumber: String,
        @SerializedName("hardwareRevision") val hardwareRevision: String,
        @SerializedName("firmwareRevision") val firmwareRevision: String,
        @SerializedName("softwareRevision") val softwareRevision: String,
        @SerializedName("systemId") val systemId: String,
        @SerializedName("pnpId") val pnpId: String
    )

    enum class PumpPairingState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("SUCCESS")
        SUCCESS,

        @SerializedName("FAILED")
        FAILED,

        @SerializedName("DISCARDED")
        DISCARDED
    }

    /**
     * clientOsType is the first parameter and defaults to "Android", so skipping it means passing
     * the other four by name.
     */
    data class ClientInfo(
        @SerializedName("clientOsType") val clientOsType: String = "Android",
        @SerializedName("clientOsVersion") val clientOsVersion: String,
        @SerializedName("clientDeviceModel") val clientDeviceModel: String,
        @SerializedName("clientVersion") val clientVersion: String,
        @SerializedName("clientLocale") val clientLocale: String
    )
}
