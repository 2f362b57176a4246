/*
 * Unpacks a zip archive from the response body and collects four text files from it: two JSON
 * metadata files and a signature text for each. extract streams through the entries once, keeps
 * the text of the four known paths and ignores every other entry. buildMetadataZipContent then
 * requires all four to be present and non-empty before it builds UpdateMetadataZipContent, and
 * otherwise throws MetadataValidationException.
 */
package com.pririrex.minimed.fota.data.backend.transformer

import com.ca.mas.foundation.MASResponse
import com.pririrex.minimed.fota.data.backend.exception.MetadataValidationException
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadataZipContent
import io.reactivex.functions.Function
import java.io.ByteArrayInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * Implementation of [Function] that transforms a [MASResponse] to the model object [UpdateMetadataZipContent].
 */
class UpdateMetadataZipTransformer : Function<MASResponse<*>, UpdateMetadataZipContent> {

    companion object {
        /**
         * Entry names are compared exactly, so a file stored as "./metadata/update-paths.json" or
         * with different letter case is treated as absent.
         */
        private const val UPDATE_DESCRIPTIONS_JSON = "metadata/update-descriptions.json"
        private const val UPDATE_DESCRIPTIONS_TXT = "metadata/update-descriptions.txt"
        private const val UPDATE_PATHS_JSON = "metadata/update-paths.json"
        private const val UPDATE_PATHS_TXT = "metadata/update-paths.txt"
    }

    private fun buildMetadataZipContent(
        updateDescriptionsJsonFile: String?,
        updateDescriptionsSignature: String?,
        updatePathsJsonFile: String?,
        updatePathsSignature: String?
    ): UpdateMetadataZipContent {
        // The checks run in this fixed order, so only the first missing file is named.
        // isNullOrEmpty also lets the compiler treat the four values as non-null String below.
        if (updateDescriptionsJsonFile.isNullOrEmpty()) {
            throw MetadataValidationException("Metadata zip file doesn't contain the $UPDATE_DESCRIPTIONS_JSON file or the file is empty.")
        }
        if (updateDescriptionsSignature.isNullOrEmpty()) {
            throw MetadataValidationException("Metadata zip file doesn't contain the $UPDATE_DESCRIPTIONS_TXT file or the file is empty.")
        }
        if (updatePathsJsonFile.isNullOrEmpty()) {
            throw MetadataValidationException("Metadata zip file doesn't contain the $UPDATE_PATHS_JSON file or the file is empty.")
        }
        if (updatePathsSignature.isNullOrEmpty()) {
            throw MetadataValidationException("Metadata zip file doesn't contain the $UPDATE_PATHS_TXT file or the file is empty.")
        }
        return UpdateMetadataZipContent(
            descriptionsMetadataContent = updateDescriptionsJsonFile,
            descriptionsMetadataSignature = updateDescriptionsSignature,
            propertiesMetadataContent = updatePathsJsonFile,
            propertiesMetadataSignature = updatePathsSignature
            )
    }

    private fun ZipEntry.isEntry(entryName: String) = this.name == entryName

    fun extract(response: MASResponse<*>): UpdateMetadataZipContent {
        var updateDescriptionsJsonFile: String? = null
        var updateDescriptionsSignature: String? = null
        var updatePathsJsonFile: String? = null
        var updatePathsSignature: String? = null
        // use closes the zip stream even when reading throws; the reader made for each entry is
        // not closed on its own.
        ZipInputStream(ByteArrayInputStream(response.body.rawContent)).use { metadataZip ->
            // get the zipped file list entry
            var currentMetadataFileEntry: ZipEntry?
            while ((metadataZip.nextEntry.also { currentMetadataFileEntry = it }) != null) {

                when {
                    // The !! cannot fail because the loop condition just checked the entry, but a
                    // var assigned inside the also lambda is not smart-cast.
                    currentMetadataFileEntry!!.isEntry(
                        UPDATE_DESCRIPTIONS_JSON
                    ) -> updateDescriptionsJsonFile = metadataZip.bufferedReader().readText()
                    currentMetadataFileEntry!!.isEntry(
                        UPDATE_DESCRIPTIONS_TXT
                    ) -> updateDescriptionsSignature = metadataZip.bufferedReader().readText().replace("\n", "")
                    currentMetadataFileEntry!!.isEntry(
                        UPDATE_PATHS_JSON
                    ) -> updatePathsJsonFile = metadataZip.bufferedReader().readText()
                    currentMetadataFileEntry!!.isEntry(
                        UPDATE_PATHS_TXT
                    ) -> updatePathsSignature = metadataZip.bufferedReader().readText().replace("\n", "")
                }
            }
        }
        return buildMetadataZipContent(
            updateDescriptionsJsonFile,
            updateDescriptionsSignature,
            updatePathsJsonFile,
            updatePathsSignature
        )
    }

    override fun apply(t: MASResponse<*>) = this.extract(t)
}
