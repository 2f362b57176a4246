/*
 * Reports whether a pump is paired by checking whether the first emitted connection info holds a
 * value.
 */
package com.pririrex.minimed.fota.bl.home

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager

import io.reactivex.Single

import org.slf4j.LoggerFactory

class IsPairDeviceCompletedUseCase(private val pumpConnectionManager: PumpConnectionManager) {

    /**
     * first(false) yields false if the stream completes empty; errors are only logged and still
     * reach the caller.
     */
    fun isPairDeviceCompleted(): Single<Boolean> = pumpConnectionManager.observeConnectionInfo()
        .doOnError { logger.warn("Failed to check is pair device completed: ", it) }
        .map { it.isPresent }
        .first(false)

    companion object {
        private val logger = LoggerFactory.getLogger("IsPairDeviceCompletedUseCase")
    }
}
