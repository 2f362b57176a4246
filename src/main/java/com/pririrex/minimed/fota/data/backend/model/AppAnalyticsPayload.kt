/*
 * Gson payload wrapping one data string, with a custom toString that prints it as an indented
 * block.
 */
package com.pririrex.minimed.fota.data.backend.model

import com.google.gson.annotations.SerializedName

data class AppAnalyticsPayload(

    @SerializedName("data")
    private val data: String

) {

    /**
     * Adds four spaces after each newline so that multi-line values stay nested under their label;
     * a null value prints as "null".
     */
    private fun toIndentedString(o: Any?): String {
        return o?.toString()?.replace("\n", "\n    ") ?: "null"
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("class AppAnalyticsPayload {\n")
        sb.append("    data: ").append(toIndentedString(data)).append("\n")
        sb.append("}")
        return sb.toString()
    }
}
