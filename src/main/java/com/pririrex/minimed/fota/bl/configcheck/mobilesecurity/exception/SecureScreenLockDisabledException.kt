/*
 * Exception carrying a fixed message reporting that a disabled secure screen lock was detected.
 */
package com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.exception

class SecureScreenLockDisabledException : Exception(MESSAGE) {
    companion object {
        private const val MESSAGE = "Disabled secure screen lock detected!"
    }
}
