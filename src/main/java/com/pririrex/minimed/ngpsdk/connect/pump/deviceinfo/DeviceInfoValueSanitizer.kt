package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

/**
 * This class cleans values of device informations so that they do not exceed the maximum allowed length.
 */
open class DeviceInfoValueSanitizer {

    /**
     * Sanitizes a device information value by taking only its first 20 characters.
     */
    open fun sanitize(originalValue: String): String {
        // take never throws: values shorter than 20 characters, including empty ones, come back
        // unchanged, so "ABCDEFGHIJKLMNOPQRSTUV" (22) becomes "ABCDEFGHIJKLMNOPQRST".
        return originalValue.take(20)
    }

    companion object
}
