/*
 * Judges a pump's compatibility by decoding its PnP ID product version into an InterfaceVersion
 * and matching it, via isSameMajorMinor, against one of two configured lists: compatibleVersions
 * for isCompatible and sake2CompatibleVersions for isSake2Compatible. Both reject an invalid
 * version before any matching, and an empty list rejects every pump. isSupportedModel inspects the
 * Bluetooth address instead.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation

import com.pririrex.minimed.common.logger.LoggerFactory
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.InterfaceVersion
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.BluetoothAddress

internal class DefaultPumpCompatibilityChecker(
    private val compatibleVersions: Collection<InterfaceVersion>,
    private val sake2CompatibleVersions: Collection<InterfaceVersion>
) :
    PumpCompatibilityChecker {

    companion object {
        private val LOG = LoggerFactory.getLogger("DefaultPumpCompatibilityChecker")
    }

    private fun hasMatchingVersion(pumpInterfaceVersion: InterfaceVersion) =
        compatibleVersions.any { InterfaceVersion.isSameMajorMinor(it, pumpInterfaceVersion) }

    /**
     * Logs the decoded version together with the raw product version before the check, so both
     * appear even when the pump is rejected.
     */
    override fun isCompatible(deviceInfo: DeviceInfo) =
        InterfaceVersion.fromInt(deviceInfo.pnpId.productVersion)
            .also { LOG.debug("Pump interface version {} obtained from PnpId product version {}",
                it, deviceInfo.pnpId.productVersion) }
            .let { it.isValid() && hasMatchingVersion(it) }

    // Only addresses whose manufacturer part is 9207 belong to a supported model
    override fun isSupportedModel(address: String) =
        try {
            BluetoothAddress.parse(address).getManufacturerPart() == 9207
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from parsing the address becomes an unsupported result
            // instead of reaching the caller.
            false
        }

    override fun isSake2Compatible(deviceInfo: DeviceInfo): Boolean {
        val pumpInterfaceVersion = InterfaceVersion.fromInt(deviceInfo.pnpId.productVersion)
        return pumpInterfaceVersion.isValid() && sake2CompatibleVersions.any {
            InterfaceVersion.isSameMajorMinor(it, pumpInterfaceVersion)
        }
    }
}
