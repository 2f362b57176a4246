/*
 * Parses a response body holding one JSON object into CurrentConsentsResults with the injected
 * Gson, after checking that the body and its content are present.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.core.io.Charsets
import com.ca.mas.foundation.MASResponse
import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.CurrentConsentsResults
import io.reactivex.functions.Function

/**
 * Implementation of [Function] that converts [MASResponse] that contains json object response to [CurrentConsentsResults].
 *
 * @param gson Custom configurable GSON instance.
 */
class CurrentConsentsResultsTransformer(private val gson: Gson) : Function<MASResponse<*>, CurrentConsentsResults> {

    fun toCurrentConsentsResults(response: MASResponse<*>): CurrentConsentsResults {
        // A missing body or missing content throws IllegalArgumentException with both values in
        // the message and never reaches Gson.
        require(response.body?.rawContent != null) {
            "Incorrect User Current Consents Results response (body = ${response.body}" + ", content = ${response.body?.rawContent})."
        }

        // The bytes are decoded as UTF-8 before Gson reads them.
        val json = String(response.body.rawContent, Charsets.UTF8)
        return gson.fromJson(json, CurrentConsentsResults::class.java)
    }

    override fun apply(res: MASResponse<*>) = this.toCurrentConsentsResults(res)
}
