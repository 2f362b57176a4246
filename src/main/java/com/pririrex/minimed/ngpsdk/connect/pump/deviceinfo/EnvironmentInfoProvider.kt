package com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo

/**
 * The phone's information that its Device Information service serves to the pump, supplied by
 * the application.
 */
interface EnvironmentInfoProvider {

    /**
     * Return types are non-null, so an implementation must not return null from any of these
     * methods.
     */
    fun manufacturer(): String

    fun model(): String

    fun buildId(): String

    fun deviceId(): String

    fun incremental(): String

    fun appVersion(): String
}
