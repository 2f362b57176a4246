/*
 * Checklist payload holding a single state, written by Gson under the JSON key "state".
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class PreUpdateChecklistEventData(
    @SerializedName("state") val state: PreUpdateChecklistState
) : AnalyticsEventData {
    /**
     * Only COMPLETED exists, so only completion can be reported.
     */
    enum class PreUpdateChecklistState {
        @SerializedName("COMPLETED")
        COMPLETED
    }
}
