/*
 * Fetches the device id from the DeviceIdSource, whose deviceId is consumed as a reactive source.
 * It wraps the id in a Result through toResultSingle and the ThrowableMapper, so a source failure
 * is logged as a warning and then mapped rather than thrown.
 */
package com.pririrex.minimed.fota.bl.pump

import com.pririrex.minimed.fota.bl.result.toResultSingle
import com.pririrex.minimed.fota.bl.storage.Result
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource

import io.reactivex.Single
import org.slf4j.LoggerFactory

class GetDeviceIdUseCase(
    private val deviceIdProvider: DeviceIdSource,
    private val throwableMapper: ThrowableMapper
) {

    companion object {

        private val logger = LoggerFactory.getLogger("GetDeviceIdUseCase")

        private fun logDeviceIdError(e1: Throwable) {
            logger.warn("Failed to get the device id: ", e1)
        }
    }

    fun getDeviceId(): Single<Result<String>> = deviceIdProvider
        .deviceId
        .doOnError(::logDeviceIdError)
        .toResultSingle(throwableMapper)
}
