/*
 * Payload for a firmware download, in state STARTED, FAILED or COMPLETED. errorStacktrace is
 * written under "detailedReason" and errorDescription under "reason", and both default to null.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class FirmwareDownloadEventData(
    @SerializedName("state") val state: FirmwareDownloadState,
    @SerializedName("detailedReason") val errorStacktrace: String? = null,
    @SerializedName("reason") val errorDescription: String? = null
) : AnalyticsEventData {

    enum class FirmwareDownloadState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("FAILED")
        FAILED,

        @SerializedName("COMPLETED")
        COMPLETED
    }
}
