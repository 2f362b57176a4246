package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

/**
 * Answers IEEE RCDL reads with a fixed empty payload.
 */
class IeeeRcdlHandler : SimpleGattCallback<ByteArray>() {

    companion object {

        /**
         * A length of zero gives a characteristic value with no bytes.
         */
        private const val IEEE_RCDL_LEN = 0
    }

    override fun read(clientAddress: String): ByteArray {
        // Always reports an empty certification data list
        return ByteArray(IEEE_RCDL_LEN)
    }
}
