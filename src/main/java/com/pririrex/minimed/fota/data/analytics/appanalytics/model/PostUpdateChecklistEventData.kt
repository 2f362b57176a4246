/*
 * Payload marking the post-update checklist as done; its state field has only the value COMPLETED.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class PostUpdateChecklistEventData(
    @SerializedName("state") val state: PostUpdateChecklistState
) : AnalyticsEventData {

    enum class PostUpdateChecklistState {
        @SerializedName("COMPLETED")
        COMPLETED
    }
}
