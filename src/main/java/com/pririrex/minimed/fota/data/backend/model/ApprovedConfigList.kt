/*
 * Gson model mapping string keys to lists of OS version strings under "configs".
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class ApprovedConfigList(
    @SerializedName("configs")
    val deviceModelToOsVersionsMap: Map<String, List<String>>?
)
