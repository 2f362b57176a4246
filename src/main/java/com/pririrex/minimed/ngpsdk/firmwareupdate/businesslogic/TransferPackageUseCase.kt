/*
 * Streams the transfer of a firmware package to the pump as progress items. The stored last
 * command is read first, and it must be DOWNLOAD or DOWNLOAD_AGAIN, or the stream fails with
 * ProcedureNotPermittedException before anything else runs. With a URL, a PREPARING item is
 * emitted; then the discard step runs, the shared transformer's speed history is cleared and the
 * status is stored as NOT_FINISHED. Only after that is the transfer procedure subscribed, and its
 * pump events pass through the token retry and error transformers, are thinned to one per second
 * and are turned into UPLOADING items.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import org.slf4j.Logger
import org.slf4j.LoggerFactory.getLogger
import java.util.concurrent.TimeUnit

internal class TransferPackageUseCase(
    private val getLastFirmwareUpdateCommandUseCase: GetFirmwareUpdateCommandUseCase,
    private val storeLastPackageTransferStatusUseCase: StoreLastPackageTransferStatusUseCase,
    private val transferPackageProcedure: TransferPackageProcedure,
    private val uploadEventToTransferProgressTransformer: UploadEventToTransferProgressTransformer,
    private val firmwareUpdateErrorHandler: FirmwareUpdateTransformers,
    private val invalidDeviceTokenHandler: InvalidTokenRetryTransformers,
    private val discardPackageOnPumpIfLastTransferIsNotFinishedUseCase: DiscardPackageOnPumpIfLastTransferIsNotFinishedUseCase
) {

    companion object {
        private val LOGGER: Logger = getLogger("TransferPackageUseCase")
    }

    /**
     * The progress stream is built only after the URL Single succeeds; if it fails, the Flowable
     * ends with that error and emits no PREPARING item.
     */
    fun transferPackage(): Flowable<TransferPackageProgress> {
        return getPackageUrlOrError()
            .flatMapPublisher { createTransferProgressStream(it) }
    }

    private fun getPackageUrlOrError(): Single<String> {
        // A single exception instance is shared by both rejection paths, a command of the wrong
        // type and no stored command at all, so subscribers see the same type and message in
        // either case.
        val notPermittedException = ProcedureNotPermittedException("Transfer package is not permitted")

        return getLastFirmwareUpdateCommandUseCase.observeCommand()
            .doOnComplete {
                logCommandUnavailable()
            }
            .doOnSuccess {
                logLastCommand(it)
            }
            .flatMap { resolveDownloadUrl(notPermittedException, it) }
            .switchIfEmpty(Single.error<String>(notPermittedException))
    }

    /**
     * concatWith delivers PREPARING first and subscribes the Completable chain only afterwards.
     * The andThen order stores NOT_FINISHED before any transfer starts and clears the speed
     * history before the first event reaches the transformer. sample keeps the latest event of
     * each one-second window and, with emitLast true, still emits the final event on completion,
     * so the last progress item reflects the end of the upload.
     */
    private fun createTransferProgressStream(packageUrl: String): Flowable<TransferPackageProgress> {
        return Flowable.just(TransferPackageProgress(TransferPackageProgress.Stage.PREPARING))
            .concatWith(
                discardPackageOnPumpIfLastTransferIsNotFinishedUseCase.execute()
                    .doOnComplete { logTransferStart(packageUrl) }
                    .andThen(uploadEventToTransferProgressTransformer.resetUploadEvents())
                    .andThen(storeNotFinishedStatus())
                    .andThen(
                        transferPackageProcedure.transferPackage(packageUrl)
                            .doOnComplete { logTransferCompleted() }
                            .doOnError { logTransferError(it) }
                            .compose(invalidDeviceTokenHandler.flowableRetryTransformer())
                            .compose(firmwareUpdateErrorHandler.getFlowableTransformer())
                            .sample(1000L, TimeUnit.MILLISECONDS, true)
                            .doOnNext { logUploadEvent(it) }
                            .compose(uploadEventToTransferProgressTransformer)
                            .doOnNext { logProgress(it) }
                    )

            )
    }

    private fun storeNotFinishedStatus(): Completable {
        return storeLastPackageTransferStatusUseCase.storeTransferStatus(LastPackageTransferStatus.NOT_FINISHED)
    }

    private fun logProgress(it: TransferPackageProgress?) {
        LOGGER.trace("Produced transfer progress: $it")
    }

    private fun logTransferError(it: Throwable?) {
        LOGGER.warn("Error during the package transfer: ${it?.message}")
    }

    private fun logTransferCompleted() {
        LOGGER.debug("Package transfer completed successfully.")
    }

    private fun logTransferStart(packageUrl: String) {
        LOGGER.debug("Starting the package transfer, URL: $packageUrl.")
    }

    private fun logUploadEvent(it: PumpFirmwareEvent?) {
        LOGGER.trace("Received upload event: $it")
    }

    private fun logLastCommand(it: FirmwareUpdateCommand) {
        LOGGER.debug("Last command is ${it.type}")
    }

    private fun logCommandUnavailable() {
        LOGGER.warn("Last command is not available.")
    }
}

@Suppress("ReturnCount")
private fun resolveDownloadUrl(
    notPermittedException: ProcedureNotPermittedException,
    command: FirmwareUpdateCommand
): Maybe<String> {
    // Only the two download command types permit a transfer; CONFIRM, NONE and CANCEL all yield
    // the shared not-permitted error.
    if (command.type != FirmwareUpdateCommand.Type.DOWNLOAD && command.type != FirmwareUpdateCommand.Type.DOWNLOAD_AGAIN) {
        return Maybe.error(notPermittedException)
    }
    // This assumes that download commands carry a downloadUrl; a null one makes !! throw
    // NullPointerException, which arrives as onError because this runs inside flatMap.
    return Maybe.just(command.downloadUrl!!)
}
