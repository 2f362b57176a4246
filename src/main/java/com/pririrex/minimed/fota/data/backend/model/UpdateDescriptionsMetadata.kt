/*
 * Versioned envelope for update descriptions. Gson fills it from snake_case keys, reads the
 * revision as a Long and keeps lastUpdated as raw text.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class UpdateDescriptionsMetadata(
    @SerializedName("format_version") val formatVersion: String,
    @SerializedName("document_revision") val documentRevision: Long,
    @SerializedName("last_updated") val lastUpdated: String,
    @SerializedName("descriptions") val descriptions: List<UpdateDescription>
)
