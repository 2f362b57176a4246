package com.pririrex.minimed.fota.bl.pump.ngpsdk.support

import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.ConnectionStarter
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService
import io.reactivex.Completable

/**
 * This class is responsible for the initial configuration of the SecureSession and FirmwareUpdateApi SDKs, which should be completed before attempting to establish
 * a connection to the pump.
 */
internal class PumpConnectionConfigurator(
    private val ngpSecureSessionConfigurator: Lazy<SecureSessionService>,
    private val ngpFirmwareUpdateConfigurator: Lazy<FirmwareUpdateApi>
) : ConnectionStarter {

    /**
     * Sets up [ngpSecureSessionConfigurator] and then moves to [ngpFirmwareUpdateConfigurator].
     */
    override fun start(): Completable =
        ngpSecureSessionConfigurator.value.initialize()
            .andThen(ngpFirmwareUpdateConfigurator.value.preparePumpApi())
}
