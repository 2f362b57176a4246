/*
 * Payload for an advertisement event, whose single state field is written under "state" as STARTED
 * or STOPPED.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class AdvertisementEventData(
    @SerializedName("state") val state: AdvertisementState
) : AnalyticsEventData {

    enum class AdvertisementState {
        @SerializedName("STARTED")
        STARTED,

        @SerializedName("STOPPED")
        STOPPED
    }
}
