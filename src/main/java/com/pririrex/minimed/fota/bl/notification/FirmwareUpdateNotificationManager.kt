/*
 * Turns the firmware update engine's state stream into user notifications. start subscribes to
 * engine states and maps each non-idle state to a Completable that subscribes to that stage's
 * result stream on the Android main thread. Each stage subscription goes into the shared
 * disposables. The handlers choose among the update-available, download-completed,
 * transfer-progress and unsuccessful-background-process notifications, and every error from a
 * stage stream shows the unsuccessful one. start must be called only once, because each call adds
 * another state subscription.
 */
package com.pririrex.minimed.fota.bl.notification

import com.pririrex.minimed.fota.bl.downloading.DownloadProgress
import com.pririrex.minimed.fota.bl.downloading.TransferPackageProgressMapper
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CHECK_FOR_UPDATE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CHECK_INSTALLED_PACKAGE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CHECK_TRANSFERRED_PACKAGE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.CONFIRM_UPDATE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.IDLE
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState.TRANSFER_PACKAGE
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.Exceptions
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class FirmwareUpdateNotificationManager(
    private val firmwareUpdateInterface: FirmwareUpdateObservables,
    private val showUpdateAvailableNotificationUseCase: ShowUpdateAvailableNotificationUseCase,
    private val showDownloadCompletedNotificationUseCase: ShowDownloadCompletedNotificationUseCase,
    private val showUnsuccessfulBackgroundProcessNotificationUseCase: ShowUnsuccessfulBackgroundProcessNotificationUseCase,
    private val showDownloadingProgressNotificationUseCase: ShowDownloadingProgressNotificationUseCase,
    private val progressMapper: TransferPackageProgressMapper,
) {
    companion object {
        private val log: Logger = LoggerFactory.getLogger("FirmwareUpdateNotificationManager")
    }

    /**
     * Holds the state subscription plus one subscription for each stage entry. This class only
     * adds to it and never removes from it, so a state emitted twice leaves two watchers on that
     * stage's stream.
     */
    private val disposables = CompositeDisposable()

    fun start() {
        observeEngineState()
    }

    private fun observeEngineState() {
        // flatMapCompletable does not wait on a stage, because each stage Completable completes as
        // soon as its subscription is made. An error in a stage stream ends only that stage's
        // subscription; the state stream keeps running.
        disposables.add(firmwareUpdateInterface.getFirmwareUpdateStates()
            .filter(::isNotIdle)
            .flatMapCompletable(::stateToAction)
            .subscribe(::logEngineStateCompleted, ::reportUndeliverableError)
        )
    }

    // Each engine state starts watching that stage's results to show the matching notification.
    private fun stateToAction(state: FirmwareUpdateState): CompletableSource {
        return when (state) {
            CHECK_FOR_UPDATE -> checkForUpdateAction()
            CHECK_TRANSFERRED_PACKAGE -> checkTransferredPackageAction()
            TRANSFER_PACKAGE -> transferPackageAction()
            CONFIRM_UPDATE -> confirmUpdateAction()
            CHECK_INSTALLED_PACKAGE -> checkInstalledPackageAction()
            // The when is used as a value, so it must cover IDLE. isNotIdle removes IDLE before
            // this point, so this throw can run only if that filter changes.
            IDLE -> throw IllegalArgumentException("Firmware update state $state is not expected")
        }
    }

    private fun isNotIdle(state: FirmwareUpdateState): Boolean = state != IDLE

    /**
     * progressMapper runs after observeOn, so each raw progress item is mapped on the main thread.
     * A transfer error shows the unsuccessful notification once and ends this progress watch.
     */
    private fun transferPackageAction() = Completable.fromAction {
        disposables.add(
            firmwareUpdateInterface.getTransferProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .map { progressMapper.apply(it) }
                .subscribe(::handleTransferProgress, ::handleTransferError)
        )
    }

    private fun handleTransferProgress(progress: DownloadProgress) {
        // The minutes left are shown as text. For example, 42 minutes left is sent as "42".
        showDownloadingProgressNotificationUseCase.showTransferProgress(progress.remainingTime.toString())
    }

    private fun handleTransferError(e: Throwable?) {
        log.debug("Transfer package error: $e")
        showUnsuccessfulBackgroundProcessNotificationUseCase.show()
    }

    private fun confirmUpdateAction() = Completable.fromAction {
        disposables.add(
            firmwareUpdateInterface.getConfirmUpdateEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::handleConfirmUpdateEvent,
                    ::handleConfirmUpdateError
                )
        )
    }

    private fun handleConfirmUpdateEvent(event: ConfirmUpdateEvent) {
        log.debug("Confirm update progress : $event")
        // Events at other stages are only logged. A COMPLETED event shows the failure notification
        // for any status except CONFIRMED, and a CONFIRMED completion shows nothing.
        if (event.stage == ConfirmUpdateEvent.Stage.COMPLETED &&
            event.status != UpdateConfirmationStatus.CONFIRMED) {
            showUnsuccessfulBackgroundProcessNotificationUseCase.show()
        }
    }

    private fun handleConfirmUpdateError(e: Throwable) {
        log.debug("confirm update error: $e")
        showUnsuccessfulBackgroundProcessNotificationUseCase.show()
    }

    private fun checkInstalledPackageAction() = Completable.fromAction {
        disposables.add(
            firmwareUpdateInterface.getCheckInstalledPackageStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::logInstalledPackageResult,
                    ::handleInstalledPackageError
                )
        )
    }

    private fun logInstalledPackageResult(result: CheckInstalledPackageResult) {
        // A successful installed-package check is logged but shows no notification; only an error
        // reaches the user.
        log.debug("Check installed package result - successfully completed")
    }

    private fun handleInstalledPackageError(e: Throwable) {
        log.debug("Check installed package error: $e")
        showUnsuccessfulBackgroundProcessNotificationUseCase.show()
    }

    private fun checkForUpdateAction() = Completable.fromAction {
        // Each result is handled on the main thread by handleCheckForUpdateResult.
        disposables.add(firmwareUpdateInterface.getCheckInstalledPackageResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCheckForUpdateResult, ::handleCheckForUpdateError)
        )
    }

    private fun handleCheckForUpdateResult(result: CheckForUpdateResult) {
        // canProceedWithUpdate is checked first, so if it is true the update-available
        // notification wins even when isPumpUpToDate is also true. If both are false, nothing is
        // shown.
        if (result.summary.canProceedWithUpdate()) {
            showUpdateAvailableNotificationUseCase.show()
        } else if (result.summary.isPumpUpToDate()) {
            showUnsuccessfulBackgroundProcessNotificationUseCase.show()
        }
    }

    private fun handleCheckForUpdateError(e: Throwable?) {
        log.debug("Check for update completion error:  $e")
        showUnsuccessfulBackgroundProcessNotificationUseCase.show()
    }

    private fun checkTransferredPackageAction() = Completable.fromAction {
        disposables.add(firmwareUpdateInterface.getCheckTransferredPackageResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleCheckTransferredPackageResult, ::handleTransferredPackageError)
        )
    }

    private fun handleCheckTransferredPackageResult(result: CheckTransferredPackageResult) {
        // Only DOWNLOAD_AGAIN counts as a failure; every other summary shows the
        // download-completed notification.
        if (result.summary == CheckTransferredPackageSummary.DOWNLOAD_AGAIN) {
            showUnsuccessfulBackgroundProcessNotificationUseCase.show()
        } else {
            showDownloadCompletedNotificationUseCase.show()
        }
    }

    private fun handleTransferredPackageError(e: Throwable) {
        log.debug("Check transfer package error: $e")
        showUnsuccessfulBackgroundProcessNotificationUseCase.show()
    }

    private fun logEngineStateCompleted() {
        // Runs only when the engine state stream ends normally. Stage subscriptions already made
        // stay in disposables and keep running.
        log.warn("firmwareUpdateInterface.getFirmwareUpdateStates() completed.")
    }

    private fun reportUndeliverableError(e: Throwable) {
        // Exceptions.propagate rethrows e, wrapping it in a RuntimeException when it is checked,
        // so an error in the state stream is raised rather than swallowed.
        Exceptions.propagate(e)
    }
}
