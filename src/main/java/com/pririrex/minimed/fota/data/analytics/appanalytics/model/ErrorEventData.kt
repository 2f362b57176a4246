/*
 * Error payload whose Gson JSON keys "exception" and "message" differ from the Kotlin property
 * names.
 */
package com.pririrex.minimed.fota.data.analytics.appanalytics.model

import com.google.gson.annotations.SerializedName

data class ErrorEventData(@SerializedName("exception")val errorStacktrace: String, @SerializedName("message") val errorDescription: String) :
    AnalyticsEventData
