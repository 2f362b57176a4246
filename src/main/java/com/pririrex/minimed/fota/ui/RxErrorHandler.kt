/*
 * Global RxJava error sink: after register, every error that no stream can deliver reaches accept.
 * An UndeliverableException whose cause chain contains a GattDisconnectedException,
 * GattClosedException or TeneoException is only logged. Every other error is logged and passed to
 * the current thread's uncaught handler. For a thread without its own handler, that handler is its
 * ThreadGroup, which hands the error to the default handler set by CrashHandler.install.
 */
package com.pririrex.minimed.fota.ui

import com.pririrex.minimed.connect.ble.api.gatt.client.GattClosedException
import com.pririrex.minimed.connect.ble.api.gatt.client.GattDisconnectedException
import com.pririrex.minimed.teneo.api.TeneoException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import org.slf4j.LoggerFactory

object RxErrorHandler : Consumer<Throwable> {
    private val LOG = LoggerFactory.getLogger("FotaRxErrorHandler")

    fun register() {
        // Replaces any handler set earlier, so the last register wins.
        RxJavaPlugins.setErrorHandler(this)
    }

    override fun accept(throwable: Throwable) {
        if (throwable is UndeliverableException) {
            val cause = throwable.cause

            // Undeliverable errors caused by a lost or closed device connection are only logged
            if (hasIgnorableCause(cause)) {
                LOG.error("Received undeliverable exception: ", cause)
            } else {
                LOG.error("Received undeliverable exception: ", cause)
                forwardToUncaughtHandler(throwable)
            }
        } else {
            LOG.error("Received exception: ", throwable)
            forwardToUncaughtHandler(throwable)
        }
    }

    private fun forwardToUncaughtHandler(throwable: Throwable?) {
        // This is the thread's own handler, or its ThreadGroup when none is set.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        handler?.uncaughtException(Thread.currentThread(), throwable)
    }

    private fun hasIgnorableCause(throwable: Throwable?): Boolean {
        var ex = throwable
        // Walks the cause chain until a match or its end. A cause IOException wrapping
        // GattClosedException stops at the second link and returns true. A chain with no match
        // runs out to null and returns false.
        while (ex != null && !isIgnorableException(ex)) {
            ex = ex.cause
        }

        return ex != null
    }

    private fun isIgnorableException(ex: Throwable): Boolean {
        return ex is GattDisconnectedException ||
            ex is TeneoException ||
            ex is GattClosedException
    }
}
