/*
 * Gson model holding one country's default locale string within the EULA metadata.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class EulaCountryData(
  @SerializedName("defaultLocale")
  val defaultLocale: String
)
