/*
 * Payload for confirming an update, in state STARTED, FAILED or SUCCESS. Its optional error text
 * is keyed "detailedReason" for errorStacktrace and "reason" for errorDescription.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class ConfirmUpdateEventData(
    @SerializedName("state") val state: ConfirmUpdateState,
    @SerializedName("detailedReason") val errorStacktrace: String? = null,
	@SerializedName("reason") val errorDescription: String? = null
) : AnalyticsEventData {

    enum class ConfirmUpdateState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("FAILED")
        FAILED,

		@SerializedName("SUCCESS")
		SUCCESS
    }
}
