/*
 * Builds the firmware update component with Dagger around the SDK's simulation and drives the
 * update control through a whole update and through its failure and state rules. Each operation is
 * started by a Completable that completes at once, and its outcome is read afterwards from the
 * control's result and event streams. The control's state stream shows which operation is running,
 * and only one may run at a time. The metadata handler records each update info passed to it, and
 * the MemoryStore collects what the engine keeps between steps. Session and PassThrough supply
 * fixed versions and error transformers that change nothing.
 */
package com.pririrex.minimed.ngpsdk.firmwareupdate;

import static com.pririrex.minimed.ngpsdk.NgpTestSupport.unused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.StreamingStatus;
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.ngpsdk.NgpTestSupport.MemoryStore;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateTransformers;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateVersionSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateResult;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckForUpdateSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckInstalledPackageSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.CheckTransferredPackageSummary;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConnectivityState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateInfo;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.FirmwareUpdateState;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.TransferPackageProgress;
import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.UseCaseFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.FirmwareUpdateException;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.pump.api.PumpFirmwareUpdateFactory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.simulation.TeneoApiSelector;
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.DaggerFirmwareUpdateComponent;
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.FirmwareUpdateComponent;

import com.pririrex.minimed.ngpsdk.firmwareupdate.businesslogic.LastFirmwareUpdateCommand;
import com.pririrex.minimed.teneo.api.TeneoClientConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

/**
 * The firmware update engine on the SDK's own pump and Teneo simulation, built as the app builds it
 * when the pump is simulated; the simulators' delays run on a test scheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateEngineTest {

    /**
     * Replaces the computation scheduler in setUp, so timed work in the simulation waits for
     * runFor.
     */
    private final TestScheduler scheduler = new TestScheduler();
    /**
     * Filled by the metadata handler, with one entry per update info passed to it.
     */
    private final List<FirmwareUpdateInfo> startedUpdates = new ArrayList<>();
    /**
     * Keyed by class; the discarding test reads it to see the stored command appear and then go.
     */
    private final MemoryStore store = new MemoryStore();
    private FirmwareUpdateComponent component;
    private FirmwareUpdateControl engine;

    @Before
    public void setUp() {
        // Set before the component is built, so work the component schedules on the computation
        // scheduler while building or initialising already gets the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> scheduler);
        component = DaggerFirmwareUpdateComponent.builder()
            .setBleApi(unused(BleApi.class))
            .setPumpFirmwareUpdateFactory(new PumpFirmwareUpdateFactory(true, 30))
            .setTeneoApiSelector(new TeneoApiSelector(true))
            .setUseCaseFactory(new UseCaseFactory(60))
            .setMtuSizeProvider(unused(MtuSizeProvider.class))
            .setStreamingStatus(unused(StreamingStatus.class))
            .setFirmwareUpdateVersionSource(new Session())
            .setIdentityStore(store)
            .setMetadataHandler(info -> Completable.fromAction(() -> startedUpdates.add(info)))
            .setConnectivityStateSource(() -> Single.just(ConnectivityState.READY))
            .setErrorHandler(new PassThrough())
            .build();
        engine = component.getFirmwareUpdateControl();
        // initialize is called before any operation is started.
        engine.initialize();
    }

    /** Lets the simulated time pass a second at a time, as the pump's progress ticks do. */
    private void runFor(int seconds) {
        // Advances one second per step rather than all at once; for example, runFor(300) makes
        // three hundred steps, five simulated minutes.
        for (int i = 0; i < seconds; i++) {
            scheduler.advanceTimeBy(1, TimeUnit.SECONDS);
        }
    }

    @After
    public void tearDown() {
        // Clears the scheduler hook, so the next test gets the normal computation scheduler again.
        RxJavaPlugins.reset();
    }

    @Test
    public void wholeUpdate_checksTransfersConfirmsAndChecksTheInstalledPackage() {
        // The simulated pump is given version 3.12.0, which the check then reports as the new
        // package version.
        component.getSimulation().setFirmwareVersion("3.12.0");

        // getDownloadCompletable starts the check for update, as the state test shows with
        // CHECK_FOR_UPDATE. It completes at once, and the check itself runs as simulated time
        // passes.
        engine.getDownloadCompletable().test().assertComplete();
        runFor(60);
        // The result is read once the 60 simulated seconds have passed; values().get(0) is its
        // first and only value.
        CheckForUpdateResult check = engine.getCheckInstalledPackageResult().test().values().get(0);
        assertEquals(CheckForUpdateSummary.AVAILABLE_FOR_DOWNLOAD, check.getSummary());
        assertEquals("3.12.0", check.getUpdateInfo().getNewPackageVersion());
        // The metadata handler ran exactly once, for this check.
        assertEquals(1, startedUpdates.size());

        // getInstallCompletable starts the transfer. The progress stream is subscribed before any
        // time passes, so no progress tick is missed.
        engine.getInstallCompletable().test().assertComplete();
        TestSubscriber<TransferPackageProgress> progress = engine.getTransferProgress().test();
        runFor(300);
        progress.assertComplete();
        // The last progress value shows all 200 000 bytes uploaded; the percentage only has to be
        // above 99 rather than equal to 100.
        TransferPackageProgress last = progress.values().get(progress.valueCount() - 1);
        assertEquals(TransferPackageProgress.Stage.UPLOADING, last.getStage());
        assertEquals(200_000L, last.getBytesTotal());
        assertEquals(200_000L, last.getBytesUploaded());
        assertTrue(last.getProgressPercent() > 99f);
        assertEquals(CheckTransferredPackageSummary.READY_TO_INSTALL,
            engine.getCheckTransferredPackageResult().test().values().get(0).getSummary());

        // getRollbackCompletable starts the confirmation, whose events are PUMP_INTERNAL_CHECK and
        // then COMPLETED with status CONFIRMED.
        engine.getRollbackCompletable().test().assertComplete();
        TestSubscriber<ConfirmUpdateEvent> confirm = engine.getConfirmUpdateEvents().test();
        runFor(60);
        confirm.assertComplete();
        assertEquals(ConfirmUpdateEvent.Stage.PUMP_INTERNAL_CHECK, confirm.values().get(0).getStage());
        assertEquals(new ConfirmUpdateEvent(ConfirmUpdateEvent.Stage.COMPLETED, UpdateConfirmationStatus.CONFIRMED),
            confirm.values().get(1));

        // getCleanupCompletable starts the check of the installed package, which reports
        // UPDATE_COMPLETED; after it the engine is back to IDLE.
        engine.getCleanupCompletable().test().assertComplete();
        runFor(60);
        assertEquals(CheckInstalledPackageSummary.UPDATE_COMPLETED,
            engine.getCheckInstalledPackageStatus().test().values().get(0).getSummary());
        engine.getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.IDLE);
    }

    @Test
    public void pumpError_failsTheCheckAndReturnsToIdle() {
        component.getSimulation().setFirmwareVersion("3.12.0");
        // With this simulation flag set, the same check ends in FirmwareUpdateException and the
        // engine still returns to IDLE.
        component.getSimulation().setDownloadEnabled(true);

        engine.getDownloadCompletable().test().assertComplete();
        runFor(60);

        engine.getCheckInstalledPackageResult().test().assertError(FirmwareUpdateException.class);
        engine.getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.IDLE);
    }

    @Test
    public void teneoError_failsTheCheck() {
        component.getSimulation().setFirmwareVersion("3.12.0");
        // With the install flag set, the check also fails with FirmwareUpdateException.
        component.getSimulation().setInstallEnabled(true);

        engine.getDownloadCompletable().test().assertComplete();
        runFor(60);

        engine.getCheckInstalledPackageResult().test().assertError(FirmwareUpdateException.class);
    }

    @Test
    public void operationStartsOnlyFromIdle() {
        // Before any transfer has run there is no transferred-package result, so the call fails
        // with NoResultAvailableException, matched here by its simple name.
        engine.getCheckTransferredPackageResult().test().assertError(e -> e.getClass().getSimpleName().equals("NoResultAvailableException"));

        engine.getDownloadCompletable().test().assertComplete();
        // No time passes here, so the check still holds the state as CHECK_FOR_UPDATE.
        engine.getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.CHECK_FOR_UPDATE);

        TestObserver<Void> second = engine.getInstallCompletable().test();
        // A second operation is refused with IllegalStateException, and the message names the
        // active state.
        second.assertError(IllegalStateException.class);
        assertTrue(second.errors().get(0).getMessage().contains("CHECK_FOR_UPDATE is active"));

        // close brings the state back to IDLE, after which another operation is accepted.
        engine.close();
        engine.getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.IDLE);
        engine.getConfirmCompletable().test().assertComplete();
    }

    @Test
    public void discardingDropsTheStoredCommand_andTheSimulatedServicesNeedNoSetUp() {
        // Configuring the client and preparing the pump API both complete on the simulation
        // without any further setup.
        component.getFirmwareUpdateApi()
            .configure(new TeneoClientConfiguration("https://teneo.invalid", null, "key")).test().assertComplete();
        component.getFirmwareUpdateApi().preparePumpApi().test().assertComplete();
        component.getSimulation().setFirmwareVersion("3.12.0");
        engine.getDownloadCompletable().test().assertComplete();
        runFor(60);
        engine.getCheckInstalledPackageResult().test().assertValueCount(1);
        // The check leaves a LastFirmwareUpdateCommand in the store; the key set is printed if it
        // is missing.
        assertTrue(store.values.keySet().toString(), store.values.containsKey(LastFirmwareUpdateCommand.class));

        // getCheckForUpdateCompletable then runs for 60 simulated seconds, after which the store
        // is empty and the engine is IDLE.
        engine.getCheckForUpdateCompletable().test().assertComplete();
        runFor(60);

        assertTrue(store.values.isEmpty());
        engine.getFirmwareUpdateStates().test().assertValue(FirmwareUpdateState.IDLE);
    }

    /** The application's secure session for the update: a fixed token. */
    private static final class Session implements FirmwareUpdateVersionSource {
        @Override
        public Single<String> getCurrentPackageVersion() {
            // Both version getters return the same fixed string, and the other calls complete at
            // once without changing anything.
            return Single.just("token");
        }

        @Override
        public Completable initializeVersions() {
            return Completable.complete();
        }

        @Override
        public Completable resetVersions() {
            return Completable.complete();
        }

        @Override
        public Single<String> getNewPackageVersion() {
            return Single.just("token");
        }

        @Override
        public Completable clearVersions() {
            return Completable.complete();
        }

        @Override
        public Completable refreshVersions() {
            return Completable.complete();
        }
    }

    /** The application's error handling, which passes every error on. */
    private static final class PassThrough implements FirmwareUpdateTransformers {
        @Override
        public CompletableTransformer getCompletableTransformer() {
            // Each transformer returns its upstream unchanged, so values and errors pass through
            // exactly as the engine produced them.
            return upstream -> upstream;
        }

        @Override
        public <T> SingleTransformer<T, T> getSingleTransformer() {
            return upstream -> upstream;
        }

        @Override
        public <T> MaybeTransformer<T, T> getMaybeTransformer() {
            return upstream -> upstream;
        }

        @Override
        public <T> FlowableTransformer<T, T> getFlowableTransformer() {
            return upstream -> upstream;
        }
    }
}
