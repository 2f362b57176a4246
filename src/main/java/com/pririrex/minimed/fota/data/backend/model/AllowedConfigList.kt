/*
 * Gson model for the "configs" JSON object, mapping string keys to lists of AllowedConfiguration;
 * Gson leaves the map null when the key is absent.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class AllowedConfigList(
    @SerializedName("configs")
    val deviceManufacturerToAllowedConfigurationsMap: Map<String, List<AllowedConfiguration>>?
)
