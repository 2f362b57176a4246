package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.core.io.Charsets
import com.ca.mas.foundation.MASResponse
import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.OneTimeCode
import io.reactivex.functions.Function

/**
 * Implementation of [Function] that converts [MASResponse] that contains json object response to [OneTimeCode].
 *
 * @param gson Custom configurable GSON instance.
 */
class OneTimeCodeTransformer(private val gson: Gson) : Function<MASResponse<*>, OneTimeCode> {

    fun toOneTimeCode(response: MASResponse<*>): OneTimeCode {
        // Fails with IllegalArgumentException when the body or its content is missing.
        require(response.body?.rawContent != null) {
            "Incorrect the One Time Code response (body = ${response.body}" + ", content = ${response.body?.rawContent})."
        }

        // The body is always decoded as UTF-8, whatever charset the response declares.
        val json = String(response.body.rawContent, Charsets.UTF8)
        return gson.fromJson(json, OneTimeCode::class.java)
    }

    override fun apply(res: MASResponse<*>) = this.toOneTimeCode(res)
}
