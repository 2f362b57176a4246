package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.slf4j.LoggerFactory

/**
 * Obtain the next command from the pump as with [ObtainCommandUseCase], but additionally handle
 * an interruption of the current package transfer.
 *
 * This use case will handle the CANCEL command (by discarding the transferred package).
 * Other commands will be passed through to obtain result of [ObtainCommandUseCase].
 */
internal class ObtainCommandAndHandleCancelUseCase(
    private val obtainCommandUseCase: ObtainCommandUseCase,
    private val discardTransferredPackageUseCase: DiscardTransferredPackageUseCase
) {

    /**
     * Emits a non-CANCEL result, or errors if the pump sends CANCEL again after the discard.
     */
    fun obtainCommand() : Single<ObtainCommandResult> =
        obtainCommandUseCase.obtainCommand()
            .flatMap { ObtainCommandResult ->
                mapObtainResult(ObtainCommandResult)
            }

    private fun mapObtainResult(result: ObtainCommandResult): SingleSource<ObtainCommandResult> =
        when (result.command.type) {
            FirmwareUpdateCommand.Type.CANCEL -> obtainCancelCommand()
            else -> Single.just(result)
        }

    /**
     * Order matters: the package is discarded before a fresh command is requested, and a discard
     * error ends the chain without asking again.
     */
    private fun obtainCancelCommand() = Completable.fromAction { logCancelReceived() }
        .andThen(discardTransferredPackageUseCase.execute())
        .andThen(
            obtainCommandUseCase.obtainCommand()
                .flatMap { handleCancelAfterDiscard(it) }
        )

    private fun logCancelReceived() = LOGGER.debug("Got CANCEL command for the first time.")

    /**
     * A second consecutive CANCEL is not retried; it becomes UnexpectedBehaviorException so the
     * loop cannot repeat forever.
     */
    private fun handleCancelAfterDiscard(result: ObtainCommandResult): SingleSource<ObtainCommandResult> =
        when (result.command.type) {
            FirmwareUpdateCommand.Type.CANCEL ->
                Single.error<ObtainCommandResult>(UnexpectedBehaviorException("Received CANCEL command twice in a row"))
                    .also { LOGGER.debug("Got CANCEL command after discarding package on the pump.") }

            else -> Single.just(result)
        }

    companion object {
        private val LOGGER = LoggerFactory.getLogger("ObtainCommandAndHandleCancelUseCase")
    }
}
