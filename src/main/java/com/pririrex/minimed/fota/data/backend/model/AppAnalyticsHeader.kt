/*
 * Header of an analytics record; kind, class, appID and version default to the private constants
 * below, so callers normally supply only the client time, user id, app version, instance id and
 * tag.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

/**
 * The version field has no SerializedName, so Gson writes it under its property name "version".
 */
data class AppAnalyticsHeader(

    @SerializedName("kind")
    private val kind: String = LOGS_HEADER_APP_KIND,

    @SerializedName("class")
    private val propertyClass: String = LOGS_HEADER_PROPERTY_CLASS,

    private val version: String = PACKAGE_VERSION,

    @SerializedName("clientDateTime")
    private val clientDateTime: String,

    @SerializedName("userId")
    private val userId: String,

    @SerializedName("appID")
    private val appID: String = LOGS_HEADER_APP_ID,

    @SerializedName("appVersion")
    private val appVersion: String,

    @SerializedName("appInstanceId")
    private val appInstanceId: String,

    @SerializedName("tag")
    private val tag: String

) {
    /**
     * These constants feed the constructor defaults, so changing them changes every header built
     * without explicit values.
     */
    companion object {
        private const val LOGS_HEADER_APP_KIND = "FOTA"
        private const val LOGS_HEADER_PROPERTY_CLASS = "DIAGNOSTIC_LOG"
        private const val LOGS_HEADER_APP_ID = "FOTA"
        private const val PACKAGE_VERSION = "1"
    }
}
