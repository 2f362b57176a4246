/*
 * Hands out per-tag loggers that share whichever LogsExternalStorage was last installed in the
 * companion. createLogger reads that shared value at call time, so loggers created before
 * installLogger keep a null storage, and installLogger only reaches loggers created after it.
 */
package com.pririrex.applogs.utils.logging

import java.text.SimpleDateFormat
import java.util.Locale

abstract class AppLogger(
    private val logsExternalStorage: LogsExternalStorage?
) {
    abstract fun info(message: String)
    abstract fun error(message: String, throwable: Throwable?)
    abstract fun debug(message: String)

    // Accepts messages but discards them; nothing is written.
    class FileAppLogger(
        private val tag: String,
        logsExternalStorage: LogsExternalStorage?
    ) : AppLogger(logsExternalStorage) {
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

        override fun info(message: String) {
        }

        override fun error(message: String, throwable: Throwable?) {
        }

        override fun debug(message: String) {
        }

        companion object
    }

    companion object {
        /**
         * Process-wide storage that stays null until installLogger runs and is replaced by each
         * later call.
         */
        private var current: LogsExternalStorage? = null

        fun createLogger(tag: String): AppLogger {
            return FileAppLogger(tag, current)
        }

        fun installLogger(logsExternalStorage: LogsExternalStorage) {
            current = logsExternalStorage
        }
    }
}
