package com.pririrex.minimed.fota.bl.pump.lastassociatedpump

import com.pririrex.minimed.common.repository.Identity

/**
 * Data class for storing last associated pump serial number.
 */
@Identity(name = "5d0c60a5-cd97-4676-9363-59bb83fcbee7")
data class LastAssociatedPump(val serialNumber: String)
