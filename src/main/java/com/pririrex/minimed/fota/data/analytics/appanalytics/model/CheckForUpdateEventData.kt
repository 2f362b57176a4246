/*
 * Payload for an update check. errorStacktrace is written under "detailedReason" and
 * errorDescription under "reason". Both default to null, as does result, which holds the current
 * and new package versions.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class CheckForUpdateEventData(
    @SerializedName("state") val state: CheckForUpdateState,
    @SerializedName("detailedReason") val errorStacktrace: String? = null,
    @SerializedName("reason") val errorDescription: String? = null,
    @SerializedName("result") val result: Result? = null
) : AnalyticsEventData {

    /**
     * Both version strings are required whenever a result is attached.
     */
    data class Result(
        @SerializedName("currentPackageVersion") val currentPackageVersion: String,
        @SerializedName("newPackageVersion") val newPackageVersion: String
    )

    enum class CheckForUpdateState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("FAILED")
        FAILED,

        @SerializedName("UP_TO_DATE")
        UP_TO_DATE,

        @SerializedName("UPDATE_AVAILABLE")
        UPDATE_AVAILABLE
    }
}
