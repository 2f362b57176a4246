/*
 * Reads the stored firmware update versions info as a single value and wraps the outcome in a
 * Result using the throwable mapper.
 */
package com.pririrex.minimed.fota.bl.metadata

import com.pririrex.minimed.fota.bl.metadata.model.FirmwareUpdateVersionsInfo
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetFirmwareUpdateVersionsInfoUseCase(
  private val identityRepository: RxDataAccess,
  private val throwableMapper: ThrowableMapper
) {

  fun getFirmwareUpdateVersionsInfo(): Single<Result<FirmwareUpdateVersionsInfo>> {

    // The error is logged here before it reaches toResultSingle, so a failure is recorded even
    // after the mapper has folded it into the returned Result.
    return identityRepository
      .observeAll(FirmwareUpdateVersionsInfo::class.java)
      .toSingle()
      .doOnError { error -> logGetVersionsInfoError(error) }
      .toResultSingle(throwableMapper)
  }

  companion object {
    private val logger = LoggerFactory.getLogger("GetFirmwareUpdateVersionsInfoUseCase")

    private fun logGetVersionsInfoError(error: Throwable) {
      logger.error("Cannot get the firmware update version info data: ", error)
    }
  }
}
