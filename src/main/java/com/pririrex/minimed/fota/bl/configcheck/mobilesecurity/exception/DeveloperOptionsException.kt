/*
 * Exception carrying a fixed message reporting that developer options were detected.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception

class DeveloperOptionsException : Exception(MESSAGE) {
    companion object {
        private const val MESSAGE = "Developer options detected!"
    }
}
