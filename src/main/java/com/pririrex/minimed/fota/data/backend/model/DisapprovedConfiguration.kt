/*
 * Gson model for one disapproved configuration entry; every field is nullable, so a missing JSON
 * key leaves that field null.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class DisapprovedConfiguration(
  @SerializedName("osVersion")
  val osVersion: String?,
  @SerializedName("buildId")
  val buildId: String?,
  @SerializedName("description")
  val description: String?,
)
