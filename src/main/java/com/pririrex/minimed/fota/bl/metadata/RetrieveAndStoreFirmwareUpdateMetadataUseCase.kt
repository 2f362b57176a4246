/*
 * Obtains firmware update metadata for a source and destination version pair and persists it. When
 * appParameters.performUpdateMetadataRetrieval is set, the backend use case supplies the metadata;
 * otherwise a locally built default is used. Either way the metadata goes to the store use case,
 * and success or failure is logged.
 */
package com.pririrex.minimed.fota.bl.metadata

import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.data.backend.model.PostUpdateChecklistItem
import com.pririrex.minimed.fota.data.backend.model.PreUpdateChecklistItem
import com.pririrex.minimed.fota.data.backend.model.UpdateDescription
import com.pririrex.minimed.fota.data.backend.model.UpdatePathDescriptor
import com.pririrex.minimed.fota.data.backend.model.UpdatePathDescriptorProperties
import com.pririrex.minimed.fota.data.utilities.AppParameters
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

class RetrieveAndStoreFirmwareUpdateMetadataUseCase(
  private val retrieveFirmwareUpdateMetadataUseCase: RetrieveFirmwareUpdateMetadataUseCase,
  private val storeFirmwareUpdateMetadataUseCase: StoreFirmwareUpdateMetadataUseCase,
  private val appParameters: AppParameters
) {

  private fun storeMetadata(metadata: FirmwareUpdateMetadata): Completable {
    return storeFirmwareUpdateMetadataUseCase.storeUpdateMetadata(metadata)
  }

  /**
   * The flag is read on each call, so the choice between the backend and the default is made per
   * invocation.
   */
  private fun retrieveOrBuildDefault(sourceVersion: String, destinationVersion: String): Single<FirmwareUpdateMetadata> {
    return if (appParameters.performUpdateMetadataRetrieval) {
      retrieveFirmwareUpdateMetadataUseCase.retrieveFirmwareUpdateMetadata(sourceVersion, destinationVersion)
    } else {
      Single.just(buildDefaultMetadata(sourceVersion, destinationVersion))
    }
  }

  /**
   * The default bypasses the backend lookup and the URL checks in
   * RetrieveFirmwareUpdateMetadataUseCase. It asks for battery charge and pump restart before the
   * update, asks for re-pairing after it, and carries a single "en" description entry.
   */
  private fun buildDefaultMetadata(sourceVersion: String, destinationVersion: String): FirmwareUpdateMetadata {
    return FirmwareUpdateMetadata(
      UpdatePathDescriptor(
        sourceVersion, destinationVersion, 1, UpdatePathDescriptorProperties(
          true,
          false,
          listOf(PreUpdateChecklistItem.BATTERY_CHARGE, PreUpdateChecklistItem.PUMP_RESTART),
          listOf(PostUpdateChecklistItem.NEED_TO_RE_PAIR)
        )
      ),
      UpdateDescription(
        1, mapOf("en" to "https://www.product-info.example/")
      )
    )
  }

  /**
   * Retrieves the firmware update metadata from the backend (or builds a default one when retrieval is disabled)
   * for the provided source & destination firmware versions and stores it.
   */
  fun retrieveAndStoreMetadata(sourceVersion: String, destinationVersion: String): Completable {
    // Storing starts only after a metadata value is available. Unlike the delete and logout use
    // cases, errors here are logged and then passed on to the subscriber rather than swallowed.
    return retrieveOrBuildDefault(sourceVersion, destinationVersion)
      .flatMapCompletable { metadata -> storeMetadata(metadata) }
      .doOnComplete { logRetrieveAndStoreSuccess() }
      .doOnError { error -> logRetrieveAndStoreError(error) }
  }

  companion object {
    private val logger = LoggerFactory.getLogger("RetrieveAndStoreFirmwareUpdateMetadataUseCase")

    private fun logRetrieveAndStoreSuccess() {
      logger.debug("Retrieved and stored metadata.")
    }

    private fun logRetrieveAndStoreError(throwable: Throwable) {
      logger.error("Error retrieving and storing metadata:", throwable)
    }
  }
}
