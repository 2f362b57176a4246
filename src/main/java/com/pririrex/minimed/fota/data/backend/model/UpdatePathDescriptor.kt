/*
 * Describes one update path from a source version to a destination version, with its description
 * id and required-step properties.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class UpdatePathDescriptor(

    @SerializedName("src_version")
    val srcVersion: String,

    @SerializedName("dst_version")
    val dstVersion: String,

    @SerializedName("update_description_id")
    val updateDescriptionId: Long,

    @SerializedName("properties")
    val properties: UpdatePathDescriptorProperties
)
