/*
 * Answers manufacturer name reads with the sanitized manufacturer string; unlike the other string
 * handlers here, its read is declared to return String?.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

class ManufacturerNameHandler(
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val deviceInfoValueSanitizer: DeviceInfoValueSanitizer
) : SimpleGattCallback<String>() {

    override fun read(clientAddress: String): String? {
        return deviceInfoValueSanitizer.sanitize(environmentInfoProvider.manufacturer())
    }
}
