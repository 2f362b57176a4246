/*
 * Reads the stored network settings from the identity repository, falling back to a NONE
 * connection type both when nothing is stored and when the read fails.
 */
package com.pririrex.minimed.fota.bl.pump.networksettings

import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess
import com.pririrex.minimed.fota.data.utilities.NetworkSettings
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Get the stored network settings.
 */
class GetNetworkSettingsUseCase(
    private val repository: RxDataAccess,
) {
    /**
     * Load network settings.
     *
     * @return Single with the loaded network settings.
     */
    fun getNetworkSettings(): Single<NetworkSettings> = repository.observeAll(NetworkSettings::class.java)
        .toSingle(NetworkSettings(NetworkSettings.ConnectionType.NONE))
        .doOnError { logNetworkSettingsError(it) }
        .onErrorReturnItem(NetworkSettings(NetworkSettings.ConnectionType.NONE))

    /**
     * This runs only when the read fails; the error is then replaced by the NONE default, so the
     * returned Single does not fail through this chain.
     */
    private fun logNetworkSettingsError(it: Throwable) {
        logger.error("Error on getting stored network connection type: ", it)
    }

    companion object {
        private val logger: Logger = LoggerFactory.getLogger("GetNetworkSettingsUseCase")
    }
}
