package com.pririrex.minimed.fota.bl.discovery.model

import com.pririrex.minimed.common.repository.Identity

/**
 * Holds the chosen country.
 */
@Identity(name = "50cd5665-ab0d-41c6-ab4e-80ff420ef018")
data class SelectedCountry(
    val countryCode: String
)
