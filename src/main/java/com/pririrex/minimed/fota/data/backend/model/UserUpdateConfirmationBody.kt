/*
 * Body carrying one version string, which Gson serializes under the key "version".
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class UserUpdateConfirmationBody(
    @SerializedName("version")
    val version: String
)
