package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

/**
 * Consent Configuration
 */
data class ConsentConfiguration(

    @SerializedName("key")
    val key: String,

    @SerializedName("consentType")
    val consentType: String

)
