package com.pririrex.minimed.fota.data.utilities

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Utility class for mobile security and compliance requirement
 *
 * Holds the flags raised by the obfuscation tool when it detects a debugger,
 * modified app code or data, or a rooted device.
 */
class MobileSecurityUtil {
    companion object {
        private val logger: Logger = LoggerFactory.getLogger(MobileSecurityUtil::class.java)
        /**
         * These flags start false and are only ever set to true, never reset, so a detection lasts
         * for the life of the process.
         */
        private var isFakeReport = false
        private var isJailRooted = false
        private var isDebuggerDetected = false

        fun isRootDetected(): Boolean {
            return isJailRooted
        }

        fun isDeveloperOptionDetected(): Boolean {
            return isFakeReport
        }

        @Suppress("UNUSED_EXPRESSION", "UNUSED")
        @JvmStatic
        fun debuggerDetectedByObfuscationTool() {
            isDebuggerDetected = true
            logger.warn("App analyzed by a debugger.")
        }

        @Suppress("UNUSED_EXPRESSION", "UNUSED")
        @JvmStatic
        fun integrityCheckFailedByObfuscationTool() {
            isFakeReport = true
            logger.warn("App code or data has been modified.")
        }

        @Suppress("UNUSED_EXPRESSION", "UNUSED")
        @JvmStatic
        fun rootedPhoneDetectedByObfuscationTool() {
            isJailRooted = true
            logger.warn("Rooted device is detected.")
        }
    }
}
