/*
 * Combines the descriptions metadata and the properties metadata into one value.
 */
package com.pririrex.minimed.fota.data.backend.model

data class UpdateMetadata(
    val updateDescriptionsMetadata: UpdateDescriptionsMetadata,
    val updatePropertiesMetadata: UpdatePropertiesMetadata
)
