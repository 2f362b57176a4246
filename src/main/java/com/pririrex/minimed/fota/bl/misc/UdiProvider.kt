/*
 * Builds a UDI string that combines a fixed constant with the app version, read from the
 * environment provider on each call.
 */
package com.pririrex.minimed.fota.bl.misc

import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider

class UdiProvider(private val environmentInfoProvider: EnvironmentInfoProvider) {

    fun getUdi(): String {
        return "\u202A(01)$gtin(10)${environmentInfoProvider.appVersion}"
    }

    companion object {
        private const val gtin = "00763000532161"
    }
}
