/*
 * Gson model for EULA metadata, with a last-updated string and a list of maps from string keys to
 * each country's EulaCountryData.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class EulaMetadata(
  @SerializedName("lastUpdatedDate")
  val lastUpdated: String,
  @SerializedName("supportedCountries")
  val supportedCountries: List<Map<String, EulaCountryData>>
)
