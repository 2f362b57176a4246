/*
 * Gson model of per-app-version rules: the WHITELIST, BLACKLIST and GRAYLIST JSON keys fill the
 * approved, disapproved and allowed lists, and any missing key leaves its field null.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class AppVersionConfigurations(
    @SerializedName("appVersion")
    val appVersionList: List<String>?,
    @SerializedName("WHITELIST")
    val approvedConfigList: ApprovedConfigList?,
    @SerializedName("BLACKLIST")
    val disapprovedConfigList: DisapprovedConfigList?,
    @SerializedName("GRAYLIST")
    val allowedConfigList: AllowedConfigList?
)
