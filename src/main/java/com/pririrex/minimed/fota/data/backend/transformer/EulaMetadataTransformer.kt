/*
 * Parses EULA metadata JSON with Gson for use in an RxJava map; Gson yields null for empty input,
 * and that case is turned into an IllegalArgumentException.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.EulaMetadata

import io.reactivex.functions.Function

class EulaMetadataTransformer(private val gson: Gson) : Function<String, EulaMetadata> {

    override fun apply(json: String) = parseEulaMetadata(json)

    fun parseEulaMetadata(json: String): EulaMetadata =
        gson.fromJson(json, EulaMetadata::class.java)
            ?: throw IllegalArgumentException("Received no/empty EULA metadata JSON.")
}
