/*
 * Answers every PnP ID read with a freshly allocated 7-byte array and ignores the client address.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

class PnpIdHandler : SimpleGattCallback<ByteArray>() {

    companion object {

        private const val PNP_ID_LEN = 7
    }

    override fun read(clientAddress: String): ByteArray {
        // Always reports an all-zero PnP ID
        return ByteArray(PNP_ID_LEN)
    }
}
