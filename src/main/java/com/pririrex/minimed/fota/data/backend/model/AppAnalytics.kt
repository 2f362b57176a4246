/*
 * Gson envelope serialized as an object with "header" and "payload" keys; both fields are private,
 * so Kotlin callers cannot read them back directly.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class AppAnalytics(

    @SerializedName("header")
    private val header: AppAnalyticsHeader,

    @SerializedName("payload")
    private val payload: AppAnalyticsPayload

)
