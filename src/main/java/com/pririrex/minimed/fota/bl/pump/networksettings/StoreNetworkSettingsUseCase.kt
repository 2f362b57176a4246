/*
 * Persists the pump network settings in the identity repository, logs the outcome either way, and
 * exposes only completion or failure to the caller.
 */
package com.pririrex.minimed.fota.bl.pump.networksettings

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.NetworkSettings
import io.reactivex.Completable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Store the pump connection settings.
 */
class StoreNetworkSettingsUseCase(
    private val repository: RxDataAccess,
) {
    /**
     * Store settings.
     *
     * @param networkSettings the pump network settings.
     * @return Completable emitting the status of the operation.
     */
    fun storeNetworkSettings(networkSettings: NetworkSettings): Completable = repository.insert(networkSettings)
        .doOnError { logStoreError(it) }
        .doOnSuccess { logStoredSettings(it) }
        .ignoreElement()

    /**
     * Unlike the last-associated-pump store, this failure is not swallowed; after logging, the
     * error still reaches the Completable's subscriber.
     */
    private fun logStoreError(it: Throwable) {
        logger.error("Failed to set networkSettings: ", it)
    }

    /**
     * Logs only the connection type of the value that insert returned, at debug level.
     */
    private fun logStoredSettings(it: NetworkSettings) {
        logger.debug("Network settings successfully stored: {}", it.connectionType)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("StoreNetworkSettingsUseCase")
    }
}
