package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model

/**
 * The associated pump: its Bluetooth address and serial number.
 */
data class ConnectionInfo(
    val address: String,
    val serialNumber: String
)
