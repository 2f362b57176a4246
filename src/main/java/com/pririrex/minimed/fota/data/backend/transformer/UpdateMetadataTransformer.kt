/*
 * Turns the two JSON texts taken from an update metadata zip into one UpdateMetadata, with the
 * descriptions text and the properties text each parsed by Gson into its own model. As an RxJava
 * Function it can map a stream of zip contents.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.google.gson.Gson
import com.pririrex.minimed.fota.data.backend.model.UpdateDescriptionsMetadata
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadata
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadataZipContent
import com.pririrex.minimed.fota.data.backend.model.UpdatePropertiesMetadata

import io.reactivex.functions.Function

class UpdateMetadataTransformer(private val gson: Gson) : Function<UpdateMetadataZipContent, UpdateMetadata> {

    override fun apply(updateMetadataZipContent: UpdateMetadataZipContent): UpdateMetadata = toUpdateMetadata(updateMetadataZipContent)

    /**
     * Descriptions are parsed before properties; a Gson parse failure in either one propagates
     * out, ending an RxJava stream with that error.
     */
    fun toUpdateMetadata(updateMetadataZipContent: UpdateMetadataZipContent): UpdateMetadata = UpdateMetadata(
        updateDescriptionsMetadata = parseDescriptionsMetadata(updateMetadataZipContent.descriptionsMetadataContent),
        updatePropertiesMetadata = parsePropertiesMetadata(updateMetadataZipContent.propertiesMetadataContent)
    )

    private fun parseDescriptionsMetadata(json: String): UpdateDescriptionsMetadata =
        gson.fromJson(json, UpdateDescriptionsMetadata::class.java)

    private fun parsePropertiesMetadata(json: String): UpdatePropertiesMetadata =
        gson.fromJson(json, UpdatePropertiesMetadata::class.java)
}
