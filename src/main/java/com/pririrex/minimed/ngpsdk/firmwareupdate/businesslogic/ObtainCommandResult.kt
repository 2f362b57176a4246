package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand

/**
 * The command obtained for the pump, already stored as the last command.
 */
internal data class ObtainCommandResult(val command: FirmwareUpdateCommand)
