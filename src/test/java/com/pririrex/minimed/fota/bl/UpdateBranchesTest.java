/*
 * Exercises the update flow's handling of single SDK results by serving them from a dynamic proxy
 * of FirmwareUpdateObservables, with no engine running. A helper or test puts a return value into
 * the answers map under a method name. It then builds the matching Handle* use case over the
 * graph's store and runs it against the proxy, and value() unwraps the Result.Success that comes
 * back. The tests then read the store and the Is* and downloadValid use cases to see which stored
 * steps each result keeps, clears or leaves incomplete. The proxy looks the map up on every call,
 * so an answer must be in place before the use case calls the engine.
 */
package com.pririrex.minimed.fota.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.pririrex.minimed.fota.bl.checkforupdate.HandleCheckForUpdateUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.StoreCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.PackageTransferAndCheckTransferredStatus;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.TransferPackageProgressMapper;
import com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.StoreCheckInstalledPackageSummaryUseCase;
import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState;
import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StoreUpdateConfirmationStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase;
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
import com.pririrex.minimed.fota.bl.notification.FirmwareUpdateNotificationManager;
import com.pririrex.minimed.fota.bl.notification.ShowDownloadCompletedNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ShowDownloadingProgressNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ShowUnsuccessfulBackgroundProcessNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ShowUpdateAvailableNotificationUseCase;
import com.pririrex.minimed.fota.bl.storage.Result;
import com.pririrex.minimed.fota.data.utilities.AppForegroundState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * The update flow's branches for the SDK results the simulated pump does not produce (prerequisites
 * needed, download again, revoked, rolled back): the SDK's result streams answer with them, the
 * app's use cases and store do the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateBranchesTest {

    /**
     * Built in setUp but never started in this class; the tests use only its store, its use-case
     * factories and its data layer.
     */
    private BlGraph graph;
    /**
     * Keyed by method name only, so every overload of a name gets the same answer, whatever the
     * arguments.
     */
    private final Map<String, Object> answers = new HashMap<>();
    /**
     * Answers each FirmwareUpdateObservables call from the answers map or from the defaults below.
     */
    private FirmwareUpdateObservables engine;

    @Before
    public void setUp() throws Exception {
        graph = new BlGraph();
        engine = (FirmwareUpdateObservables) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FirmwareUpdateObservables.class}, (proxy, method, args) -> {
                    // A stored answer takes precedence over the defaults, whatever its type.
                    if (answers.containsKey(method.getName())) {
                        return answers.get(method.getName());
                    }
                    // An unanswered call gets a Completable that completes at once, or a Flowable
                    // or Single that never emits. Any return type other than Completable or
                    // Flowable falls into the Single.never() branch. For example, with no answer
                    // under getFirmwareUpdateStates, a subscriber to that stream waits forever
                    // instead of finishing.
                    return method.getReturnType() == Completable.class ? Completable.complete()
                            : method.getReturnType() == Flowable.class ? Flowable.never() : Single.never();
                });
    }

    @After
    public void tearDown() {
        graph.close();
    }

    /**
     * When the Result is not a Success, the assertion fails with the Result's string as its
     * message, so the error shows in the test report; the cast that follows is unchecked.
     */
    private <T> T value(Result<T> result) {
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<T>) result).getValue();
    }

    /**
     * Serves the summary as a CheckForUpdateResult under getCheckInstalledPackageResult, with 0
     * and null for its other two fields. It then runs the check-for-update handler and returns the
     * summary the handler reports.
     */
    private CheckForUpdateSummary checkForUpdate(CheckForUpdateSummary summary) {
        answers.put("getCheckInstalledPackageResult", Single.just(new CheckForUpdateResult(summary, 0, null)));
        return value(new HandleCheckForUpdateUseCase(new StoreCheckForUpdateSummaryUseCase(graph.store), graph.clearUpdateSteps(),
                new IsPostUpdateChecklistCompletedUseCase(graph.installedSummary()), graph.errors)
                .handleCheckForUpdate(engine).blockingGet());
    }

    /**
     * The timestamp goes into the transferred-package result; the tests vary it to move the
     * package's age against the validity duration.
     */
    private CheckTransferredPackageSummary checkTransferred(CheckTransferredPackageSummary summary, long timestamp) {
        answers.put("getCheckTransferredPackageResult", Single.just(new CheckTransferredPackageResult(summary, timestamp)));
        return value(new HandleCheckTransferredPackageUseCase(new SetPackageTransferAndCheckTransferredStatusUseCase(graph.store),
                new StoreCheckTransferredPackageResultUseCase(graph.store), graph.errors).handle(engine).blockingGet());
    }

    /**
     * Besides storing the summary, the handler gets the three delete use cases. The rollback test
     * shows it clearing the confirmation, the transferred-package result and the install state
     * through them.
     */
    private CheckInstalledPackageSummary checkInstalled(CheckInstalledPackageSummary summary) {
        answers.put("getCheckInstalledPackageStatus", Single.just(new CheckInstalledPackageResult(summary, 0)));
        return value(new HandleCheckInstalledPackageUseCase(new StoreCheckInstalledPackageSummaryUseCase(graph.store),
                graph.deleteConfirmData(), new DeleteCheckTransferredPackageResultUseCase(graph.store),
                new DeleteInstallUpdateStateUseCase(graph.store), graph.errors).checkInstalledPackage(engine).blockingGet());
    }

    @Test
    public void checkForUpdate_prerequisitesNeededAndNoUpdateDoNotCompleteTheCheckStep() {
        // Decides whether the home check step is done from the stored check-for-update summary.
        IsCheckForUpdateCompletedUseCase completed = new IsCheckForUpdateCompletedUseCase(new GetCheckForUpdateSummaryUseCase(graph.store));
        // The prerequisites-needed summary is stored as it is, yet the step stays incomplete.
        assertEquals(CheckForUpdateSummary.AVAILABLE_PREREQS_NEEDED, checkForUpdate(CheckForUpdateSummary.AVAILABLE_PREREQS_NEEDED));
        assertEquals(CheckForUpdateSummary.AVAILABLE_PREREQS_NEEDED, graph.store.observeAll(CheckForUpdateSummary.class).blockingGet());
        assertFalse(completed.isCheckForUpdateCompleted().blockingGet());

        // The pump is up to date: a new check clears the steps of the earlier update.
        new StoreInstallUpdateStateUseCase(graph.store).store(new InstallUpdateState(true)).blockingAwait();
        // AVAILABLE_ALREADY_INSTALLED also leaves the step incomplete, while the install flow,
        // marked done just above, still reads as completed afterwards.
        assertEquals(CheckForUpdateSummary.AVAILABLE_ALREADY_INSTALLED, checkForUpdate(CheckForUpdateSummary.AVAILABLE_ALREADY_INSTALLED));
        assertFalse(completed.isCheckForUpdateCompleted().blockingGet());
        assertTrue(new IsInstallUpdateCompletedUseCase(graph.store).isInstallUpdateFlowCompleted().blockingGet());

        // Of the three summaries tried, only AVAILABLE_FOR_DOWNLOAD completes the step.
        assertEquals(CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD, checkForUpdate(CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD));
        assertTrue(completed.isCheckForUpdateCompleted().blockingGet());
    }

    @Test
    public void transferredPackage_downloadAgainRevokedAndExpiredAreNotReadyToInstall() {
        // A transfer marked NOT_FINISHED beforehand shows that a READY_TO_INSTALL result resets
        // the status to UNDEFINED.
        new SetPackageTransferAndCheckTransferredStatusUseCase(graph.store).execute(PackageTransferAndCheckTransferredStatus.NOT_FINISHED).blockingAwait();
        long now = SystemClock.elapsedRealtime();
        assertEquals(CheckTransferredPackageSummary.READY_TO_INSTALL, checkTransferred(CheckTransferredPackageSummary.READY_TO_INSTALL, now));
        assertEquals(PackageTransferAndCheckTransferredStatus.UNDEFINED,
                graph.store.observeAll(PackageTransferAndCheckTransferredStatus.class).blockingGet());
        // A ready package stamped with the current time is valid to install.
        assertTrue(graph.downloadValid().execute().blockingGet());

        // Stamped one validity duration in the past, the same summary is already invalid, so a
        // package aged the full duration counts as expired. Example: with duration D and timestamp
        // now minus D, the age is D and the check gives false.
        checkTransferred(CheckTransferredPackageSummary.READY_TO_INSTALL, now - graph.parameters.getDownloadedPackageValidityDuration());
        assertFalse(graph.downloadValid().execute().blockingGet());
        // With a fresh timestamp again, DOWNLOAD_AGAIN and then UPDATE_REVOKED are still not
        // valid, so the summary decides as well as the age.
        checkTransferred(CheckTransferredPackageSummary.DOWNLOAD_AGAIN, now);
        assertFalse(graph.downloadValid().execute().blockingGet());
        checkTransferred(CheckTransferredPackageSummary.UPDATE_REVOKED, now);
        assertFalse(graph.downloadValid().execute().blockingGet());
    }

    @Test
    public void installedPackage_rollbackDropsTheDownloadAndInstallStateAndConfirmationNeededOnlyTheConfirmation() {
        // Sets up a confirmed, installed update: a ready package, a CONFIRMED status and a true
        // install state.
        checkTransferred(CheckTransferredPackageSummary.READY_TO_INSTALL, SystemClock.elapsedRealtime());
        new StoreUpdateConfirmationStatusUseCase(graph.store).store(UpdateConfirmationStatus.CONFIRMED).blockingAwait();
        new StoreInstallUpdateStateUseCase(graph.store).store(new InstallUpdateState(true)).blockingAwait();

        // CONFIRMATION_NEEDED removes only the confirmation status. The package stays valid, and
        // the install flow no longer reads as completed.
        assertEquals(CheckInstalledPackageSummary.CONFIRMATION_NEEDED, checkInstalled(CheckInstalledPackageSummary.CONFIRMATION_NEEDED));
        assertNull(graph.store.observeAll(UpdateConfirmationStatus.class).blockingGet());
        assertTrue(graph.downloadValid().execute().blockingGet());
        assertFalse(new IsInstallUpdateCompletedUseCase(graph.store).isInstallUpdateFlowCompleted().blockingGet());

        // Stored again so the rollback below has a confirmation to remove.
        new StoreUpdateConfirmationStatusUseCase(graph.store).store(UpdateConfirmationStatus.CONFIRMED).blockingAwait();
        // UPDATE_ROLLED_BACK removes the confirmation, the transferred-package result and the
        // install state together. The summary itself stays readable through the installed-summary
        // use case.
        assertEquals(CheckInstalledPackageSummary.UPDATE_ROLLED_BACK, checkInstalled(CheckInstalledPackageSummary.UPDATE_ROLLED_BACK));
        assertNull(graph.store.observeAll(UpdateConfirmationStatus.class).blockingGet());
        assertNull(graph.store.observeAll(CheckTransferredPackageResult.class).blockingGet());
        assertNull(graph.store.observeAll(InstallUpdateState.class).blockingGet());
        assertEquals(CheckInstalledPackageSummary.UPDATE_ROLLED_BACK, graph.installedSummary().getCheckInstalledPackageSummary().blockingGet());
    }

    @Test
    public void backgroundNotifications_followEachStageOfTheEngine() {
        // Puts the app in the background before the notification manager starts.
        new SaveAppStateUseCase(graph.data.getDeviceRepository()).execute(new AppForegroundState(false));
        CreateNotificationSpecUseCase specs = new CreateNotificationSpecUseCase(graph.data.getNotificationContentProvider());
        // The state stream emits CHECK_FOR_UPDATE and then CHECK_TRANSFERRED_PACKAGE and
        // completes. The two results below answer those stages with prerequisites needed and
        // download again.
        answers.put("getFirmwareUpdateStates", Flowable.just(FirmwareUpdateState.CHECK_FOR_UPDATE, FirmwareUpdateState.CHECK_TRANSFERRED_PACKAGE));
        answers.put("getCheckInstalledPackageResult", Single.just(new CheckForUpdateResult(CheckForUpdateSummary.AVAILABLE_PREREQS_NEEDED, 0, null)));
        answers.put("getCheckTransferredPackageResult", Single.just(
                new CheckTransferredPackageResult(CheckTransferredPackageSummary.DOWNLOAD_AGAIN, 0)));
        // start() subscribes the manager to the proxy's streams, so the answers put just above
        // have to be in place before this call.
        new FirmwareUpdateNotificationManager(engine,
                new ShowUpdateAvailableNotificationUseCase(graph.data.getDeviceRepository(), specs, graph.data.getNotificationManager()),
                new ShowDownloadCompletedNotificationUseCase(graph.data.getDeviceRepository(), specs, graph.data.getNotificationManager()),
                new ShowUnsuccessfulBackgroundProcessNotificationUseCase(graph.data.getDeviceRepository(), specs, graph.data.getNotificationManager()),
                new ShowDownloadingProgressNotificationUseCase(specs, graph.data.getNotificationManager()),
                new TransferPackageProgressMapper()).start();
        // Runs what the manager posted to the main looper, so its notifications reach the shadow
        // NotificationManager before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Prerequisites needed shows nothing; a package to download again ends unsuccessfully.
        List<String> shown = new ArrayList<>();
        for (Notification notification : shadowOf(graph.context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.add(notification.extras.getString(Notification.EXTRA_TITLE));
        }
        // Exactly one notification is shown: the unsuccessful-process one, and nothing for the
        // update stage.
        assertEquals(List.of("UNSUCCESSFUL_BACKGROUND_PROCESS"), shown);
    }
}
