/*
 * Process-wide uncaught exception handler that logs the crash, stops Logback so pending output is
 * flushed, pauses two seconds and then passes the exception to the handler it replaced. install
 * wraps the current default handler once. A second call only warns, so the handler never wraps
 * itself.
 */
package com.pririrex.minimed.fota.ui

import ch.qos.logback.classic.LoggerContext
import org.slf4j.LoggerFactory

class CrashHandler private constructor(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        LOG.error("UNHANDLED EXCEPTION", exception)

        // Stop Logback and wait briefly before handing over to the default handler.
        val lc = LoggerFactory.getILoggerFactory()
        if (lc is LoggerContext) lc.stop()
        try {
            // An interrupt cuts the pause short, and the exception is still passed on.
            Thread.sleep(2000)
        } catch (e: InterruptedException) {
        }

        defaultHandler?.uncaughtException(thread, exception)
    }

    companion object {

        private val LOG = LoggerFactory.getLogger("FotaUncaughtExceptionHandler")

        fun install() {
            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            if (currentHandler !is CrashHandler) {
                Thread.setDefaultUncaughtExceptionHandler(CrashHandler(currentHandler))
            } else {
                LOG.warn("Attempted to install an uncaught exception handler twice.")
            }
        }
    }
}
