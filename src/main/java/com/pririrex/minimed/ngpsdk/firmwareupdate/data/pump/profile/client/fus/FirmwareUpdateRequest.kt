package com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus

/**
 * Firmware update request class which represents operation code to be sent to the pump
 *
 * @param opCode Operation code to be used in request
 */
data class FirmwareUpdateRequest(@JvmField val opCode: FirmwareUpdateOpCode)
