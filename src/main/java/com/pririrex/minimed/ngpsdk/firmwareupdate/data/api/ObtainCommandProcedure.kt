/*
 * Asks the pump for its firmware status and has Teneo turn that status into the next firmware
 * update step. obtainNextCommand first calls getCurrentPackageVersion on the version source and
 * passes its String result on as the device token. getPumpFirmwareStatus then reads raw status
 * bytes from the pump, and resolveStatusOnTeneo sends them with the token to getPackageCommand,
 * rejects replies that carry an error code and maps the PackageCommand to a FirmwareUpdateCommand.
 * Once a command is obtained, requestNextCommand calls resetVersions for CONFIRM or NONE and
 * initializeVersions for any other type, and emits the command only after that call completes.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate.data.api

import com.pririrex.minimed.connect.ble.BleFormatter
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.ExchangeException
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.FirmwareUpdatePumpApi
import com.pririrex.minimed.teneo.api.TeneoException
import com.pririrex.minimed.teneo.api.packageupdate.PackageUpdateService
import com.pririrex.teneo.models.PackageCommand
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import org.slf4j.LoggerFactory

/**
 * Determines the next firmware update step to perform.
 *
 * @param fotaSecureSessionProvider to acquire, release and close the secure session.
 * @param firmwareUpdatePumpApi to get the pump firmware status.
 * @param firmwareUpdateTeneoApi to get next commend from Teneo depending on the pump firmware status.
 */
internal class ObtainCommandProcedure(
    private val fotaSecureSessionProvider: FirmwareUpdateVersionSource,
    private val firmwareUpdatePumpApi: FirmwareUpdatePumpApi,
    private val firmwareUpdateTeneoApi: PackageUpdateService,
) {

    companion object {

        private val LOG = LoggerFactory.getLogger(ObtainCommandProcedure::class.java.simpleName)

        /**
         * Decides which session call ends the step: it is true only for CONFIRM and NONE, which
         * lead requestNextCommand to resetVersions, while DOWNLOAD, DOWNLOAD_AGAIN and CANCEL lead
         * to initializeVersions.
         */
        private fun isConfirmOrNone(command: FirmwareUpdateCommand): Boolean {
            return command.type == FirmwareUpdateCommand.Type.CONFIRM ||
                    command.type == FirmwareUpdateCommand.Type.NONE
        }

        /**
         * This runs inside map, so the IllegalArgumentException thrown for an unlisted action
         * becomes an error signal of the Single; it is neither an ExchangeException nor a
         * TeneoException, so wrapNextCommandError passes it on unwrapped.
         */
        private fun toUpdateCommand(command: PackageCommand): FirmwareUpdateCommand =
            when (command.action) {
                // A download keeps Teneo's URL, and isPreviouslyDownloaded only picks between
                // DOWNLOAD_AGAIN (true) and DOWNLOAD (false).
                PackageCommand.Action.Download -> FirmwareUpdateCommand(
                    type = if (command.isPreviouslyDownloaded)
                        FirmwareUpdateCommand.Type.DOWNLOAD_AGAIN
                    else
                        FirmwareUpdateCommand.Type.DOWNLOAD,
                    downloadUrl = command.downloadUrl
                )
                // Confirm, Cancel and None carry no URL, so downloadUrl is null for them.
                PackageCommand.Action.Confirm -> FirmwareUpdateCommand(FirmwareUpdateCommand.Type.CONFIRM, null)
                PackageCommand.Action.Cancel -> FirmwareUpdateCommand(FirmwareUpdateCommand.Type.CANCEL, null)
                PackageCommand.Action.None -> FirmwareUpdateCommand(FirmwareUpdateCommand.Type.NONE, null)
                else -> throw IllegalArgumentException("Command action is not supported: ${command.action}")
            }

        /**
         * Treats -1 as the only "no error" value: an errorCode of -1 passes the command through,
         * while any other value, for example 0 or 5, fails with FirmwareStatusCheckException
         * carrying Teneo's message and code, so mapToUpdateCommands never sees that reply.
         */
        private fun checkErrorCode(command: PackageCommand): Single<PackageCommand> {
            return if (command.errorCode != -1) {
                Single.error(FirmwareStatusCheckException(command.errorMessage, command.errorCode))
            } else Single.just(command)
        }

        private fun logGettingStatus(deviceToken: String, b1: Disposable) {
            LOG.debug("Getting pump firmware status...")
        }

        private fun logStatusDataReceived(bs: ByteArray) {
            LOG.debug("Received pump firmware status data.")
        }

        private fun logPumpStatusData(bs: ByteArray) {
            LOG.debug("Pump firmware status data: {}.", BleFormatter.formatByteArray(bs))
        }

        private fun logStatusFailure(e1: Throwable) {
            LOG.warn("Failed to get the pump firmware status: ${e1.message}")
        }

        private fun logResolvedStatus(command: PackageCommand) {
            LOG.debug("Resolved pump firmware status on Teneo, command: ${command.action}, error code: ${command.errorCode}.")
        }

        private fun logResolveFailure(e1: Throwable) {
            LOG.warn("Failed to resolve the firmware status on Teneo: ${e1.message}")
        }

        private fun logNextCommand(command: FirmwareUpdateCommand) {
            LOG.info("Received next command from Teneo: ${command.type}")
        }

        private fun logNextCommandFailure(e1: Throwable) {
            LOG.warn("Failed to receive next command: ${e1.message}")
        }

        private fun logRequestingStatus(deviceToken: String) {
            LOG.debug("Requesting firmware state to obtain next command...")
        }

        private fun logSessionAcquired(s: String) {
            LOG.debug("Acquired secure session.")
        }

        private fun logAcquireFailure(e1: Throwable) {
            LOG.warn("Failed to acquire a secure session: ${e1.message}")
        }

        private fun logReleaseFailure(e1: Throwable) {
            LOG.warn("Failed to release a secure session: ${e1.message}")
        }

        private fun logCloseFailure(e1: Throwable) {
            LOG.warn("Failed to close a secure session: ${e1.message}")
        }

        private fun logSessionReleased() {
            LOG.debug("Released secure session.")
        }

        private fun logSessionClosed() {
            LOG.debug("Closed secure session.")
        }
    }


    /**
     * Obtain command performs following steps:
     * 1. Acquires a secure session to get the device token.
     * 2. Gets the current pump firmware status.
     * 3. Sends the firmware status to Teneo to obtain next firmware update step;
     *    a status error code from Teneo fails with [FirmwareStatusCheckException].
     * 3.1 On a transport error, the error is wrapped in [FirmwareUpdateException].
     * 4. On a CONFIRM or NONE command the secure session is closed, otherwise it is released.
     */
    fun obtainNextCommand(): Single<FirmwareUpdateCommand> =
        acquireSecureSession()
            .doOnSuccess { logRequestingStatus(it) }
            .flatMap { deviceToken -> requestNextCommand(deviceToken) }


    //region Get the next firmware update command
    private fun requestNextCommand(deviceToken: String) =
        getPumpFirmwareStatus(deviceToken)
            .doOnSuccess { command -> logNextCommand(command) }
            .doOnError { logNextCommandFailure(it) }
            .flatMap { command ->
                if (isConfirmOrNone(command)) {
                    // CONFIRM and NONE end the session through resetVersions.
                    closeSecureSession()
                } else {
                    // Other commands call initializeVersions instead. In both cases andThen waits
                    // for the Completable to complete before emitting the command, and if that
                    // call fails, the whole Single fails with the session error instead of the
                    // command.
                    releaseSecureSession()
                }.andThen(Single.just(command))
            }
    //endregion


    //region Get the current pump firmware status
    private fun getPumpFirmwareStatus(deviceToken: String): Single<FirmwareUpdateCommand> {
        // The onErrorResumeNext at the end sits after the Teneo flatMap, so it covers errors from
        // the pump read, getPackageCommand, checkErrorCode and toUpdateCommand, while the
        // doOnError hooks above it still log each error before it is wrapped.
        return firmwareUpdatePumpApi.getStatus()
            .doOnSubscribe { b1 -> logGettingStatus(deviceToken, b1) }
            .doOnSuccess { bs -> logStatusDataReceived(bs) }
            .doOnSuccess { bs -> logPumpStatusData(bs) }
            .doOnError { e1 -> logStatusFailure(e1) }
            .flatMap { bs -> resolveStatusOnTeneo(deviceToken, bs) }
            .onErrorResumeNext { e: Throwable -> wrapNextCommandError(e) }
    }
    //endregion


    //region Resolve firmware update status on Teneo
    private fun resolveStatusOnTeneo(deviceToken: String, statusData: ByteArray) =
        firmwareUpdateTeneoApi.getPackageCommand(deviceToken, statusData)
            .doOnSuccess { command -> logResolvedStatus(command) }
            .doOnError { e1 -> logResolveFailure(e1) }
            .compose(checkStatusErrors())
            .compose(mapToUpdateCommands())


    /**
     * Wraps checkErrorCode as a transformer so resolveStatusOnTeneo can chain it with compose;
     * flatMap is needed because a failing code must become an error signal rather than a value.
     */
    private fun checkStatusErrors() =
        SingleTransformer<PackageCommand, PackageCommand> { upstream ->
            upstream.flatMap(::checkErrorCode)
        }


    /**
     * The mapping runs only on replies that passed checkStatusErrors.
     */
    private fun mapToUpdateCommands() =
        SingleTransformer<PackageCommand, FirmwareUpdateCommand> { upstream ->
            upstream.map(::toUpdateCommand)
        }

    //endregion


    //region Error handling & Session management
    private fun acquireSecureSession() =
        fotaSecureSessionProvider.getCurrentPackageVersion()
            .doOnSuccess { s -> logSessionAcquired(s) }
            .doOnError { e1 -> logAcquireFailure(e1) }

    /**
     * Completes after initializeVersions and is used for every command other than CONFIRM and
     * NONE.
     */
    private fun releaseSecureSession() =
        fotaSecureSessionProvider.initializeVersions()
            .doOnComplete { logSessionReleased() }
            .doOnError { e1 -> logReleaseFailure(e1) }

    /**
     * Completes after resetVersions and is used for CONFIRM and NONE.
     */
    private fun closeSecureSession() =
        fotaSecureSessionProvider.resetVersions()
            .doOnComplete { logSessionClosed() }
            .doOnError { e1 -> logCloseFailure(e1) }

    /**
     * For example, an ExchangeException from the pump read becomes a FirmwareUpdateException with
     * the message "Failed to obtain the next command" and the original error as its cause, while
     * any other error is re-emitted as it is.
     */
    private fun wrapNextCommandError(error: Throwable): Single<FirmwareUpdateCommand> {
        return if (error.isTransportError()) {
            Single.error(FirmwareUpdateException("Failed to obtain the next command", error))
        } else Single.error(error)
    }

    /**
     * Because the check uses is, subclasses of either exception type also count as transport
     * errors.
     */
    private fun Throwable.isTransportError() = this is ExchangeException || this is TeneoException
    //endregion
}
