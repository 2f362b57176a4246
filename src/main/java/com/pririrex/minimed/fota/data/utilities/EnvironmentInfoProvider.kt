package com.pririrex.minimed.fota.data.utilities

/**
 * The [EnvironmentInfoProvider] interface.
 * Exposes various properties specifying the host application and device environment.
 */
interface EnvironmentInfoProvider {

    /**
     * The SDK version.
     */
    val sdkVersion: String

    /**
     * The current 2-letter Language ISO code.
     */
    val language2: String

    /**
     * The current language tag.
     */
    val languageTag: String

    /**
     * The device model ID.
     */
    val deviceModel: String

    /**
     * The device OS version.
     */
    val osVersion: String

    /**
     * The version name of the application.
     */
    val appVersion: String

    /**
     * The build number (version code) of the application.
     */
    val buildNumber: String
}
