package com.pririrex.minimed.ngpsdk.firmwareupdate.api;

import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The firmware update operations and their results. Each operation is started by subscribing to
 * its Completable; its result is fetched afterwards, and is replayed to late subscribers.
 */
public interface FirmwareUpdateObservables {

    /** Discards the stored update data. */
    Completable getCheckForUpdateCompletable();

    /** The engine's state, the current one first. */
    Flowable<FirmwareUpdateState> getFirmwareUpdateStates();

    /** Starts the check for update. */
    Completable getDownloadCompletable();

    /** The result of the check for update. */
    Single<CheckForUpdateResult> getCheckInstalledPackageResult();

    /** Starts the transfer of the package to the pump. */
    Completable getInstallCompletable();

    /** The progress of the transfer. */
    Flowable<TransferPackageProgress> getTransferProgress();

    /** Starts the check of the transferred package. */
    Completable getConfirmCompletable();

    /** The result of the check of the transferred package. */
    Single<CheckTransferredPackageResult> getCheckTransferredPackageResult();

    /** Starts the confirmation of the update on the pump. */
    Completable getRollbackCompletable();

    /** The stages of the confirmation on the pump. */
    Flowable<ConfirmUpdateEvent> getConfirmUpdateEvents();

    /** Starts the check of the installed package. */
    Completable getCleanupCompletable();

    /** The result of the check of the installed package. */
    Single<CheckInstalledPackageResult> getCheckInstalledPackageStatus();
}
