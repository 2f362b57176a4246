/*
 * getBytes returns a copy; toString prints each byte as two uppercase hex digits, e.g.
 * SystemId(0AFF).
 */
package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model

/**
 * The System ID characteristic value.
 */
class SystemId(private val bytes: ByteArray) {

    fun getBytes(): ByteArray = bytes.copyOf()

    override fun toString() = bytes.joinToString("", "SystemId(", ")") { "%02X".format(it) }
}
