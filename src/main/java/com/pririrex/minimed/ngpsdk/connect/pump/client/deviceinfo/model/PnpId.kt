package com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model

import com.pririrex.minimed.connect.ble.api.gatt.converter.lookup.ValueHolder

/**
 * The PnP ID characteristic value; [productVersion] carries the pump's interface version.
 */
data class PnpId(
    val vendorIdSource: VidSource,
    val pid: Int,
    val productVersion: Int,
    val vid: Int
) {

    /**
     * Who assigned the vendor ID.
     */
    enum class VidSource(private val code: Int) : ValueHolder<Int> {
        /**
         * getValue returns these codes; RFU with code 0 is also the source EMPTY carries.
         */
        RFU(0),
        BLUETOOTH_SIG(1),
        USB_IMPLEMENTERS_FORUM(2);

        override fun getValue(): Int = code
    }

    companion object {
        @JvmField
        val EMPTY = PnpId(VidSource.RFU, 0, 0, 0)
    }
}
