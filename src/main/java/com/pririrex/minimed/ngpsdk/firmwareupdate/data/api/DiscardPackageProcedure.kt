/*
 * Tells the pump to drop its firmware update state and reports the result as a Completable. Start,
 * success and failure are logged. Exchange errors are wrapped in FirmwareUpdateException, while
 * other errors pass through unchanged.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class DiscardPackageProcedure(
    private val firmwareUpdatePumpApi: FirmwareUpdatePumpApi
) {

    companion object {

        private val log: Logger = LoggerFactory.getLogger("DiscardPackageProcedure")
    }

    /**
     * doOnError runs before the error is wrapped, so the log shows the original error's message.
     */
    fun discardPackage(): Completable = firmwareUpdatePumpApi.cancel()
        .doOnSubscribe { logDiscardStart(it) }
        .doOnComplete { logDiscarded() }
        .doOnError { logDiscardFailure(it) }
        .onErrorResumeNext { handleDiscardError(it) }

    private fun logDiscardStart(it: Disposable) {
        log.debug("Discarding the firmware status on the Pump...")
    }

    private fun handleDiscardError(it: Throwable) =
        if (it.isExchangeError()) Completable.error(
            FirmwareUpdateException(
                "Failed to discard the firmware status on the pump",
                it
            )
        ) else Completable.error(it)

    private fun logDiscarded() {
        log.debug("Discarded the firmware status on the Pump.")
    }

    private fun logDiscardFailure(it: Throwable) {
        log.warn("Failed to discard the firmware status on the Pump: ${it.message}")
    }

    /**
     * Unlike the eligibility and confirmation procedures, only ExchangeException is wrapped here,
     * and TeneoException passes through as it is.
     */
    private fun Throwable.isExchangeError(): Boolean {
        return this is ExchangeException
    }
}
