package com.pririrex.minimed.fota.bl.eula.model

/**
 * Describes the content of the EULA for a country to download from the back-end.
 *
 * @property countryCode the ISO 2-digit country code
 * @property defaultLanguage the default language tag for the part of the EULA contents related to this country
 */
data class EulaForCountryDescriptor(
        val countryCode: String,
        val defaultLanguage: String
)
