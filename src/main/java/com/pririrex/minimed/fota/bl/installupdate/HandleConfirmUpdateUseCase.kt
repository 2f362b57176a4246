/*
 * Turns the SDK's stream of confirm-update events into a Flowable of Result, storing each event's
 * stage and, when present, its status before passing the event on. A downstream subscriber gets an
 * event only after its writes complete. Storage and stream errors are not swallowed here; they
 * flow into toResultFlowable with errorMapper at the end of the chain.
 */
package com.pririrex.minimed.fota.bl.installupdate

import com.pririrex.minimed.fota.bl.result.toResultFlowable
import com.pririrex.minimed.fota.bl.storage.ErrorMapper
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.fota.bl.storage.Result
import io.reactivex.Completable
import io.reactivex.Flowable
import org.slf4j.LoggerFactory

/**
 * This use case handles the flow of confirm firmware update.
 */
class HandleConfirmUpdateUseCase(
    private val storeUpdateConfirmationStatusUseCase: StoreUpdateConfirmationStatusUseCase,
    private val storeUpdateStageUseCase: StoreUpdateStageUseCase,
    private val errorMapper: ErrorMapper
) {
    companion object {
        private val logger = LoggerFactory.getLogger("HandleConfirmUpdateUseCase")
    }

    fun handle(firmwareUpdateInterface: FirmwareUpdateObservables): Flowable<Result<ConfirmUpdateEvent>> {
        // The waiting message is logged on subscription, before the event stream is subscribed,
        // because andThen subscribes the Flowable only after this Completable completes.
        return Completable.fromAction { logWaiting() }
            .andThen(
                firmwareUpdateInterface.confirmUpdateEvents
                    .doOnNext(::logEvent)
                    .doOnError(::logWarning)
                    .flatMap { event -> storeStage(event) }
                    .flatMap { event -> storeConfirmationStatus(event) }
            ).toResultFlowable(errorMapper)
    }

    /**
     * The stage is stored for every event, and the event is re-emitted only once the write
     * completes. A write error propagates, because StoreUpdateStageUseCase logs it but does not
     * swallow it.
     */
    private fun storeStage(event: ConfirmUpdateEvent) =
        storeUpdateStageUseCase.store(event.stage)
            .andThen(Flowable.just(event))

    /**
     * A null status skips the write and passes the event straight through; otherwise the status is
     * stored first and the event follows its completion.
     */
    private fun storeConfirmationStatus(event: ConfirmUpdateEvent) =
        event.status?.let {
            storeUpdateConfirmationStatusUseCase.store(it)
                .andThen(Flowable.just(event))
        } ?: run {
            Flowable.just(event)
        }

    private fun logWaiting() {
        logger.debug("Waiting for the update confirmation completed.")
    }

    private fun logWarning(error: Throwable) {
        logger.warn("Error confirming the update: ", error)
    }

    private fun logEvent(event: ConfirmUpdateEvent) {
        logger.debug("Got update confirmation event: $event")
    }
}
