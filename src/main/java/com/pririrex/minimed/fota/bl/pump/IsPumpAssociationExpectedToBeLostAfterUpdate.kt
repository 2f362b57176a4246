/*
 * Decides whether pump pairing will be needed after the firmware update by reading
 * pumpPairingRequired from the update metadata's path descriptor properties. The metadata use case
 * already returns a Result, which this class maps to a Boolean and then wraps in a Result again.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase
import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper

import io.reactivex.Single
import org.slf4j.LoggerFactory

class IsPumpAssociationExpectedToBeLostAfterUpdate(
    private val getFirmwareUpdateMetadataUseCase: GetFirmwareUpdateMetadataUseCase,
    private val throwableMapper: ThrowableMapper
) {

    companion object {

        private val logger = LoggerFactory.getLogger(
            "IsPumpAssociationExpectedToBeLostAfterUpdate"
        )

        // Without the metadata, pump pairing is assumed to be required.
        private fun mapToPumpPairingRequired(resultType: Result<FirmwareUpdateMetadata>) =
            when (resultType) {
                is Result.Success -> resultType.value.updatePathDescriptor.properties.pumpPairingRequired
                is Result.Failure -> true
            }

        private fun logMetadataError(e1: Throwable) {
            logger.error("Failed to get firmware update metadata: ", e1)
        }
    }

    /**
     * There are two levels of failure. A Result.Failure from the metadata becomes a successful
     * true. An error signalled by the Single itself is logged and becomes a Result failure through
     * toResultSingle.
     */
    fun isPumpAssociationExpectedToBeLost(): Single<Result<Boolean>> = getFirmwareUpdateMetadataUseCase
        .getFirmwareUpdateMetadata()
        .doOnError(::logMetadataError)
        .map(::mapToPumpPairingRequired)
        .toResultSingle(throwableMapper)
}
