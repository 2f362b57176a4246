/*
 * Payload for checking the installed package, with states STARTED, FAILED, UPDATE_COMPLETED and
 * NEW_UPDATE_AVAILABLE. As in the other payloads, errorStacktrace is keyed "detailedReason" and
 * errorDescription "reason", and both stay null unless given.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class CheckInstalledPackageEventData(
    @SerializedName("state") val state: CheckInstalledPackageState,
    @SerializedName("detailedReason") val errorStacktrace: String? = null,
	@SerializedName("reason") val errorDescription: String? = null
) : AnalyticsEventData {

    enum class CheckInstalledPackageState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("FAILED")
        FAILED,

		@SerializedName("UPDATE_COMPLETED")
		UPDATE_COMPLETED,

        @SerializedName("NEW_UPDATE_AVAILABLE")
        NEW_UPDATE_AVAILABLE
    }
}
