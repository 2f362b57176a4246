package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

/**
 * Consent result object
 */
data class CurrentConsentResult(

    @SerializedName("key")
    val key: String,

    @SerializedName("accepted")
    val accepted: Boolean

)
