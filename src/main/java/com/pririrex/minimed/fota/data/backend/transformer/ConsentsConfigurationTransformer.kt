/*
 * Parses a response body holding a JSON array of consent entries into a ConsentsConfiguration,
 * decoding the bytes as UTF-8 and reading them with the injected Gson.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.core.io.Charsets
import com.ca.mas.foundation.MASResponse
import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.ConsentConfiguration
import com.pririrex.minimed.fota.data.backend.model.ConsentsConfiguration
import io.reactivex.functions.Function

/**
 * Implementation of [Function] that converts [MASResponse] that contains json array response to [ConsentsConfiguration].
 *
 * @param gson Custom configurable GSON instance.
 */
class ConsentsConfigurationTransformer(private val gson: Gson) : Function<MASResponse<*>, ConsentsConfiguration> {

    fun toConsentsConfiguration(response: MASResponse<*>): ConsentsConfiguration {
        // A null body or null content fails here with IllegalArgumentException, and the message
        // shows both values, before any parsing starts.
        require(response.body?.rawContent != null) {
            "Incorrect User Consents Configuration response (body = ${response.body}" + ", content = ${response.body?.rawContent})."
        }

        val json = String(response.body.rawContent, Charsets.UTF8)
        // Gson reads the array type and the elements are then copied into a mutable list, so an
        // empty JSON array gives an empty configuration.
        val consents = gson.fromJson(json, Array<ConsentConfiguration>::class.java).toMutableList()
        return ConsentsConfiguration(consents)
    }

    override fun apply(res: MASResponse<*>) = this.toConsentsConfiguration(res)
}
