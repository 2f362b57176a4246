/*
 * Answers hardware revision reads with the environment's incremental value after sanitizing; the
 * client address does not affect the result.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

class HardwareRevisionHandler(
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val deviceInfoValueSanitizer: DeviceInfoValueSanitizer
) : SimpleGattCallback<String>() {

    override fun read(clientAddress: String): String {
        return deviceInfoValueSanitizer.sanitize(environmentInfoProvider.incremental())
    }
}
