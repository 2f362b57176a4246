package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model

/**
 * BluetoothAddress represents a 6 bytes long Bluetooth device's MAC (address).
 * MAC's first 3 bytes are the OUI/manufacturer's registered ID. The last 3 bytes, also known as NIC-specific,
 * are vendor-dependent.
 */
data class BluetoothAddress(private val address: Long) {

    /**
     * Returns the first three bytes in the form of a 3 bytes long integer of the 6 byte long MAC address.
     */
    fun getManufacturerPart(): Int {
        // Keeps bits 24..47, the top three bytes of the 48-bit value. For "AA:BB:CC:11:22:33" this
        // gives 0xAABBCC.
        val manufacturerInLong = address ushr 24 and 0xFFFFFFL
        return manufacturerInLong.toInt()
    }

    companion object {
        /**
         * Creates a [BluetoothAddress] from a string value in the form of "xx:xx:xx:xx:xx:xx".
         *
         * @param address the String representation of the BT address.
         * @return Returns the BluetoothAddress object.
         * @throws IllegalArgumentException if the input string is invalid.
         */
        fun parse(address: String?): BluetoothAddress {
            requireNotNull(address) { "Address string can't be null" }

            val hexBytes = address.split(":")
            require(hexBytes.size == 6) { "Address string is not valid: $address" }

            var longAddress = 0L
            // The first group lands in bits 40..47 and the last in bits 0..7.
            var startBit = 48
            for (hexByte in hexBytes) {
                startBit -= 8
                try {
                    val longOb = java.lang.Long.parseLong(hexByte, 16)
                    // Masking with 0xFF keeps only the low byte, so a group like "1FF" is accepted
                    // as 0xFF. An empty group throws NumberFormatException.
                    longAddress = longAddress or (longOb and 0xFF shl startBit)
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException("Address string is not valid: $address")
                }
            }
            return BluetoothAddress(longAddress)
        }
    }
}
