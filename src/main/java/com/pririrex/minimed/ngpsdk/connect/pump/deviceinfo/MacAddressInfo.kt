package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

/**
 * Provides an address of 8 zero bytes.
 */
class MacAddressInfo : SimpleGattCallback<ByteArray>() {
    override fun read(clientAddress: String): ByteArray {
        // A new 8-byte array is made on each read, so a caller changing it cannot affect later
        // reads.
        return ByteArray(8)
    }

    companion object
}
