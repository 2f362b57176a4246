/*
 * Pairs a header and a payload into one log upload, serialized as header and payload.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class DiagnosticRemoteLog(
    @SerializedName("header")
    private val header: DiagnosticLogHeader,
    @SerializedName("payload")
    private val payload: DiagnosticLogPayload
)
