package com.pririrex.minimed.fota.bl.downloading

/**
 * Target of the redirection after the Battery Optimization request.
 */
internal enum class BatteryOptimizationRedirection {
    /**
     * Names where to continue once the Battery Optimization request has been handled.
     */
    STARTUP_FOTA_PROCESS_CHECK,
    DOWNLOADING
}
