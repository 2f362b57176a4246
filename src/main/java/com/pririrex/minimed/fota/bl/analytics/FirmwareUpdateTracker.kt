/*
 * Wraps another FirmwareUpdateControl and returns its streams unchanged, adding RxJava side-effect
 * hooks that report progress and failures to the injected trackers. Success, next, subscribe and
 * error callbacks go to private handlers, which pick a tracker from the emitted result or the
 * error. Some results are counted as failures by building an IllegalArgumentException that carries
 * the status text. Hooks run once per subscription, so each subscriber, including a retry, is
 * tracked again. The state stream, the check-for-update completable, initialize and close are
 * forwarded without tracking.
 */
package com.pririrex.minimed.fota.bl.analytics

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Firmware Update Analytics Tracker.
 */
class FirmwareUpdateTracker(
    private val firmwareUpdateEngine: FirmwareUpdateControl,
    private val trackCheckForUpdateStartedEventUseCase: AppStartedTracker,
    private val trackCheckForUpdateFailedEventUseCase: ErrorTracker,
    private val trackUpToDateEventUseCase: FotaStartedTracker,
    private val trackUpdateAvailableEventUseCase: PackageVersionChangedTracker,
    private val trackDownloadingStartedEventUseCase: CancelTracker,
    private val trackDownloadingFailedEventUseCase: FatalErrorTracker,
    private val trackDownloadingFinishedEventUseCase: ResumeTracker,
    private val trackConfirmUpdateStartedEventUseCase: DownloadStartedTracker,
    private val trackConfirmUpdateFailedEventUseCase: FailureTracker,
    private val trackConfirmUpdateFinishedEventUseCase: SessionEndTracker,
    private val trackCheckInstalledPackageStartedEventUseCase: ReadyTracker,
    private val trackCheckInstalledPackageFailedEventUseCase: ExceptionTracker,
    private val trackUpdateCompletedEventUseCase: UpdateFinishedTracker,
    private val trackNewUpdateAvailableEventUseCase: TrackNewUpdateAvailableEventUseCase
    ) : FirmwareUpdateControl {

    /**
     * [Single] observers
     *
     */

    override fun getCheckInstalledPackageStatus(): Single<CheckInstalledPackageResult> =
        firmwareUpdateEngine.getCheckInstalledPackageStatus()
            .doOnSuccess(::onCheckInstalledPackage)
            .doOnError(::onCheckInstalledPackageError)

    /**
     * The emitted CheckForUpdateResult goes to onCheckForUpdate, which decides between the
     * up-to-date and update-available trackers.
     */
    override fun getCheckInstalledPackageResult(): Single<CheckForUpdateResult> =
        firmwareUpdateEngine.getCheckInstalledPackageResult()
            .doOnSuccess(::onCheckForUpdate)
            .doOnError(::onCheckForUpdateFailure)

    /**
     * Success is not always tracked as success: onCheckTransferredPackage records a failure when
     * the summary is not ready to install.
     */
    override fun getCheckTransferredPackageResult(): Single<CheckTransferredPackageResult> =
        firmwareUpdateEngine.getCheckTransferredPackageResult()
            .doOnSuccess(::onCheckTransferredPackage)
            .doOnError(::onCheckTransferredPackageFailed)

    /**
     * [Flowable] observers
     */

    override fun getTransferProgress(): Flowable<TransferPackageProgress> =
        firmwareUpdateEngine.getTransferProgress()
            .doOnError(::onTransferProgressFailed)

    /**
     * doOnNext runs for every emitted event, so one subscription can record several confirm-update
     * events.
     */
    override fun getConfirmUpdateEvents(): Flowable<ConfirmUpdateEvent> =
        firmwareUpdateEngine.getConfirmUpdateEvents()
            .doOnNext(::onConfirmUpdate)
            .doOnError(::onConfirmUpdateStreamFailed)

    /**
     * [Completable] observers
     */

    override fun getCleanupCompletable(): Completable =
        firmwareUpdateEngine.getCleanupCompletable()
            .doOnSubscribe(::onCheckInstalledPackageStarted)
            .doOnError(::onCheckInstalledPackageStartFailed)

    /**
     * Only errors are tracked here; there is no subscribe hook, so starting this completable
     * records nothing.
     */
    override fun getConfirmCompletable(): Completable =
        firmwareUpdateEngine.getConfirmCompletable()
            .doOnError(::onTransferStartFailed)

    /**
     * doOnSubscribe fires before upstream work begins, so the start event is recorded even if the
     * completable later fails.
     */
    override fun getDownloadCompletable(): Completable =
        firmwareUpdateEngine.getDownloadCompletable()
            .doOnSubscribe(::onCheckForUpdateStarted)
            .doOnError(::onCheckForUpdateFailed)

    /**
     * The subscribe hook records trackDownloadingStartedEventUseCase, and errors go to the
     * downloading-failed tracker.
     */
    override fun getInstallCompletable(): Completable =
        firmwareUpdateEngine.getInstallCompletable()
            .doOnSubscribe(::onDownloadingStarted)
            .doOnError(::onDownloadingFailed)

    /**
     * The subscribe hook records trackConfirmUpdateStartedEventUseCase, and errors go to the
     * confirm-update-failed tracker.
     */
    override fun getRollbackCompletable(): Completable =
        firmwareUpdateEngine.getRollbackCompletable()
            .doOnSubscribe(::onConfirmUpdateStarted)
            .doOnError(::onConfirmUpdateFailed)

    /**
     * Pass-through calls
     */

    override fun getFirmwareUpdateStates(): Flowable<FirmwareUpdateState> =
        firmwareUpdateEngine.getFirmwareUpdateStates()

    /**
     * Forwarded as is, so neither subscription nor errors are tracked.
     */
    override fun getCheckForUpdateCompletable(): Completable =
        firmwareUpdateEngine.getCheckForUpdateCompletable()

    /**
     * Delegates only; nothing is tracked for initialization.
     */
    override fun initialize() {
        firmwareUpdateEngine.initialize()
    }

    override fun close() {
        firmwareUpdateEngine.close()
    }

    /**
     * Reactive observers
     */

    private fun onConfirmUpdate(event: ConfirmUpdateEvent) {
        // Stages other than COMPLETED and USER_CONFIRMATION fall to the empty else and record
        // nothing.
        when (event.stage) {
            // At COMPLETED, only the CONFIRMED status counts as finished; for any other status,
            // the status is embedded in a synthetic exception and tracked as a failure.
            ConfirmUpdateEvent.Stage.COMPLETED ->
                if (event.status == UpdateConfirmationStatus.CONFIRMED) trackConfirmUpdateFinishedEventUseCase.track()
                else trackConfirmUpdateFailedEventUseCase.track(IllegalArgumentException("Update confirmation status: ${event.status}."))
            // USER_CONFIRMATION records the same finished event without checking the status.
            ConfirmUpdateEvent.Stage.USER_CONFIRMATION ->
                trackConfirmUpdateFinishedEventUseCase.track()
            else -> {
            }
        }
    }

    /**
     * When the pump is not up to date and updateInfo is null, apply is skipped and the elvis turns
     * the null into Unit, so nothing is tracked.
     */
    private fun onCheckForUpdate(result: CheckForUpdateResult) =
        when {
            // Checked first, so updateInfo is ignored whenever the summary reports up to date.
            result.summary.isPumpUpToDate() -> trackUpToDateEventUseCase.track()
            else -> result.updateInfo?.apply {
                // Inside apply, both versions are read from updateInfo.
                trackUpdateAvailableEventUseCase.track(currentPackageVersion, newPackageVersion)
            }
        } ?: Unit

    /**
     * The Disposable exists only to match doOnSubscribe's signature and is never used.
     */
    private fun onCheckForUpdateStarted(ignoredDisposable: Disposable) = trackCheckForUpdateStartedEventUseCase.track()

    private fun onCheckForUpdateFailed(error: Throwable) = trackCheckForUpdateFailedEventUseCase.track(error)

    private fun onDownloadingStarted(ignoredDisposable: Disposable) = trackDownloadingStartedEventUseCase.track()

    /**
     * Uses the same tracker as onCheckForUpdateFailed, so errors from the download completable and
     * from getCheckInstalledPackageResult are counted together.
     */
    private fun onCheckForUpdateFailure(error: Throwable) = trackCheckForUpdateFailedEventUseCase.track(error)

    private fun onConfirmUpdateStarted(ignoredDisposable: Disposable) = trackConfirmUpdateStartedEventUseCase.track()

    private fun onDownloadingFailed(error: Throwable) = trackDownloadingFailedEventUseCase.track(error)

    private fun onCheckInstalledPackageStarted(ignoredDisposable: Disposable) = trackCheckInstalledPackageStartedEventUseCase.track()

    /**
     * Transfer-progress errors, confirm-completable errors and transferred-package check errors
     * all share the downloading-failed tracker.
     */
    private fun onTransferProgressFailed(error: Throwable) = trackDownloadingFailedEventUseCase.track(error)

    private fun onTransferStartFailed(error: Throwable) = trackDownloadingFailedEventUseCase.track(error)

    private fun onCheckTransferredPackageFailed(error: Throwable) = trackDownloadingFailedEventUseCase.track(error)

    private fun onConfirmUpdateFailed(error: Throwable) = trackConfirmUpdateFailedEventUseCase.track(error)

    /**
     * Errors on the confirm event stream are counted with the same tracker as rollback completable
     * errors.
     */
    private fun onConfirmUpdateStreamFailed(error: Throwable) = trackConfirmUpdateFailedEventUseCase.track(error)

    private fun onCheckInstalledPackageStartFailed(error: Throwable) =
        trackCheckInstalledPackageFailedEventUseCase.track(error)

    /**
     * Shares its tracker with onCheckInstalledPackageStartFailed and with the rolled-back and
     * confirmation-needed summaries.
     */
    private fun onCheckInstalledPackageError(error: Throwable) = trackCheckInstalledPackageFailedEventUseCase.track(error)

    private fun onCheckTransferredPackage(result: CheckTransferredPackageResult) {
        // The Boolean when covers both values, so every result is tracked as either finished or
        // failed.
        when (result.summary.isFirmwareUpdateDownloadedAndReadyToInstall()) {
            true -> trackDownloadingFinishedEventUseCase.track()
            // The summary's string form becomes the exception message for the failure event.
            false -> trackDownloadingFailedEventUseCase.track(IllegalArgumentException("Check transferred package result: ${result.summary}."))
        }
    }

    private fun onCheckInstalledPackage(result: CheckInstalledPackageResult) =
        when (result.summary) {
            // Each summary maps to at most one tracker call, and summaries not listed record
            // nothing.
            CheckInstalledPackageSummary.UPDATE_COMPLETED -> trackUpdateCompletedEventUseCase.track()
            // This tracker is invoked through its operator invoke rather than track.
            CheckInstalledPackageSummary.NEW_UPDATE_AVAILABLE -> trackNewUpdateAvailableEventUseCase()
            // Both summaries are reported as failures through a synthetic exception naming the
            // summary.
            CheckInstalledPackageSummary.UPDATE_ROLLED_BACK, CheckInstalledPackageSummary.CONFIRMATION_NEEDED ->
                trackCheckInstalledPackageFailedEventUseCase.track(IllegalArgumentException("Check installed package result: ${result.summary}."))
            else -> {
            }
        }
}
