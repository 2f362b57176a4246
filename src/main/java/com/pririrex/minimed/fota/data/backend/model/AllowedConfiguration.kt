/*
 * Gson model holding the nullable list of version strings read from "osVersions".
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class AllowedConfiguration(
    @SerializedName("osVersions")
    val osVersions: List<String>?
)
