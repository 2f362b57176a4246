/*
 * Holds the descriptions and properties metadata text, each paired with its signature string.
 */
package com.pririrex.minimed.fota.data.backend.model

data class UpdateMetadataZipContent(
    val descriptionsMetadataContent: String,
    val descriptionsMetadataSignature: String,
    val propertiesMetadataContent: String,
    val propertiesMetadataSignature: String
)
