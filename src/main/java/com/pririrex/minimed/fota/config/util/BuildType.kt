package com.pririrex.minimed.fota.config.util

/**
 * The build flavour and region this app is built for. The build sets them once, so every reader
 * sees the same values for the life of the process.
 */
class BuildType private constructor(private val flavor: Flavor, val region: Region) {

    enum class Flavor {
        DEBUG_BLE_OVER_TCP,
        ENGINEERING,
        PENTEST,
        APPSCAN,
        STAGING,
        PRODUCTION
    }

    /**
     * Each regionCode is the same text as its constant's name.
     */
    enum class Region(val regionCode: String) {
        OUS("OUS"),
        US("US")
    }

    val isDebugBleOverTcp: Boolean
        get() = flavor == Flavor.DEBUG_BLE_OVER_TCP

    val isEngineeringOus: Boolean
        get() = flavor == Flavor.ENGINEERING && region == Region.OUS

    val isEngineeringUs: Boolean
        get() = flavor == Flavor.ENGINEERING && region == Region.US

    companion object {
        /**
         * Fixed to engineering OUS, so isProduction, isStaging, isPentest, isAppscan and
         * isDebugBleOverTcp all return false.
         */
        val instance = BuildType(Flavor.ENGINEERING, Region.OUS)

        fun isDebugBleOverTcp() = instance.isDebugBleOverTcp

        fun isPentest() = instance.flavor == Flavor.PENTEST

        fun isAppscan() = instance.flavor == Flavor.APPSCAN

        fun isStaging() = instance.flavor == Flavor.STAGING

        fun isProduction() = instance.flavor == Flavor.PRODUCTION
    }
}
