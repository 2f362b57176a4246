/*
 * Parses IFU metadata JSON with Gson for use in an RxJava map; the null that Gson gives for empty
 * input is turned into an IllegalArgumentException.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.IfuMetadata

import io.reactivex.functions.Function

class IfuMetadataTransformer(private val gson: Gson) : Function<String, IfuMetadata> {

    override fun apply(rawIfuMetadata: String): IfuMetadata = parseIfuMetadata(rawIfuMetadata)

    fun parseIfuMetadata(response: String): IfuMetadata =
        gson.fromJson(response, IfuMetadata::class.java)
            ?: throw IllegalArgumentException("Received no/empty JSON.")
}
