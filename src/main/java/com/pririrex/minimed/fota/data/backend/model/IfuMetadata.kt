/*
 * Gson-mapped metadata record. The JSON key supportedLanguages fills the property named languages.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class IfuMetadata(
    @SerializedName("lastUpdatedDate")
    val lastUpdatedDate: String,
    @SerializedName("supportedLanguages")
    val languages: List<String>,
    @SerializedName("partNumber")
    val partNumber: String
)
