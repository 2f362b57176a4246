/*
 * Answers a GATT read with the environment's deviceId() value, shortened by the sanitizer and
 * ignoring clientAddress.
 */
package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

/**
 * Provides the sanitized serial number of the environment.
 */
class SerialNumberInfo(
    private val environmentInfoProvider: EnvironmentInfoProvider,
    private val deviceInfoValueSanitizer: DeviceInfoValueSanitizer,
) : SimpleGattCallback<String>() {
    override fun read(clientAddress: String): String {
        // The serial number is taken from deviceId(); the base sanitizer cuts a 30-character id to
        // 20 characters.
        return deviceInfoValueSanitizer.sanitize(environmentInfoProvider.deviceId())
    }
}
