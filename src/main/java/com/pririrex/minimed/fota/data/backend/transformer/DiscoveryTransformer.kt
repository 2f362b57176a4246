/*
 * Parses a discovery JSON string into a Discovery object with Gson; as an RxJava Function it can
 * sit directly in a map step over a raw response.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.Discovery

import io.reactivex.functions.Function

class DiscoveryTransformer(private val gson: Gson) : Function<String, Discovery> {

    override fun apply(json: String): Discovery = parseDiscovery(json)

    fun parseDiscovery(json: String): Discovery = gson.fromJson(json, Discovery::class.java)
}
