/*
 * Reads the stored firmware update metadata as a single value and wraps the outcome in a Result
 * using the throwable mapper.
 */
package com.pririrex.minimed.fota.bl.metadata

import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetFirmwareUpdateMetadataUseCase(
  private val identityRepository: RxDataAccess,
  private val throwableMapper: ThrowableMapper
) {

  fun getFirmwareUpdateMetadata(): Single<Result<FirmwareUpdateMetadata>> {

    // The error is logged here before it reaches toResultSingle, so a failure is recorded even
    // after the mapper has folded it into the returned Result.
    return identityRepository
      .observeAll(FirmwareUpdateMetadata::class.java)
      .toSingle()
      .doOnError { error -> logGetMetadataError(error) }
      .toResultSingle(throwableMapper)
  }

  companion object {
    private val logger = LoggerFactory.getLogger("GetFirmwareUpdateMetadataUseCase")

    private fun logGetMetadataError(error: Throwable) {
      logger.error("Cannot get the firmware update metadata data: ", error)
    }
  }
}
