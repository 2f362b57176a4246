/*
 * Wraps a single string that Gson reads from the JSON key code.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class OneTimeCode(
    @SerializedName("code")
    val code: String
)
