/*
 * Watches the pump's confirmation of a firmware update and turns its stages into
 * UpdateConfirmationEvent values. A REQUESTED stage becomes an event with no status, and CONFIRMED
 * becomes a COMPLETED event with status CONFIRMED. If the pump refuses with
 * FirmwareUpdateNotConfirmedException, the refusal is replaced by a single COMPLETED event
 * carrying the mapped reason, and the stream then completes normally. Exchange and Teneo errors
 * are wrapped in FirmwareUpdateException, and all others pass through.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.ConfirmUpdateStage
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdateNotConfirmedException
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.profile.client.fus.FirmwareUpdateErrorCode
import com.pririrex.minimed.teneo.api.TeneoException
import io.reactivex.Flowable
import org.reactivestreams.Subscription
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class ConfirmUpdateProcedure(
    private val firmwareUpdatePumpApi: FirmwareUpdatePumpApi
) {

    companion object {

        private val log: Logger = LoggerFactory.getLogger("ConfirmUpdateProcedure")
    }

    /**
     * Error handling comes before doOnNext and doOnComplete, so the event made from a refused
     * confirmation is logged like any other and counts as a normal completion. doOnError comes
     * last and so only sees errors that survive the mapping.
     */
    fun confirmUpdate(): Flowable<UpdateConfirmationEvent> = firmwareUpdatePumpApi.confirm()
        .doOnSubscribe { logWaiting(it) }
        .map { it.toConfirmationEvent() }
        .onErrorResumeNext { error: Throwable -> handleConfirmError(error) }
        .doOnNext { logConfirmationEvent(it) }
        .doOnComplete { logCompleted() }
        .doOnError { logConfirmFailure(it) }

    /**
     * For example, a refusal with reason USER_CANCELLED yields one event of type COMPLETED with
     * status USER_CANCELLED, after any events already emitted.
     */
    private fun handleConfirmError(it: Throwable): Flowable<UpdateConfirmationEvent> = when {
        it.isNotConfirmedError() -> {
            // The cast cannot fail here because isNotConfirmedError has just checked the type.
            val reason = (it as FirmwareUpdateNotConfirmedException).reason
            val status = reason.toConfirmationStatus()
            Flowable.just(UpdateConfirmationEvent(UpdateConfirmationEvent.Type.COMPLETED, status))
        }
        it.isRecoverableError() -> Flowable.error(
            FirmwareUpdateException(
                "Failed to confirm update on the pump",
                it
            )
        )
        else -> Flowable.error(it)
    }

    private fun logWaiting(it: Subscription) {
        log.debug("Waiting for the update confirmation from the pump.")
    }

    private fun logConfirmationEvent(confirmationEvent: UpdateConfirmationEvent?) {
        log.debug("Confirmation event received: $confirmationEvent.")
    }

    private fun logCompleted() {
        log.info("Update confirmation completed.")
    }

    private fun logConfirmFailure(it: Throwable) {
        log.warn("Failed to confirm update on the pump: ${it.message}")
    }

    /**
     * The when covers every stage without an else, so a new ConfirmUpdateStage constant will not
     * compile until it is mapped here.
     */
    private fun ConfirmUpdateStage.toConfirmationEvent(): UpdateConfirmationEvent = when (this) {
        ConfirmUpdateStage.REQUESTED -> UpdateConfirmationEvent(
            UpdateConfirmationEvent.Type.REQUESTED
        )

        ConfirmUpdateStage.CONFIRMED -> UpdateConfirmationEvent(
            UpdateConfirmationEvent.Type.COMPLETED,
            UpdateConfirmationStatus.CONFIRMED
        )
    }

    /**
     * Each error code maps to the status of the same name, and adding a code to
     * FirmwareUpdateErrorCode requires a matching branch here.
     */
    private fun FirmwareUpdateErrorCode.toConfirmationStatus(): UpdateConfirmationStatus =
        when (this) {
            FirmwareUpdateErrorCode.BACKUP_BATTERY_LEVEL_INSUFFICIENT -> UpdateConfirmationStatus.BACKUP_BATTERY_LEVEL_INSUFFICIENT
            FirmwareUpdateErrorCode.BATTERY_LEVEL_INSUFFICIENT -> UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT
            FirmwareUpdateErrorCode.BLOCK_MODE_ENABLED -> UpdateConfirmationStatus.BLOCK_MODE_ENABLED
            FirmwareUpdateErrorCode.BOLUS_IN_PROGRESS -> UpdateConfirmationStatus.BOLUS_IN_PROGRESS
            FirmwareUpdateErrorCode.FOTA_NOT_POSSIBLE -> UpdateConfirmationStatus.FOTA_NOT_POSSIBLE
            FirmwareUpdateErrorCode.PLGM_SUSPENDED -> UpdateConfirmationStatus.PLGM_SUSPENDED
            FirmwareUpdateErrorCode.UNACKNOWLEDGED_ALARM -> UpdateConfirmationStatus.UNACKNOWLEDGED_ALARM
            FirmwareUpdateErrorCode.USER_CANCELLED -> UpdateConfirmationStatus.USER_CANCELLED
            FirmwareUpdateErrorCode.UNDEFINED_ERROR -> UpdateConfirmationStatus.UNDEFINED_ERROR
        }

    private fun Throwable.isRecoverableError(): Boolean {
        return this is ExchangeException || this is TeneoException
    }

    private fun Throwable.isNotConfirmedError() = this is FirmwareUpdateNotConfirmedException
}
