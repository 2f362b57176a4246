/*
 * Fetches update metadata from the backend and reduces it to the one update path matching a given
 * source and destination version, paired with its description. The descriptor is found by its
 * versions and the description by the descriptor's updateDescriptionId, and then the description's
 * language-to-URL map is checked. Any miss or bad entry throws MetadataValidationException inside
 * map, and the Single emits that exception as its error.
 */
package com.pririrex.minimed.fota.bl.metadata

import com.pririrex.minimed.fota.bl.backend.Backend
import com.pririrex.minimed.fota.data.backend.exception.MetadataValidationException
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.data.backend.model.UpdateDescriptionsMetadata
import com.pririrex.minimed.fota.data.backend.model.UpdateMetadata
import com.pririrex.minimed.fota.data.backend.model.UpdatePropertiesMetadata
import io.reactivex.Single
import org.slf4j.LoggerFactory

class RetrieveFirmwareUpdateMetadataUseCase(
  private val backend: Backend,
) {

  /**
   * Performs obtaining updated metadata from the backend
   * for the provided source & destination firmware versions.
   */
  fun retrieveFirmwareUpdateMetadata(sourceVersion: String, destinationVersion: String): Single<FirmwareUpdateMetadata> {
    // Both the raw backend response and the converted result are logged, so a validation failure
    // can be traced against the response logged just before it.
    return backend.getUpdateMetadata()
      .doOnSuccess { updateMetadata -> logObtainedUpdateMetadata(updateMetadata) }
      .map { updateMetadata -> convertUpdateMetadata(sourceVersion, destinationVersion, updateMetadata) }
      .doOnSuccess { metadata -> logObtainedMetadata(metadata) }
      .doOnError { error -> logObtainError(error) }
  }

  private fun convertUpdateMetadata(sourceVersion: String, destinationVersion: String, updateMetadata: UpdateMetadata): FirmwareUpdateMetadata {
    return buildMetadata(sourceVersion, destinationVersion, updateMetadata.updatePropertiesMetadata, updateMetadata.updateDescriptionsMetadata)
  }

  private fun buildMetadata(
    sourceVersion: String,
    destinationVersion: String,
    propertiesMetadataWrapper: UpdatePropertiesMetadata,
    descriptionsMetadataWrapper: UpdateDescriptionsMetadata
  ): FirmwareUpdateMetadata {

    // Only exact string matches count: with descriptors for 1.0→2.0 and 1.0→2.1, asking for
    // 1.0→2.1 picks the second. If several descriptors match, the first in list order wins.
    val propertiesMetadata = propertiesMetadataWrapper.updatePathDescriptors
      .firstOrNull { it.srcVersion == sourceVersion && it.dstVersion == destinationVersion }
      ?: throw MetadataValidationException(
        "Update path descriptor for source firmware version $sourceVersion and destination firmware version $destinationVersion not found.")

    // The description is tied to the descriptor by id, not by version, so a descriptor pointing to
    // a missing id fails even when its versions match.
    val descriptionMetadata = descriptionsMetadataWrapper.descriptions
      .firstOrNull { descMetadata -> descMetadata.id == propertiesMetadata.updateDescriptionId }
      ?: throw MetadataValidationException(
        "Update description for source firmware version $sourceVersion , destination firmware version $destinationVersion" +
          "and description ID: ${propertiesMetadata.updateDescriptionId} not found."
      )

    validateUrls(descriptionMetadata.urls)

    return FirmwareUpdateMetadata(propertiesMetadata, descriptionMetadata)
  }

  /**
   * Uses isEmpty, so an empty map or {"en": ""} throws, while a key or value made only of spaces
   * passes.
   */
  private fun validateUrls(urls: Map<String, String>) {
    if (urls.isEmpty()) {
      throw MetadataValidationException("The dictionary of language to URL is empty.")
    } else {
      urls.forEach {
        if (it.key.isEmpty() || it.value.isEmpty()) {
          throw MetadataValidationException("The dictionary of language to URL contains empty data.")
        }
      }
    }
  }

  companion object {

    private val logger = LoggerFactory.getLogger("RetrieveFirmwareUpdateMetadataUseCase")

    private fun logObtainedMetadata(metadata: FirmwareUpdateMetadata) {
      logger.debug("Obtained metadata: {}.", metadata)
    }

    private fun logObtainedUpdateMetadata(metadata: UpdateMetadata) {
      logger.debug("Obtained update metadata: {}.", metadata)
    }

    private fun logObtainError(throwable: Throwable) {
      logger.error("Error obtaining metadata:", throwable)
    }
  }
}
