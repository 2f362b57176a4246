/*
 * Runs the update of the simulated pump through the app's use cases, against the real engine from
 * a started, signed-in graph, with the app set to the background. Each stage starts an engine
 * operation and subscribes the matching handler. The graph then advances with runUntil until the
 * subscriber terminates, and value() unwraps each Result.Success. Between stages the test checks
 * the home CompletedStep, the gateway redirection, the store and the notification titles and
 * texts. A second test switches developer options on during the download and checks that the
 * engine falls back to IDLE before the transfer reaches 100 percent.
 */
package com.pririrex.minimed.fota.bl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.provider.Settings;

import com.pririrex.minimed.fota.bl.checkforupdate.HandleCheckForUpdateUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.StartCheckForUpdateUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.StoreCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayRedirection;
import com.pririrex.minimed.fota.bl.downloading.DownloadProgress;
import com.pririrex.minimed.fota.bl.downloading.HandleCheckTransferredPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.HandleTransferPackageProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.SetPackageTransferAndCheckTransferredStatusUseCase;
import com.pririrex.minimed.fota.bl.downloading.StartTransferPackageUseCase;
import com.pririrex.minimed.fota.bl.downloading.StoreCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.TransferPackageProgressMapper;
import com.pririrex.minimed.fota.bl.home.CompletedStep;
import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.HandleCheckInstalledPackageUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.StartCheckInstalledPackageUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.StoreCheckInstalledPackageSummaryUseCase;
import com.pririrex.minimed.fota.bl.installupdate.InstallUpdateState;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StoreInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StartConfirmUpdateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.StoreUpdateConfirmationStatusUseCase;
import com.pririrex.minimed.fota.bl.metadata.model.FirmwareUpdateVersionsInfo;
import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.GetAssociatedPumpInfoUseCase;
import com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase;
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.GetLastAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.HandleAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.StoreLastAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.metadata.DeleteFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.storage.Result;
import com.pririrex.minimed.fota.bl.misc.SaveAppStateUseCase;
import com.pririrex.minimed.fota.data.utilities.AppForegroundState;
import com.pririrex.minimed.fota.data.configcheck.ConfigurationStatus;
import com.pririrex.minimed.fota.data.utilities.NetworkSettings;
import com.pririrex.minimed.fota.bl.pump.networksettings.StoreNetworkSettingsUseCase;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConnectivityState;
import com.pririrex.minimed.fota.data.backend.model.FirmwareUpdateMetadata;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.AssociationEvent;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

/**
 * The update of a simulated pump from 3.11.1001 to 3.12.0 through the app's use cases: pairing,
 * check for update with its metadata, download to the pump, install, post-update check, the home
 * step tracker and gateway along the way, and the background notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {

    /**
     * One graph per test, closed in tearDown.
     */
    private BlGraph graph;
    /**
     * Taken from the graph only after start and sign-in, and shared by every use case the tests
     * build.
     */
    private FirmwareUpdateObservables engine;

    @Before
    public void setUp() throws Exception {
        graph = new BlGraph();
        // Started before sign-in; right after setup the first test expects CARELINK_LOGIN as the
        // completed step.
        graph.start();
        graph.signIn();
        engine = graph.bl.getFirmwareUpdateObservables();
        // The app is in the background, so the update runs with notifications.
        new SaveAppStateUseCase(graph.data.getDeviceRepository()).execute(new AppForegroundState(false));
    }

    @After
    public void tearDown() {
        graph.close();
    }

    private <T> T value(Result<T> result) {
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<T>) result).getValue();
    }

    /**
     * Subscribes first and then advances the graph until the observer terminates, so the simulated
     * engine gets to run. A failing Single fails the test through assertNoErrors; otherwise its
     * one value is returned.
     */
    private <T> T run(io.reactivex.Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        graph.runUntil(observer::isTerminated);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * The home tracker's latest completed step, compared after each stage.
     */
    private CompletedStep step() {
        return value(graph.completedStep().getCompletedStep().blockingGet());
    }

    /**
     * Idles the main looper first so posted notifications are visible, then renders each one as
     * title, space, text. Example: title UPDATE_AVAILABLE with an empty text gives
     * "UPDATE_AVAILABLE ", while a missing text would give "UPDATE_AVAILABLE null".
     */
    private List<String> notifications() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (Notification notification : shadowOf(graph.context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            shown.add(notification.extras.getString(Notification.EXTRA_TITLE) + " " + notification.extras.getString(Notification.EXTRA_TEXT));
        }
        return shown;
    }

    /**
     * Built with store-backed use cases that record the paired pump and clear the earlier update
     * steps, metadata and install state.
     */
    private HandleAssociatedPumpUseCase handleAssociatedPump() {
        return new HandleAssociatedPumpUseCase(new GetLastAssociatedPumpUseCase(graph.store),
                new StoreLastAssociatedPumpUseCase(graph.store), graph.clearUpdateSteps(),
                new DeleteFirmwareUpdateMetadataUseCase(graph.store), new DeleteInstallUpdateStateUseCase(graph.store));
    }

    private ConnectionInfo pair() throws InterruptedException {
        // Any earlier association is discarded first, and the graph runs until that is done, so
        // the association that follows starts with no paired pump.
        TestObserver<Void> discard = new DiscardAssociatedPumpUseCase(graph.bl.pumpConnectionManager()).discardAssociatedPump().test();
        graph.runUntil(discard::isTerminated);
        // The association stream is followed to its end before the pump's info is read.
        TestSubscriber<Result<AssociationEvent>> association =
                new MonitorPumpAssociationUseCase(graph.bl.pumpConnectionManager(), graph.errors).monitorAssociation().test();
        graph.runUntil(association::isTerminated);
        ConnectionInfo pump = value(run(new GetAssociatedPumpInfoUseCase(graph.bl.pumpConnectionManager(), graph.errors)
                .getAssociatedPumpInfo()));
        // Records the pump as the last associated one; the test later reads it back by serial
        // number.
        handleAssociatedPump().handleAssociatedPump(pump, engine).blockingAwait();
        return pump;
    }

    private CheckForUpdateSummary checkForUpdate() throws InterruptedException {
        // The engine is told to start checking before the handler subscribes for the result.
        new StartCheckForUpdateUseCase().startCheckForUpdate(engine).blockingAwait();
        return value(run(new HandleCheckForUpdateUseCase(new StoreCheckForUpdateSummaryUseCase(graph.store),
                graph.clearUpdateSteps(), new IsPostUpdateChecklistCompletedUseCase(graph.installedSummary()), graph.errors)
                .handleCheckForUpdate(engine)));
    }

    @Test
    public void wholeUpdate_pairCheckDownloadInstallAndPostUpdateCheck() throws Exception {
        // Taken right after sign-in and before pairing.
        assertEquals(CompletedStep.CARELINK_LOGIN, step());
        ConnectionInfo pump = pair();
        assertEquals(pump.getSerialNumber(), new GetLastAssociatedPumpUseCase(graph.store).getLastAssociatedPump().blockingGet().getSerialNumber());
        assertEquals(CompletedStep.PAIR_DEVICE, step());

        // The simulated pump now offers 3.12.0, so the check finds an update to download.
        graph.bl.getSimulation().setFirmwareVersion("3.12.0");
        assertEquals(CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD, checkForUpdate());
        FirmwareUpdateMetadata metadata = graph.store.observeAll(FirmwareUpdateMetadata.class).blockingGet();
        // The stored metadata marks pump pairing as required, and the release-notes URL is the
        // backend's URL with "/notes/3-12-0.html" appended.
        assertTrue(metadata.getUpdatePathDescriptor().getProperties().getPumpPairingRequired());
        assertEquals(graph.backend.url() + "/notes/3-12-0.html",
                graph.store.observeAll(FirmwareUpdateVersionsInfo.class).blockingGet().getDescriptionUrl());
        assertEquals(CompletedStep.CHECK_FOR_UPDATE, step());
        // The trailing space means the notification's text is empty.
        assertTrue(notifications().contains("UPDATE_AVAILABLE "));

        // Without Wi-Fi the download to the pump needs the user's consent to cellular data.
        assertEquals(ConnectivityState.NO_CONNECTIVITY, graph.bl.getDownloadingComponent().connectivityState().blockingGet());
        // Storing cellular as the chosen connection turns the connectivity state to READY.
        new StoreNetworkSettingsUseCase(graph.store).storeNetworkSettings(new NetworkSettings(NetworkSettings.ConnectionType.CELLULAR)).blockingAwait();
        assertEquals(ConnectivityState.READY, graph.bl.getDownloadingComponent().connectivityState().blockingGet());

        // One status use case is shared by the transfer start and the later transferred-package
        // handler, and both write the stored transfer status.
        SetPackageTransferAndCheckTransferredStatusUseCase status = new SetPackageTransferAndCheckTransferredStatusUseCase(graph.store);
        new StartTransferPackageUseCase(status).start(engine).blockingAwait();
        TestSubscriber<Result<DownloadProgress>> progress = new HandleTransferPackageProgressUseCase(graph.errors,
                new TransferPackageProgressMapper()).observe(engine).test();
        // Read while the transfer runs, before the graph is advanced.
        assertEquals(PumpUpdateGatewayRedirection.DOWNLOAD_UPDATE_FLOW, graph.gateway().getRedirection().blockingGet());
        graph.runUntil(progress::isTerminated);
        // The last progress emission is the one at 100 percent.
        DownloadProgress last = value(progress.values().get(progress.valueCount() - 1));
        assertEquals(100, last.getProgressPercent());
        // The download notification tells the minutes left.
        assertTrue(notifications().toString(), notifications().contains("TRANSFERRING_PACKAGE " + last.getRemainingTime()));

        // The engine checks the transferred package by itself once the transfer ends.
        assertEquals(CheckTransferredPackageSummary.READY_TO_INSTALL, value(run(new HandleCheckTransferredPackageUseCase(status,
                new StoreCheckTransferredPackageResultUseCase(graph.store), graph.errors).handle(engine))));
        // After the check, the downloaded package is valid, the home step moves to
        // DOWNLOAD_UPDATE, the gateway points to the pre-update flow, and a DOWNLOAD_COMPLETE
        // notification with empty text is shown.
        assertTrue(graph.downloadValid().execute().blockingGet());
        assertEquals(CompletedStep.DOWNLOAD_UPDATE, step());
        assertEquals(PumpUpdateGatewayRedirection.PRE_UPDATE_FLOW, graph.gateway().getRedirection().blockingGet());
        assertTrue(notifications().contains("DOWNLOAD_COMPLETE "));

        // The user confirms on the pump. (The app's HandleConfirmUpdateUseCase cannot store the
        // stage yet: the SDK's ConfirmUpdateEvent.Stage has no identity to be stored under.)
        TestObserver<Boolean> installing = new IsInstallUpdateInProgressUseCase(graph.bl.getFirmwareUpdateControl())
                .observeIsInProgress().test();
        // The in-progress observer above is subscribed before confirmation starts, so the true it
        // emits is caught.
        new StartConfirmUpdateUseCase().start(engine).blockingAwait();
        // Subscribed to the confirmation events after they are started and followed to their end;
        // the last event must be the completed, confirmed stage.
        TestSubscriber<ConfirmUpdateEvent> confirm = engine.getConfirmUpdateEvents().test();
        graph.runUntil(confirm::isTerminated);
        assertTrue(installing.values().contains(true));
        assertEquals(new ConfirmUpdateEvent(ConfirmUpdateEvent.Stage.COMPLETED, UpdateConfirmationStatus.CONFIRMED),
                confirm.values().get(confirm.valueCount() - 1));
        // Records the confirmed status and a true install state in the store before the
        // post-update check.
        new StoreUpdateConfirmationStatusUseCase(graph.store).store(UpdateConfirmationStatus.CONFIRMED).blockingAwait();
        new StoreInstallUpdateStateUseCase(graph.store).store(new InstallUpdateState(true)).blockingAwait();

        // Started before the handler subscribes, as with the update check. The pump reports
        // UPDATE_COMPLETED, and the home step then moves to POST_UPDATE_CHECKLIST.
        new StartCheckInstalledPackageUseCase().startCheck(engine).blockingAwait();
        assertEquals(CheckInstalledPackageSummary.UPDATE_COMPLETED, value(run(new HandleCheckInstalledPackageUseCase(
                new StoreCheckInstalledPackageSummaryUseCase(graph.store), graph.deleteConfirmData(),
                new DeleteCheckTransferredPackageResultUseCase(graph.store), new DeleteInstallUpdateStateUseCase(graph.store),
                graph.errors).checkInstalledPackage(engine))));
        assertEquals(CompletedStep.POST_UPDATE_CHECKLIST, step());
    }

    @Test
    public void insecureDevice_stopsARunningDownloadToThePump() throws Exception {
        // Follows the same path as the whole update, up to the start of the transfer.
        pair();
        graph.bl.getSimulation().setFirmwareVersion("3.12.0");
        checkForUpdate();
        new StoreNetworkSettingsUseCase(graph.store).storeNetworkSettings(new NetworkSettings(NetworkSettings.ConnectionType.CELLULAR)).blockingAwait();
        new StartTransferPackageUseCase(new SetPackageTransferAndCheckTransferredStatusUseCase(graph.store)).start(engine).blockingAwait();
        TestSubscriber<Result<DownloadProgress>> progress = new HandleTransferPackageProgressUseCase(graph.errors,
                new TransferPackageProgressMapper()).observe(engine).test();
        // Subscribed after the transfer starts, so its first state is TRANSFER_PACKAGE.
        TestSubscriber<FirmwareUpdateState> states = graph.bl.getFirmwareUpdateControl().getFirmwareUpdateStates().test();

        // Developer options are switched on mid-transfer, and the graph runs until the latest
        // engine state is IDLE.
        Settings.Secure.putInt(graph.context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        graph.runUntil(() -> states.values().get(states.valueCount() - 1) == FirmwareUpdateState.IDLE);

        // The periodic check found developer options on and stopped the download before it ended.
        assertEquals(ConfigurationStatus.DEVELOPER_OPTIONS_ENABLED,
                graph.data.getSecurityStorageRepository().observeConfigurationStatus().blockingFirst());
        // No other state came between the transfer and IDLE.
        assertEquals(List.of(FirmwareUpdateState.TRANSFER_PACKAGE, FirmwareUpdateState.IDLE), states.values());
        // The last progress value is below 100 percent, so the transfer did not finish.
        assertTrue(value(progress.values().get(progress.valueCount() - 1)).getProgressPercent() < 100);
    }
}
