/*
 * Holds the header of a diagnostic log upload, serialized by Gson under the names in each
 * SerializedName annotation. The kind, class, type, version and appID fields default to fixed
 * constants, so callers supply only the client time, user id, app version, tag and instance id.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

/**
 * Log upload message header.
 */
data class DiagnosticLogHeader(
    @SerializedName("kind")
    private val kind: String = LOGS_HEADER_APP_KIND,
    @SerializedName("class")
    private val propertyClass: String = LOGS_HEADER_PROPERTY_CLASS,
    @SerializedName("type")
    private val type: String = TYPE,
    @SerializedName("version")
    private val version: String = PACKAGE_VERSION,
    @SerializedName("clientDateTime")
    private val clientDateTime: String,
    @SerializedName("userId")
    private val userId: String,
    @SerializedName("appID")
    private val appID: String = LOGS_HEADER_APP_ID,
    @SerializedName("appVersion")
    private val appVersion: String,
    @SerializedName("tag")
    private val tag: String,
    @SerializedName("appInstanceId")
    private val appInstanceId: String
) {
    /**
     * Default values for the fixed header fields; kind and appID default to the same text.
     */
    companion object {
        private const val PACKAGE_VERSION = "1"
        private const val LOGS_HEADER_APP_KIND: String = "FOTA"
        private const val LOGS_HEADER_APP_ID: String = "FOTA"
        private const val LOGS_HEADER_PROPERTY_CLASS: String = "DIAGNOSTIC_LOG"
        private const val TYPE: String = "TRACE"
    }
}
