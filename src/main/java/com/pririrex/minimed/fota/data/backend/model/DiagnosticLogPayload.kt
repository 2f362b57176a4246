/*
 * Wraps the uploaded log text, serialized as data, with a readable toString.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

/**
 * Log upload message payload.
 */
data class DiagnosticLogPayload(
    @SerializedName("data")
    private val data: String
) {
    private fun toIndentedString(data: Any?): String {
        return if (data == null) {
            "null"
        } else {
            // Indents each following line of a multi-line value by four spaces so it stays inside
            // the braces that toString writes.
            data.toString().replace("\n", "\n    ")
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class DiagnosticLogPayload {\n")
        sb.append("    data: ").append(toIndentedString(data)).append("\n")
        sb.append("}")
        return sb.toString()
    }
}
