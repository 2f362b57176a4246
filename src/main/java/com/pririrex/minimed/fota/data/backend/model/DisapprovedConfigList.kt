/*
 * Gson model for the "configs" object, mapping string keys to lists of disapproved configurations;
 * the whole map is nullable.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class DisapprovedConfigList(
  @SerializedName("configs")
  val deviceModelToDisapprovedConfigurationsMap: Map<String, List<DisapprovedConfiguration>>?
)
