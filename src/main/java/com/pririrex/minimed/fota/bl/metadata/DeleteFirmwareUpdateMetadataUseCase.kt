/*
 * Removes all stored firmware update metadata and versions info, logging any failure and
 * swallowing it.
 */
package com.pririrex.minimed.fota.bl.metadata

import com.pririrex.minimed.fota.bl.metadata.model.FirmwareUpdateVersionsInfo
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import io.reactivex.Completable
import org.slf4j.LoggerFactory

class DeleteFirmwareUpdateMetadataUseCase(private val identityRepository: RxDataAccess) {

  /**
   * Versions info is deleted only after the metadata delete completes. If the first delete fails,
   * the second is skipped, yet the caller still sees completion.
   */
  fun deleteFirmwareUpdateMetadata(): Completable {
    return identityRepository
      .deleteAll(FirmwareUpdateMetadata::class.java)
      .andThen(identityRepository.deleteAll(FirmwareUpdateVersionsInfo::class.java))
      .doOnError { error -> logDeleteError(error) }
      .onErrorComplete()
  }

  companion object {
    private val logger = LoggerFactory.getLogger("DeleteFirmwareUpdateMetadataUseCase")

    private fun logDeleteError(error: Throwable) {
      logger.error("Error on deleting the firmware update metadata: ", error)
    }
  }
}
