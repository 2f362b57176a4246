package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.common.repository.Identity
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand

/**
 * Model representing the last [FirmwareUpdateCommand].
 */
@Identity(name = "dd706ce6-56fb-4bfa-8c94-6cc2c3cb0916")
data class LastFirmwareUpdateCommand(
    val type: FirmwareUpdateCommand.Type,
    val downloadUrl: String?
)
