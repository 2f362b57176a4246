/*
 * Top-level properties metadata document: format version, revision number, last-updated text and
 * the list of update paths it describes.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class UpdatePropertiesMetadata(

    @SerializedName("format_version")
    val formatVersion: String,

    @SerializedName("document_revision")
    val documentRevision: Long,

    @SerializedName("last_updated")
    val lastUpdated: String,

    @SerializedName("paths")
    val updatePathDescriptors: List<UpdatePathDescriptor>
)
