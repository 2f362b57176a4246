package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName
import com.pririrex.minimed.common.repository.Identity

/**
 * Get user's latest consent information
 */
@Identity(name = "fd55a098-ac74-47e3-8c74-ea4b37a30ed8")
data class CurrentConsentsResults(

    @SerializedName("consents")
    val consentsResults: List<CurrentConsentResult>
)
