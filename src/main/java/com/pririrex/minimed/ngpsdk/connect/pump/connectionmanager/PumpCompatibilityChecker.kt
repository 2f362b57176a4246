package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo

/**
 * Checks the compatibility of the pump, based on its interface version.
 */
interface PumpCompatibilityChecker {

    /**
     * Check whether the pump that provided the given [deviceInfo] is compatible with the SDK.
     *
     * @param deviceInfo The [DeviceInfo] from the connected pump.
     *
     * @return Whether the pump is compatible with the SDK.
     */
    fun isCompatible(deviceInfo: DeviceInfo): Boolean

    /**
     * Check the given [address] can be connected by the SDK.
     *
     * @param address The Bluetooth address.
     *
     * @return Whether the given address is supported or not.
     */
    fun isSupportedModel(address: String): Boolean

    /**
     * Check whether the pump that provided the given [deviceInfo] is compatible with the Sake 2.0 protocol.
     *
     * @param deviceInfo The [DeviceInfo] from the connected pump.
     *
     * @return Whether the pump uses Sake 2.0 protocol compatible with the SDK.
     */
    fun isSake2Compatible(deviceInfo: DeviceInfo): Boolean
}
