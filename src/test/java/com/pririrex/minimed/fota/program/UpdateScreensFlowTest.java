/*
 * Drives the real MainActivity through the firmware update screens on the simulated pump. Before
 * the class runs, RxJava's computation scheduler becomes one shared TestScheduler and its io
 * scheduler a single storage thread. tick, which runUntil and walkTo build on, drains that thread,
 * idles the main looper and advances both clocks one second. Each test signs in and pairs by
 * running business-layer use cases directly, starts the activity and waits at home, then opens the
 * check for update. It then registers per-screen actions and dialog answers and lets walkTo click
 * through until the target screen shows. The recorded path of screens and dialogs backs the order
 * checks and the failure messages.
 */
package com.pririrex.minimed.fota.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririrex.diabetes.fota.R;
import com.pririrex.minimed.fota.bl.analytics.StartupTracker;
import com.pririrex.minimed.fota.bl.analytics.StopTracker;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer;
import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase;
import com.pririrex.minimed.fota.bl.downloading.DeleteCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.home.state.ClearPairDeviceFlowDataUseCase;
import com.pririrex.minimed.fota.bl.home.state.ClearUpdateStepsUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.DeleteCheckInstalledPackageResultUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteConfirmUpdateDataUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteInstallUpdateStateUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateConfirmationStatusUseCase;
import com.pririrex.minimed.fota.bl.installupdate.DeleteUpdateStageUseCase;
import com.pririrex.minimed.fota.bl.login.AuthenticateUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserRolesUseCase;
import com.pririrex.minimed.fota.bl.login.CleanLoginFlowDataUseCase;
import com.pririrex.minimed.fota.bl.login.CompleteLoginUseCase;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.HandleLastLoggedInUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.StartLoginUseCase;
import com.pririrex.minimed.fota.bl.login.StoreLastLoggedInUserUseCase;
import com.pririrex.minimed.fota.bl.metadata.DeleteFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.GetAssociatedPumpInfoUseCase;
import com.pririrex.minimed.fota.bl.pump.MonitorPumpAssociationUseCase;
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.GetLastAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.HandleAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.lastassociatedpump.StoreLastAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.session.UploadAppAnalyticsUseCase;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import com.pririrex.minimed.fota.bl.storage.Result;
import com.pririrex.minimed.fota.binding.CheckPumpUpdateScreenBinding;
import com.pririrex.minimed.fota.binding.ConfirmPumpUpdateScreenBinding;
import com.pririrex.minimed.fota.binding.ContinueOnYourPumpScreenBinding;
import com.pririrex.minimed.fota.binding.DownloadAvailableScreenBinding;
import com.pririrex.minimed.fota.binding.DownloadUpdateExplanationScreenBinding;
import com.pririrex.minimed.fota.binding.InstallOnPumpScreenBinding;
import com.pririrex.minimed.fota.binding.PostUpdateChecklistScreenBinding;
import com.pririrex.minimed.fota.binding.PreUpdateChecklistScreenBinding;
import com.pririrex.minimed.fota.binding.ResumeInsulinDeliveryScreenBinding;
import com.pririrex.minimed.fota.binding.SoftwareReadyScreenBinding;
import com.pririrex.minimed.fota.binding.SoftwareUpdateSuccessfulScreenBinding;
import com.pririrex.minimed.fota.binding.TrainingScreenBinding;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.service.component.FotaComponent;
import com.pririrex.minimed.fota.service.provider.ComponentProvider;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailableFragment;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.downloadtopump.readyfordownload.ReadyForDownloadFragment;
import com.pririrex.minimed.fota.ui.installonpump.confirmpumpupdate.ConfirmPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.resumeinsulindelivery.ResumeInsulinDeliveryFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.postupdate.success.SoftwareUpdateSuccessfulFragment;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.checklist.PreUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.preupdate.softwareready.SoftwareReadyFragment;
import com.pririrex.minimed.fota.ui.preupdate.training.TrainingFragment;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.model.ConnectionInfo;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.model.ConfirmUpdateEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;

/**
 * The update screens of the running program on the simulated pump: signed in and paired (through
 * the business layer, as the sign-in and pairing screens would leave it), the user walks from the
 * check for update through download, pre-update checklist and install to the screens after the
 * update. The simulator's delays run on a test scheduler.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateScreensFlowTest {

    /**
     * Created once for the class, so simulated time keeps running across tests instead of
     * restarting at zero.
     */
    private static TestScheduler time;
    /**
     * The single thread behind the io scheduler. tick polls its active count and queue to know
     * when storage work has finished.
     */
    private static ThreadPoolExecutor storageThread;

    /**
     * The program's component, taken in startAtCheckForUpdate. Tests reach the simulation and the
     * firmware update observables through it.
     */
    private FotaComponent app;
    private final ErrorMapper errors = new ErrorMapper();
    private NavController nav;
    private NavHostFragment host;
    /**
     * Simple names of the fragments shown, plus one "dialog title / message" entry per dialog
     * answered, appended in order by walkTo. assertInOrder and the failure messages read it.
     */
    private final List<String> path = new ArrayList<>();
    /**
     * The download-available screen's body text, saved by that screen's action so the test can
     * check which version was offered.
     */
    private String offered;
    /**
     * The tap to make on each screen class, run by walkTo at most once per fragment instance.
     * Screens without an entry are left to move on by themselves.
     */
    private final Map<Class<?>, Consumer<Fragment>> actions = new HashMap<>();
    /** The button each dialog gets, by its title (the positive one otherwise). */
    private final Map<String, Integer> dialogButtons = new HashMap<>();

    @BeforeClass
    public static void settings() {
        ProgramHost.settings = "{}";
        time = new TestScheduler();
        // Every computation scheduler RxJava hands out from now on is this clock, for all tests in
        // the class.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> time);
        // One storage thread (as in the bl tests): simulated time waits for it to be idle.
        storageThread = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        Scheduler storage = Schedulers.from(storageThread);
        // io work, such as state storage, runs on the single storage thread so tick can tell when
        // it is idle.
        RxJavaPlugins.setIoSchedulerHandler(ignored -> storage);
    }

    @AfterClass
    public static void reset() {
        // Removes all RxJava scheduler hooks and stops the storage thread, so other test classes
        // get the default schedulers.
        RxJavaPlugins.reset();
        storageThread.shutdownNow();
    }

    /**
     * One step of simulated time, in the order storage, main looper, RxJava clock, looper clock.
     */
    private void tick() throws InterruptedException {
        // Polls every 5 ms, at most 600 times (about 3 seconds), until the storage thread has no
        // running or queued task. Reads and writes from the last step then finish before time
        // moves on.
        for (int wait = 0; wait < 600 && (storageThread.getActiveCount() > 0 || !storageThread.getQueue().isEmpty()); wait++) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Main-looper work is run first, so callbacks already due are handled before the
        // simulator's delays advance. The looper's own clock then moves one second too, for posted
        // delays.
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A short real sleep gives the storage thread time to pick up work that the idling just
        // posted.
        Thread.sleep(10);
    }

    private void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 900 ticks, about 900 simulated seconds. The assertion after the loop makes
        // a condition that never holds fail instead of hanging.
        for (int i = 0; i < 900 && !condition.getAsBoolean(); i++) {
            tick();
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private Fragment shown() {
        // The fragment currently shown under the navigation host, or null before one is set.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private <T> T value(Result<T> result) {
        // Any result other than Success fails the test, with the result's text as the message.
        assertTrue(String.valueOf(result), result instanceof Result.Success);
        return ((Result.Success<T>) result).getValue();
    }

    /** Shows the screens in turn, doing each screen's action once, until the target shows. */
    private Fragment walkTo(Class<? extends Fragment> target) throws InterruptedException {
        // The fragment whose action has already run, so a screen still showing on later ticks is
        // not tapped again. A new instance of the same class gets its action again.
        Fragment acted = null;
        // The last fragment recorded, so the path lists each screen once per appearance rather
        // than once per tick.
        Fragment last = null;
        for (int i = 0; i < 900; i++) {
            tick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes precedence over screens. Its title and message go to the
            // path, and the button mapped to its title in dialogButtons (the positive one
            // otherwise) is pressed. The loop then ticks again before looking at screens.
            if (dialog != null && dialog.isShowing()) {
                String title = String.valueOf(shadowOf((android.app.AlertDialog) dialog).getTitle());
                path.add("dialog " + title + " / " + shadowOf((android.app.AlertDialog) dialog).getMessage());
                ((android.app.AlertDialog) dialog).getButton(dialogButtons.getOrDefault(title, DialogInterface.BUTTON_POSITIVE)).performClick();
                continue;
            }
            Fragment fragment = shown();
            if (fragment != last) {
                last = fragment;
                path.add(fragment == null ? "null" : fragment.getClass().getSimpleName());
            }
            // The target is checked before any action runs, so walkTo returns with the target
            // shown and its action not taken.
            if (target.isInstance(fragment)) {
                return fragment;
            }
            // Actions wait until the fragment has a view, since each one binds to requireView.
            if (fragment != null && fragment != acted && fragment.getView() != null && actions.containsKey(fragment.getClass())) {
                acted = fragment;
                actions.get(fragment.getClass()).accept(fragment);
            }
        }
        // After 900 ticks without the target, the path recorded so far shows where the walk
        // stopped.
        throw new AssertionError("stuck on the way to " + target.getSimpleName() + ": " + path);
    }

    /** Ticks every checkable item of a checklist, scrolling each into view. */
    private void checkAll(RecyclerView list) throws InterruptedException {
        // For each position the list is scrolled and laid out by hand at 1080 by 1920 so that a
        // holder exists. Only holders whose class name starts with ChecklistContent are clicked,
        // and positions still without a holder are skipped.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.getClass().getSimpleName().startsWith("ChecklistContent")) {
                holder.itemView.performClick();
            }
        }
    }

    /**
     * Does sign-in and pairing by building and running the use cases the screens would use,
     * against the component's state repository. The sign-in steps are start login, discovery,
     * country GB and region OUS, authentication, then complete login. Pairing discards any
     * association, monitors a new one to its end, reads the pump info and records it as the
     * associated pump.
     */
    private void signInAndPair() throws InterruptedException {
        FotaComponent c = app;
        RxDataAccess store = c.getStateRepository();
        GetUserUseCase user = new GetUserUseCase(store);
        IsLoginCompletedUseCase loginCompleted = new IsLoginCompletedUseCase(new GetLoginStateUseCase(store), errors);
        ConfigureMasUseCase configureMas = new ConfigureMasUseCase(c.getCareLinkEntryPoint(), c.getHttpClient(), store);
        new StartLoginUseCase(new CleanLoginFlowDataUseCase(store), new SetLoginStateUseCase(store), c.getAuthenticator(),
                new GetLoginStateUseCase(store), new StopPeriodicAppAnalyticsAutoUploadingUseCase(),
                new StopPeriodicDiagnosticLogsAutoUploadingUseCase(), new StopTracker(c.getAppAnalytics())).startLogin().blockingAwait();
        new DiscoveryUseCase(c.getBackendComponent(), store, new ValidateDiscoveryUseCase(
                new com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider(c.getContext(), c.getAppParameters())),
                errors).execute().blockingGet();
        new StoreSelectedCountryUseCase(store).storeSelectedCountry("GB").blockingAwait();
        new StoreRegionConfigurationUseCase(store, new FindSuitableConfigurationUseCase(), c.getLocalization())
                .storeRegionConfiguration("OUS").blockingAwait();
        new AuthenticateUseCase(new ConfigureSsoUseCase(
                new RetrieveSsoConfigurationUseCase(c.getBackendComponent(), c.getHttpClient(), new UrlToHostTransformer(), store),
                new CreateMasConfigurationUseCase(c.getCareLinkEntryPoint(), new UrlToHostTransformer(), store), configureMas),
                new ConfigureNgpSdkNetworkClientsUseCase(c.getPumpCommandSupport(), c.getPumpSessionSupport(),
                        c.getPumpStateSupport(), c.getAppParameters()),
                new CheckUserRolesUseCase(user), c.getAuthenticator(), store, errors).authenticate().blockingGet();
        DeleteInstallUpdateStateUseCase deleteInstallState = new DeleteInstallUpdateStateUseCase(store);
        ClearUpdateStepsUseCase clearUpdateSteps = new ClearUpdateStepsUseCase(new DeleteCheckForUpdateSummaryUseCase(store),
                new DeleteCheckTransferredPackageResultUseCase(store),
                new DeleteConfirmUpdateDataUseCase(new DeleteUpdateConfirmationStatusUseCase(store), new DeleteUpdateStageUseCase(store)),
                new DeleteCheckInstalledPackageResultUseCase(store), store);
        ClearPairDeviceFlowDataUseCase clearPairing = new ClearPairDeviceFlowDataUseCase(new DiscardAssociatedPumpUseCase(c.getPumpConnectionManager()), store);
        // Steps that wait on simulated delays are subscribed with test() and driven by runUntil.
        // Blocking on them here would keep this thread from advancing the clock. The earlier steps
        // block directly.
        TestObserver<Void> completed = new CompleteLoginUseCase(new SetLoginStateUseCase(store),
                new HandleLastLoggedInUserUseCase(new IsLastLoggedInUserSameAsCurrentUseCase(store, user),
                        new StoreLastLoggedInUserUseCase(store, user), clearPairing, clearUpdateSteps, deleteInstallState),
                new StartPeriodicAppAnalyticsAutoUploadingUseCase(loginCompleted, new IsAnalyticConsentGivenUseCase(store),
                        new UploadAppAnalyticsUseCase(c.getAppAnalytics()), c.getAppParameters()),
                new StartPeriodicDiagnosticLogsAutoUploadingUseCase(new UploadDiagnosticLogsUseCase(c.getDiagnosticLogsManager()),
                        new GetDiagnosticLogsAutoUploadingEnabledUseCase(store), loginCompleted, c.getAppParameters()),
                new StartupTracker(c.getAppAnalytics())).invoke().test();
        runUntil(completed::isTerminated);

        TestObserver<Void> discard = new DiscardAssociatedPumpUseCase(c.getPumpConnectionManager()).discardAssociatedPump().test();
        runUntil(discard::isTerminated);
        TestSubscriber<?> association = new MonitorPumpAssociationUseCase(c.getPumpConnectionManager(), errors).monitorAssociation().test();
        runUntil(association::isTerminated);
        TestObserver<Result<ConnectionInfo>> info = new GetAssociatedPumpInfoUseCase(c.getPumpConnectionManager(), errors)
                .getAssociatedPumpInfo().test();
        runUntil(info::isTerminated);
        // After info terminates it holds one value. value() fails the test unless that value is a
        // Success.
        new HandleAssociatedPumpUseCase(new GetLastAssociatedPumpUseCase(store), new StoreLastAssociatedPumpUseCase(store),
                clearUpdateSteps, new DeleteFirmwareUpdateMetadataUseCase(store), deleteInstallState)
                .handleAssociatedPump(value(info.values().get(0)), c.getFirmwareUpdateObservables()).blockingAwait();
    }

    /** Signed in and paired, the program starts and shows home; the test opens the check for update. */
    private ActivityController<MainActivity> startAtCheckForUpdate() throws InterruptedException {
        // The component comes from the provider singleton, so the test shares it with the activity
        // started below.
        app = ComponentProvider.INSTANCE.getComponent();
        // Robolectric's PowerManager shadow reports the app as exempt from battery optimizations
        // from here on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        signInAndPair();
        ActivityController<MainActivity> activity = start();
        // Waits at most 30 simulated seconds for the start-up flow to reach home.
        for (int i = 0; i < 30 && (nav.getCurrentDestination() == null || nav.getCurrentDestination().getId() != R.id.home); i++) {
            tick();
        }
        // Opens the check for update directly through the nav controller.
        nav.navigate(R.id.checkPumpUpdate);
        return activity;
    }

    /** Starts MainActivity as the launcher does. */
    private ActivityController<MainActivity> start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, post-create, resume and visible. host
        // and nav are replaced on each start, so later lookups use the newest activity.
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, launch).setup();
        host = (NavHostFragment) activity.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        return activity;
    }

    /**
     * Registers the tap that moves each screen forward. Screens in the expected path without an
     * entry, such as UpdateCheckFragment and DownloadingFragment, advance by themselves as the
     * simulation progresses.
     */
    private void clickThroughUpdate() {
        actions.put(CheckPumpUpdateFragment.class, f -> CheckPumpUpdateScreenBinding.bind(f.requireView()).nextButton.performClick());
        actions.put(DownloadAvailableFragment.class, f -> {
            // The text is read before the tap, while this screen's view is still the one shown.
            offered = DownloadAvailableScreenBinding.bind(f.requireView()).bodyText.getText().toString();
            DownloadAvailableScreenBinding.bind(f.requireView()).nextButton.performClick();
        });
        actions.put(ReadyForDownloadFragment.class, f -> DownloadUpdateExplanationScreenBinding.bind(f.requireView()).proceedButton.performClick());
        actions.put(SoftwareReadyFragment.class, f -> SoftwareReadyScreenBinding.bind(f.requireView()).buttonSoftwareReadyScreenNext.performClick());
        actions.put(TrainingFragment.class, f -> TrainingScreenBinding.bind(f.requireView()).buttonTrainingScreenContinue.performClick());
        actions.put(PreUpdateChecklistFragment.class, f -> {
            PreUpdateChecklistScreenBinding binding = PreUpdateChecklistScreenBinding.bind(f.requireView());
            try {
                checkAll(binding.recyclerViewPreUpdateChecklistScreen);
            } catch (InterruptedException e) {
                // The lambda's Consumer type allows no checked exception, so the interruption is
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
            binding.buttonPreUpdateChecklistScreenProceed.performClick();
        });
        actions.put(InstallOnPumpFragment.class, f -> InstallOnPumpScreenBinding.bind(f.requireView()).buttonInstallOnPumpScreenProceed.performClick());
        actions.put(ContinueOnYourPumpFragment.class, f -> ContinueOnYourPumpScreenBinding.bind(f.requireView()).nextButton.performClick());
        actions.put(ResumeInsulinDeliveryFragment.class, f -> ResumeInsulinDeliveryScreenBinding.bind(f.requireView()).nextButton.performClick());
        actions.put(ConfirmPumpUpdateFragment.class, f -> ConfirmPumpUpdateScreenBinding.bind(f.requireView()).nextButton.performClick());
        actions.put(SoftwareUpdateSuccessfulFragment.class, f -> SoftwareUpdateSuccessfulScreenBinding.bind(f.requireView()).nextButton.performClick());
    }

    @Test
    public void update_checkDownloadInstallAndSuccess() throws Exception {
        startAtCheckForUpdate();
        // The simulated pump is offered firmware 3.12.0, which the download screen's text must
        // name.
        app.getSimulation().setFirmwareVersion("3.12.0");
        clickThroughUpdate();
        Fragment checklist = walkTo(PostUpdateChecklistFragment.class);
        assertTrue(offered, offered.contains("3.12.0"));
        // Checks that the path covers the whole update in this order, from the check through to
        // the post-update checklist.
        assertInOrder("CheckPumpUpdateFragment", "UpdateCheckFragment", "DownloadAvailableFragment", "ReadyForDownloadFragment",
                "DownloadingFragment", "CheckingDownloadFragment", "SoftwareReadyFragment", "PreUpdateChecklistFragment",
                "InstallOnPumpFragment", "CheckPumpBeforeInstallFragment", "ContinueOnYourPumpFragment",
                "ResumeInsulinDeliveryFragment", "ConfirmPumpUpdateFragment",
                "PostPumpUpdateFragment", "SoftwareUpdateSuccessfulFragment", "PostUpdateChecklistFragment");

        // After the update: the post-update checklist, then the final steps unpair the updated pump
        // from pump and phone and end with removing the updater app.
        actions.put(com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpFragment.class,
                f -> com.pririrex.minimed.fota.binding.UnpairUpdatedPumpScreenBinding.bind(f.requireView()).nextButton.performClick());
        actions.put(com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpFragment.class,
                f -> com.pririrex.minimed.fota.binding.FinalUnpairFromPumpScreenBinding.bind(f.requireView()).nextButton.performClick());
        actions.put(com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragment.class,
                f -> com.pririrex.minimed.fota.binding.UnpairUpdatedPumpFromPhoneScreenBinding.bind(f.requireView()).nextButton.performClick());
        PostUpdateChecklistScreenBinding binding = PostUpdateChecklistScreenBinding.bind(checklist.requireView());
        // Every checklist item must be ticked before the Complete update button is pressed.
        checkAll(binding.recyclerViewPostUpdateChecklistScreen);
        binding.buttonPostUpdateChecklistScreenCompleteUpdate.performClick();
        walkTo(com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppFragment.class);
        assertInOrder("PostUpdateChecklistFragment", "UnpairUpdatedPumpFragment", "UnpairUpdatedPumpFromPhoneFragment", "RemoveUpdaterAppFragment");
    }

    /** The screens shown include these, in this order. */
    private void assertInOrder(String... screens) {
        // Each name is searched from the index of the previous match onward, inclusive. For
        // example, with path [Check, Download, Install] and names Download, Install: found is 1 in
        // the whole path and at becomes 1, then found is 1 in [Download, Install] and at becomes
        // 2.
        int at = 0;
        for (String screen : screens) {
            int found = path.subList(at, path.size()).indexOf(screen);
            assertTrue(screen + " missing in " + path, found >= 0);
            at += found;
        }
    }

    @Test
    public void rejectedConfirmation_showsThePumpErrorAndCancelGoesBackToInstall() throws Exception {
        startAtCheckForUpdate();
        app.getSimulation().setFirmwareVersion("3.12.0");
        // The simulated pump answers the update confirmation with insufficient battery.
        app.getSimulation().setConfirmationStatus(com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.UpdateConfirmationStatus.BATTERY_LEVEL_INSUFFICIENT);
        clickThroughUpdate();
        // The battery dialog gets its negative button, which the test expects to lead back toward
        // install.
        dialogButtons.put("Pump battery low", DialogInterface.BUTTON_NEGATIVE);
        walkTo(com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment.class);
        // Without its action, the install screen's reappearance ends the next walk instead of
        // being clicked through again.
        actions.remove(InstallOnPumpFragment.class);
        walkTo(InstallOnPumpFragment.class);
        // Matches the dialog's exact title and message as walkTo recorded them.
        assertTrue(path.toString(), path.contains("dialog Pump battery low / Replace or charge the pump battery, then try again."));
    }

    /**
     * The pump fails the installed-package check after the install (its status read errs): the
     * communication error's "later" leads to the update-not-confirmed message.
     */
    @Test
    public void failedInstalledPackageCheck_laterShowsUpdateNotConfirmed() throws Exception {
        startAtCheckForUpdate();
        app.getSimulation().setFirmwareVersion("3.12.0");
        clickThroughUpdate();
        // Once the confirmation has completed, the pump's status reads fail (its events are there
        // from the confirmation's start).
        app.getFirmwareUpdateObservables().getConfirmUpdateEvents()
                .retryWhen(notStarted -> notStarted.delay(100, TimeUnit.MILLISECONDS))
                .filter(event -> event.getStage() == ConfirmUpdateEvent.Stage.COMPLETED)
                .firstElement()
                .subscribe(event -> app.getSimulation().setDownloadEnabled(true));
        // The communication error gets its negative button, the "later" answer this test follows.
        dialogButtons.put("Communication error", DialogInterface.BUTTON_NEGATIVE);
        walkTo(com.pririrex.minimed.fota.ui.postupdate.notconfirmed.UpdateNotConfirmedFragment.class);
        assertInOrder("ConfirmPumpUpdateFragment", "PostPumpUpdateFragment",
                "dialog Communication error / The connection to the pump was lost.", "UpdateNotConfirmedFragment");
    }

    /**
     * The pump fails midway through the download and the user leaves the communication error
     * unanswered: the next start's check opens "Download not finished", which takes the place of
     * the splash and the start check, so Back from it leaves the app.
     */
    @Test
    public void interruptedDownload_nextStartShowsDownloadNotFinishedAndBackLeaves() throws Exception {
        ActivityController<MainActivity> first = startAtCheckForUpdate();
        app.getSimulation().setFirmwareVersion("3.12.0");
        clickThroughUpdate();
        // Stops once the download screen shows, so the change below happens mid-download.
        walkTo(com.pririrex.minimed.fota.ui.downloadtopump.downloading.DownloadingFragment.class);
        // Flips the same simulation flag as the failed-check test. Here, during the download, it
        // must bring up the communication error.
        app.getSimulation().setDownloadEnabled(true);
        runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Communication error", String.valueOf(shadowOf((android.app.AlertDialog) error).getTitle()));
        // Left unanswered: the dialog goes with the activity the user leaves.
        error.dismiss();
        // Destroys the first activity as a user leaving would. The component and its stored state
        // remain for the next start.
        first.pause().stop().destroy();

        // start() points host and nav at the new activity, so walkTo follows the second run.
        MainActivity activity = start().get();
        walkTo(com.pririrex.minimed.fota.ui.downloadtopump.softwaredownloadedfailed.SoftwareDownloadedFailedFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // One tick lets the back press take effect before the test checks that the activity is
        // finishing.
        tick();
        assertTrue(path.toString() + " then " + shown(), activity.isFinishing());
    }
}
