/*
 * Pairs a host with certificate text. The JSON key cert fills certificateData.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class TlsCertificate(
    @SerializedName("host")
    val host: String,
    @SerializedName("cert")
    val certificateData: String
)
