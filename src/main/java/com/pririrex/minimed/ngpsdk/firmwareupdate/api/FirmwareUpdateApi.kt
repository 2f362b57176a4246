package com.pririrex.minimed.ngpsdk.firmwareupdate.api

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService
import io.reactivex.Completable

/**
 * Sets up the package update service and the pump side of the firmware update.
 */
class FirmwareUpdateApi(
    private val packageUpdateService: PackageUpdateService,
    private val pumpApi: FirmwareUpdatePumpApi
) {

    /**
     * Configures the package update client of the Teneo server.
     */
    fun configure(configuration: TeneoClientConfiguration): Completable =
        Completable.fromAction { packageUpdateService.setConfig(configuration) }

    /**
     * Connects the pump's firmware update service; called once the pump is connected.
     */
    fun preparePumpApi(): Completable = pumpApi.reset()
}
