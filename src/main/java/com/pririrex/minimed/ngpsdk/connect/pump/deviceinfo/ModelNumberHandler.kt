/*
 * Answers model number reads with the environment's model string after sanitizing, regardless of
 * which client address is asking.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

class ModelNumberHandler(
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val deviceInfoValueSanitizer: DeviceInfoValueSanitizer
) : SimpleGattCallback<String>() {

    override fun read(clientAddress: String): String {
        return deviceInfoValueSanitizer.sanitize(environmentInfoProvider.model())
    }
}
