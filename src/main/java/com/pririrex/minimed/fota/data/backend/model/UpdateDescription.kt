/*
 * Gson-mapped description with a numeric id and a map of string keys to url strings.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class UpdateDescription(
    @SerializedName("id") val id: Long,
    @SerializedName("urls") val urls: Map<String,String>
)
