/*
 * Lists the possible results of a device configuration check, from security problems and errors to
 * SUPPORTED.
 */
package com.pririrex.minimed.fota.data.configcheck

enum class ConfigurationStatus {
    APP_RESET_REQUIRED,
    ROOTED_DEVICE,
    DEVELOPER_OPTIONS_ENABLED,
    SECURE_SCREEN_LOCK_DISABLED,
    MINIMED_MOBILE_APP_DETECTED,
    CONNECTION_ERROR,
    UNSUPPORTED_DEVICE,
    UNSUPPORTED_OS,
    UNTESTED_SOFTWARE,
    UNTESTED_DEVICE,
    SUPPORTED
}
