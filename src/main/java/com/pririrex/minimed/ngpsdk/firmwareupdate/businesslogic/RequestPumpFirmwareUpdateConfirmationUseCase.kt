/*
 * Drives the pump's update confirmation procedure and turns its events into ConfirmUpdateEvent
 * stages. Raw events are logged, and errors are mapped by the shared flowable transformer. After a
 * PUMP_INTERNAL_CHECK, a synthetic USER_CONFIRMATION is scheduled for after the configured wait.
 * The stream ends at the first COMPLETED or USER_CONFIRMATION, whichever comes first.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationEvent

import io.reactivex.Flowable
import org.slf4j.LoggerFactory
import java.util.concurrent.TimeUnit

internal class RequestPumpFirmwareUpdateConfirmationUseCase(
    private val confirmUpdateProcedure: ConfirmUpdateProcedure,
    private val firmwareUpdateErrorHandler: FirmwareUpdateTransformers,
    private val pumpConfirmationWaitingDurationSec: Int
) {

    companion object {
        private val logger = LoggerFactory.getLogger("RequestPumpFirmwareUpdateConfirmation")
    }

    /**
     * flatMap merges, so a COMPLETED from the pump during the wait still passes through. takeUntil
     * then emits that final event and cancels both the pending timer and the procedure. For
     * example, with a 30-second wait, REQUESTED followed by silence yields PUMP_INTERNAL_CHECK,
     * then USER_CONFIRMATION 30 s later, then completion.
     */
    fun execute(): Flowable<ConfirmUpdateEvent> =
        confirmUpdateProcedure.confirmUpdate()
            .doOnNext { logReceivedEvent(it) }
            .doOnError { logConfirmationError(it) }
            .compose(firmwareUpdateErrorHandler.getFlowableTransformer())
            .map { event: UpdateConfirmationEvent -> mapConfirmationEvent(event) }
            .flatMap { continueWithPumpCheck(it) }
            .takeUntil { isFinalStage(it) }
            .doOnNext { logProducedEvent(it) }
            .doOnComplete { logCompleted() }

    private fun continueWithPumpCheck(event: ConfirmUpdateEvent): Flowable<ConfirmUpdateEvent> {
        return if (event.stage == ConfirmUpdateEvent.Stage.PUMP_INTERNAL_CHECK) {
            Flowable.just(event).concatWith(createUserConfirmationTimeout())
        } else {
            Flowable.just(event)
        }
    }

    private fun isFinalStage(event: ConfirmUpdateEvent): Boolean =
        event.stage == ConfirmUpdateEvent.Stage.COMPLETED || event.stage == ConfirmUpdateEvent.Stage.USER_CONFIRMATION

    /**
     * The wait is in whole seconds. The event arrives on the delay operator's default computation
     * scheduler.
     */
    private fun createUserConfirmationTimeout(): Flowable<ConfirmUpdateEvent> = Flowable.just(
            ConfirmUpdateEvent(ConfirmUpdateEvent.Stage.USER_CONFIRMATION))
            .delay(pumpConfirmationWaitingDurationSec.toLong(), TimeUnit.SECONDS)

    /**
     * Both raw types are covered, so every pump event maps to a stage. Its status is kept, while
     * the synthetic USER_CONFIRMATION is built without one.
     */
    private fun mapConfirmationEvent(event: UpdateConfirmationEvent): ConfirmUpdateEvent {
        val stage = when (event.type) {
            UpdateConfirmationEvent.Type.REQUESTED -> ConfirmUpdateEvent.Stage.PUMP_INTERNAL_CHECK
            UpdateConfirmationEvent.Type.COMPLETED -> ConfirmUpdateEvent.Stage.COMPLETED
        }

        return ConfirmUpdateEvent(stage, event.status)
    }

    private fun logReceivedEvent(event: UpdateConfirmationEvent) {
        logger.debug("Confirmation event received: $event")
    }

    private fun logProducedEvent(event: ConfirmUpdateEvent) {
        logger.debug("Produced confirmation event: $event")
    }

    private fun logConfirmationError(error: Throwable) {
        logger.warn("Error during eligibility check: ${error.message}")
    }

    private fun logCompleted() {
        logger.debug("Completed the update confirmation.")
    }
}
