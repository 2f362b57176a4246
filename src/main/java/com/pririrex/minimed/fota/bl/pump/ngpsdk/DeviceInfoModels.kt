/*
 * Holds the fixed set of device info interface versions as shared constants, exposed as static
 * fields to Java callers through @JvmField, and groups all four into one list.
 */
package com.pririrex.minimed.fota.bl.pump.ngpsdk

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.InterfaceVersion

/**
 * The list of known device info model versions.
 */
internal class DeviceInfoModels {

    companion object {
        @JvmField
        val modelGen1Variant0: InterfaceVersion = InterfaceVersion(1, 0, 0)
        @JvmField
        val modelGen1Variant1: InterfaceVersion = InterfaceVersion(1, 1, 0)
        @JvmField
        val modelGen1Variant2: InterfaceVersion = InterfaceVersion(1, 2, 0)
        @JvmField
        val modelGen2Variant0: InterfaceVersion = InterfaceVersion(2, 0, 0)

        /**
         * The getter builds a new list on each access, ordered by generation and then by variant.
         */
        val allModels: List<InterfaceVersion>
            get() = listOf(modelGen1Variant0, modelGen1Variant1, modelGen1Variant2, modelGen2Variant0)
    }
}
