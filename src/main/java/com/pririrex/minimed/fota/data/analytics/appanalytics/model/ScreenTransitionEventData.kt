/*
 * Screen analytics payload recording entry to or exit from a screen, with its screenId, title and
 * uiddRef strings, all required.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class ScreenTransitionEventData(
    @SerializedName("state") val state: ScreenTransitionState,
    @SerializedName("screenId") val screenId: String,
    @SerializedName("title") val title: String,
    @SerializedName("uiddRef") val uiddRef: String
) : AnalyticsEventData {

    /**
     * The annotations pin the JSON strings, so renaming a constant leaves serialized output
     * unchanged.
     */
    enum class ScreenTransitionState {
        @SerializedName("SCREEN_ENTER")
        SCREEN_ENTER,

        @SerializedName("SCREEN_EXIT")
        SCREEN_EXIT
    }
}
