/*
 * An exception whose message is always the same fixed text, with no cause.
 */
package com.pririrex.minimed.fota.bl.uninstallminimed.exception

class MiniMedMobileDetectedException : Exception(MESSAGE) {
    companion object {
        private const val MESSAGE = "The companion app is installed!"
    }
}
