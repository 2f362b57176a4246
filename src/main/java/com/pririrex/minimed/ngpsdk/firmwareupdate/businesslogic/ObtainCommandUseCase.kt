/*
 * Fetches the pump's next firmware update command, persists it and wraps it in an
 * ObtainCommandResult. Storing happens inside the chain that the token-retry and error
 * transformers wrap. A failure while storing therefore goes through the same handling as a failure
 * while fetching.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateCommand
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure
import io.reactivex.Completable
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Obtains the next command from pump, does basic error handling and
 * stores the command locally for further processing.
 */
internal class ObtainCommandUseCase(
    private val obtainCommandProcedure: ObtainCommandProcedure,
    private val storeLastFirmwareUpdateCommandUseCase: StoreLastFirmwareUpdateCommandUseCase,
    private val firmwareUpdateErrorHandler: FirmwareUpdateTransformers,
    private val invalidDeviceTokenHandler: InvalidTokenRetryTransformers,
) {

    /**
     * Completable.fromAction delays the start log until subscription. The invalid-token
     * transformer is composed before the general error transformer, so it sees errors first.
     */
    fun obtainCommand(): Single<ObtainCommandResult> = Completable.fromAction { logObtainingCommand() }
        .andThen(
            obtainCommandProcedure.obtainNextCommand()
                .flatMap { storeCommand(it) }
                .doOnSuccess { logObtainedCommand(it) }
                .doOnError { logObtainError(it) }
                .compose(invalidDeviceTokenHandler.singleRetryTransformer())
                .compose(firmwareUpdateErrorHandler.getSingleTransformer())
        )
        .map { toObtainResult(it) }

    private fun logObtainingCommand() = LOGGER.debug("Obtaining the next command.")

    private fun toObtainResult(command: FirmwareUpdateCommand) = ObtainCommandResult(command)

    /**
     * Logs only the message; doOnError does not consume the error, so it still reaches both
     * transformers.
     */
    private fun logObtainError(e: Throwable) = LOGGER.warn("Error obtaining next command: ${e.message}")

    private fun logObtainedCommand(it: FirmwareUpdateCommand) =
        LOGGER.debug("Obtained next command: $it")

    /**
     * Emits the command as read back from the repository, not the instance that was passed in.
     */
    private fun storeCommand(command: FirmwareUpdateCommand) =
        storeLastFirmwareUpdateCommandUseCase.store(command)

    companion object {
        private val LOGGER = LoggerFactory.getLogger("ObtainCommandUseCase")
    }
}
