/*
 * Gson model of one region's discovery entry, holding the accepted app versions and OS values, an
 * SSO configuration string, several backend base URLs and the supported countries.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pririrex.minimed.common.repository.Identity
import com.pririrex.minimed.fota.data.backend.transformer.StringToMapOfSupportedCountriesTransformer

/**
 * JSON key names differ from some property names, for example baseUrlTeneoFota maps to
 * baseUrlTeneo, and supportedCountries is read through a custom adapter that yields a map of
 * string maps.
 */
@Identity(name = "19544570-324e-4651-9c25-a7b2f4b46d8b")
data class DiscoveryConfiguration(
  @SerializedName("region")
  var region: String,
  @SerializedName("AppVersion")
  val appVersion: List<String>,
  @SerializedName("OS")
  val os: List<String>,
  @SerializedName("SSOConfiguration")
  val ssoConfiguration: String,
  @SerializedName("baseUrlCareLink")
  val baseUrlCareLink: String,
  @SerializedName("baseUrlCareLinkApi")
  val baseUrlCareLinkApi: String,
  @SerializedName("baseUrlTeneoFota")
  val baseUrlTeneo: String,
  @SerializedName("baseUrlInstructions")
  val baseUrlInstructions: String,
  @SerializedName("baseUrlCumulus")
  val baseUrlCumulus: String,
  @JsonAdapter(StringToMapOfSupportedCountriesTransformer::class)
  @SerializedName("supportedCountries")
  val supportedCountriesList: Map<String, Map<String, String>>,
)
