/*
 * Builds the app's dependency graph for business-layer tests the way the app start does, against
 * local HTTPS servers, and hands out use cases wired the way the app wires them. Construction
 * order matters: RxJava scheduler hooks go in first, so every computation scheduler fetched later
 * is the TestScheduler and every io scheduler is the single storage thread; then come the phone's
 * state, the library initialisers, the servers, the settings file, and only then AppParameters and
 * the components that read it. Tests then call start(), optionally signIn(), and move simulated
 * time with runFor or runUntil. close() stops the threads and servers and resets the static RxJava
 * hooks.
 */
package com.pririrex.minimed.fota.bl;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.pririrex.minimed.fota.bl.analytics.StartupTracker;
import com.pririrex.minimed.fota.bl.analytics.StopTracker;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer;
import com.pririrex.minimed.fota.bl.checkforupdate.DeleteCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StopPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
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
import com.pririrex.minimed.fota.bl.login.HandleLastLoggedInUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;
import com.pririrex.minimed.fota.bl.login.SetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.StartLoginUseCase;
import com.pririrex.minimed.fota.bl.login.StoreLastLoggedInUserUseCase;
import com.pririrex.minimed.fota.bl.pump.DiscardAssociatedPumpUseCase;
import com.pririrex.minimed.fota.bl.session.StopPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.common.clock.ElapsedClock;
import com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateRevisitingUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.GetCheckForUpdateSummaryUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.IsUpdateCheckInProgressUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.GetCheckForUpdateFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.checkforupdate.pumpupdategateway.PumpUpdateGatewayUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;
import com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageResultUseCase;
import com.pririrex.minimed.fota.bl.downloading.GetCheckTransferredPackageSummaryUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsDownloadingInProgressUseCase;
import com.pririrex.minimed.fota.bl.downloading.IsFirmwareUpdateDownloadedValidUseCase;
import com.pririrex.minimed.fota.bl.home.GetCompletedStepUseCase;
import com.pririrex.minimed.fota.bl.home.IsCheckForUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsDownloadUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsInstallUpdateCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsPairDeviceCompletedUseCase;
import com.pririrex.minimed.fota.bl.home.IsPostUpdateChecklistCompletedUseCase;
import com.pririrex.minimed.fota.bl.installedpackage.GetCheckInstalledPackageSummaryUseCase;
import com.pririrex.minimed.fota.bl.analytics.EnvironmentInfoTracker;
import com.pririrex.minimed.fota.bl.analytics.PumpSearchStoppedTracker;
import com.pririrex.minimed.fota.bl.analytics.PumpSearchTracker;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ResolvableSecurityErrorUseCase;
import com.pririrex.minimed.fota.bl.consent.IsAnalyticConsentGivenUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.BackendDiagnosticLogsUploader;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsUploadTrigger;
import com.pririrex.minimed.fota.bl.diagnosticlogs.GetDiagnosticLogsAutoUploadingEnabledUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.StartPeriodicDiagnosticLogsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UserDiagnosticLogsUploader;
import com.pririrex.minimed.fota.bl.login.GetLoginStateUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLoginCompletedUseCase;
import com.pririrex.minimed.fota.bl.misc.EnsureAppInstanceIdUseCase;
import com.pririrex.minimed.fota.bl.misc.GenerateAppInstanceIdUseCase;
import com.pririrex.minimed.fota.bl.misc.GetAppInstanceIdUseCase;
import com.pririrex.minimed.fota.bl.misc.StoreAppInstanceIdUseCase;
import com.pririrex.minimed.fota.bl.notification.ClearNotificationUseCase;
import com.pririrex.minimed.fota.bl.pump.MonitorAndHandleSakeHandshakeErrorsUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.bl.session.AppAnalyticsSender;
import com.pririrex.minimed.fota.bl.session.ConfigureAppAnalyticsUseCase;
import com.pririrex.minimed.fota.bl.session.StartPeriodicAppAnalyticsAutoUploadingUseCase;
import com.pririrex.minimed.fota.bl.session.UploadAppAnalyticsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.OverallConfigurationCheckUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ActionNeededNotifier;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.AppInsecureStatePreventer;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeviceRootedStateUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForOverallCheckingUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTriggerUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.PeriodicDeviceSecurityCheckUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowActionNeededNotificationUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ShowOrDismissActionNeededNotificationUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.factory.ErrorToConfigurationStatusMapper;
import com.pririrex.minimed.fota.bl.database.DatabaseIntegrityStatusProvider;
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.utilities.KnownAppDetector;
import com.pririrex.minimed.fota.bl.di.BlComponent;
import com.pririrex.minimed.fota.bl.di.BlComponentHolder;
import com.pririrex.minimed.fota.bl.storage.ErrorMapper;
import com.pririrex.minimed.fota.data.component.AppComponent;
import com.pririrex.minimed.fota.data.component.FotaComponent;
import com.pririrex.minimed.fota.data.notification.NotificationContent;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;

import com.pririrex.appanalytics.AppAnalyticsAutoInitializer;
import com.pririrex.appanalytics.core.AppAnalyticsConfigurator;
import com.pririrex.applogs.AppLogsAutoInitializer;
import com.pririrex.applogs.AppLogsHolder;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import io.reactivex.Scheduler;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.backend.BackendServer;
import standin.keystore.AndroidKeyStoreProvider;
import standin.teneo.TeneoServer;

/**
 * The app's graph as its start builds it: the stand-in backend and Teneo over HTTPS on local ports,
 * the settings file pointing the app at them (with the pump simulated), the data component and the
 * business-layer component over it. The simulators' delays run on a test scheduler.
 */
public final class BlGraph implements AutoCloseable {

    /**
     * The application of the running Robolectric test; the permission grants and the settings file
     * both go through it.
     */
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Computation scheduler for the whole graph: timers and delays on the default scheduler fire
     * only when this is advanced.
     */
    final TestScheduler time = new TestScheduler();
    /**
     * One core thread with an unbounded queue runs all io work in order; runUntil reads its active
     * count and queue to tell when stored work has finished.
     */
    private final ThreadPoolExecutor storageThread =
            new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    final BackendServer backend;
    final TeneoServer teneo;
    final AppParameters parameters;
    final AppComponent data;
    final BlComponent bl;
    /**
     * The state repository that nearly every use case below reads or writes, so use cases built by
     * separate factory calls see the same state.
     */
    final RxDataAccess store;
    /**
     * One ErrorMapper is shared by every use case built here.
     */
    final ErrorMapper errors = new ErrorMapper();

    /** The stand-in Teneo server and the backend that names it, over HTTPS with the stand-in key. */
    public static final class Servers {
        /**
         * Both servers are already listening once a Servers object exists, since only start()
         * creates one.
         */
        public final TeneoServer teneo;
        public final BackendServer backend;

        private Servers(TeneoServer teneo, BackendServer backend) {
            this.teneo = teneo;
            this.backend = backend;
        }

        /**
         * Port 0 takes any free port; TeneoServer starts first because the backend is given its
         * URL, which is known only after binding.
         */
        public static Servers start() throws Exception {
            // The same password opens the PKCS12 store and its key entry.
            char[] password = "standin".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = BlGraph.class.getResourceAsStream("/standin/teneo-tls.p12")) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keyStore, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            // Null trust managers and random source select the JSSE defaults; only the key
            // managers matter for serving.
            tls.init(keyManagers.getKeyManagers(), null, null);
            // The certificate under the "teneo" alias goes to the backend with TeneoServer's URL;
            // both servers present the same key.
            X509Certificate certificate = (X509Certificate) keyStore.getCertificate("teneo");
            TeneoServer teneo = new TeneoServer().start(0, tls);
            return new Servers(teneo, new BackendServer().start(0, tls, certificate).setTeneo(teneo.url(), certificate));
        }

        /**
         * The settings file (AppParameters) pointing the app at these servers on the pump
         * simulation, with the given settings (its JSON fields) on top.
         */
        public void writeSettings(Context context, String settings) throws Exception {
            // RootBeer finds the test host's own su binary, so the device's root state is the app's
            // simulate setting (not rooted unless a test says otherwise).
            JSONObject json = new JSONObject(backend.appParametersJson())
                    .put("performSecurityCheck", false)
                    .put("simulatePumpCommunication", true)
                    .put("retrieveRealSakeKeys", false);
            // Extra fields replace base fields key by key, and nested objects are replaced whole
            // rather than merged; "{}" leaves the base settings as they are, while
            // {"performSecurityCheck": true} turns that check back on.
            JSONObject extra = new JSONObject(settings);
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                json.put(key, extra.get(key));
            }
            // The constructor reads this file back through AppParameters, so it has to be written
            // before loading; Files.write replaces any file left by an earlier test.
            Files.write(new File(context.getExternalFilesDir(null), AppParameters.FILE_NAME).toPath(),
                    json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * A new process for the log and analytics libraries: they keep their graph in statics, which
     * the sandbox's class loader keeps from the test before.
     */
    public static void dropLibraryGraphs() throws ReflectiveOperationException {
        // If either field is renamed, these lookups throw ReflectiveOperationException; clearing
        // "initialized" lets the log initializer run again, and clearing "instance" makes the
        // analytics configurator be created anew.
        Field logs = AppLogsHolder.class.getDeclaredField("initialized");
        logs.setAccessible(true);
        ((AtomicBoolean) logs.get(null)).set(false);
        Field analytics = AppAnalyticsConfigurator.class.getDeclaredField("instance");
        analytics.setAccessible(true);
        analytics.set(null, null);
    }

    /** The graph with the given settings (JSON fields of AppParameters) on top of the base ones. */
    BlGraph(String settings) throws Exception {
        // Schedulers.computation() consults this hook on each call, so it has to be in place
        // before any component fetches a scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(ignored -> time);
        // One storage thread: simulated time advances once the stored work is done.
        Scheduler storage = Schedulers.from(storageThread);
        // Storage and network work all run on the one storage thread, which keeps it observable by
        // runUntil.
        RxJavaPlugins.setIoSchedulerHandler(ignored -> storage);
        // Installed before any component is built.
        AndroidKeyStoreProvider.install();
        // The phone: Bluetooth on, with the permissions the BLE library asks for granted, and a
        // secure screen lock.
        Shadows.shadowOf((Application) context).grantPermissions(
                "android.permission.BLUETOOTH_ADVERTISE", "android.permission.BLUETOOTH_CONNECT");
        Shadows.shadowOf(context.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        Shadows.shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // The process start: the log and analytics libraries' auto-initializers, on this test's new
        // application (the libraries keep their graph for the whole process, so it is dropped first).
        dropLibraryGraphs();
        // Each initializer runs as a content provider registered under its authority, just as at
        // process start, and only after dropLibraryGraphs so it initialises again.
        Robolectric.setupContentProvider(AppLogsAutoInitializer.class, "com.pririrex.diabetes.fota.applogs-initializer");
        Robolectric.setupContentProvider(AppAnalyticsAutoInitializer.class, "com.pririrex.diabetes.fota.appanalytics-initializer");
        Servers servers = Servers.start();
        teneo = servers.teneo;
        backend = servers.backend;
        // The base settings come from the running backend, so this has to follow Servers.start().
        servers.writeSettings(context, settings);
        parameters = AppParameters.Companion.loadFromFile(context, AppParameters.FILE_NAME);
        data = FotaComponent.builder()
                .setContext(context)
                .setAppParameters(parameters)
                // The app's screens supply these three; here a notification shows its type and text.
                .setNotificationProvider(spec -> new Notification.Builder(context, spec.getChannelSpec().getChannelId())
                        .setContentTitle(spec.getContent().getTitle()).setContentText(spec.getContent().getBody()).build())
                .setNotificationChannelProvider(spec -> new NotificationChannel(spec.getChannelId(), spec.name(), spec.getChannelPriority()))
                .setNotificationContentProvider((type, status) -> new NotificationContent(type.name(), status))
                .build();
        // The business layer is built over the finished data component, so data has to be complete
        // first.
        bl = BlComponentHolder.INSTANCE.createBlComponent(data);
        store = bl.getStateRepository();
    }

    /**
     * No extra settings: only the base fields written by writeSettings.
     */
    BlGraph() throws Exception {
        this("{}");
    }

    /** Lets simulated time pass a second at a time. */
    void runFor(int seconds) {
        // Example: runFor(3) advances to +1 s, +2 s and +3 s, running the tasks due at each step
        // before taking the next.
        for (int i = 0; i < seconds; i++) {
            time.advanceTimeBy(1, TimeUnit.SECONDS);
        }
    }

    /**
     * The business layer's part of the app's start, in the start's order: sign-in client, SDK
     * network clients and log listeners, security monitors, security provider, analytics and
     * diagnostic-log uploads, engine, notifications, app instance id and the start trackers.
     */
    void start() {
        // Each blockingAwait makes the next step wait for this one to complete; the calls that are
        // not awaited (uploadLogs, start, startMonitoring, configure, initialize, the trackers)
        // only begin their work in start's order.
        new ConfigureMasUseCase(data.getCareLinkEntryPoint(), data.getHttpClient(), store).configure().blockingAwait();
        sdkClients().execute().blockingAwait();
        bl.pumpConnectionManager().connect().blockingAwait();
        diagnosticLogsTrigger().uploadLogs();
        insecureStatePreventer().start();
        new MonitorAndHandleSakeHandshakeErrorsUseCase(bl.pumpConnectionManager(), bl.sakeEncryptionManager()).startMonitoring();
        new ResolvableSecurityErrorUseCase(data.getSecurityProviderManager(), data.getNotificationManager())
                .resolveSecurityProviderErrors().blockingAwait();
        new ConfigureAppAnalyticsUseCase(data.getAppAnalytics(), new AppAnalyticsSender(bl.getBackendComponent(),
                new GetUserUseCase(store), new GetAppInstanceIdUseCase(store), new IsAnalyticConsentGivenUseCase(store))).configure();
        startAnalyticsUploads().start().blockingAwait();
        bl.getFirmwareUpdateControl().initialize();
        startDiagnosticLogsUploads().execute(false).blockingAwait();
        new EnsureAppInstanceIdUseCase(new GetAppInstanceIdUseCase(store), new GenerateAppInstanceIdUseCase(),
                new StoreAppInstanceIdUseCase(store)).ensureAppInstanceId().blockingAwait();
        bl.getInternalComponent().start();
        new ClearNotificationUseCase(data.getNotificationManager()).clearNotification();
        new EnvironmentInfoTracker(data.getAppAnalytics(), data.getLocalization()).track();
        new PumpSearchStoppedTracker(data.getAppAnalytics()).track();
        new PumpSearchTracker(data.getAppAnalytics()).track();
    }

    /**
     * Every factory builds fresh objects on each call, all over the same data, bl, store and
     * errors, so state passes between them only through the store and the components.
     */
    ConfigureNgpSdkNetworkClientsUseCase sdkClients() {
        return new ConfigureNgpSdkNetworkClientsUseCase(bl.getPumpCommandSupport(), bl.getPumpSessionSupport(),
                bl.getPumpStateSupport(), parameters);
    }

    DiagnosticLogsUploadTrigger diagnosticLogsTrigger() {
        return new DiagnosticLogsUploadTrigger(data.getDiagnosticLogsManager(),
                new UserDiagnosticLogsUploader(data.getDiagnosticsRepository(), new GetUserUseCase(store), new GetAppInstanceIdUseCase(store)),
                new BackendDiagnosticLogsUploader(bl.getBackendComponent(), new GetAppInstanceIdUseCase(store), new GetUserUseCase(store)));
    }

    /**
     * Shared by the upload use cases, completedStep and the login flow, all of which depend on the
     * stored login state.
     */
    IsLoginCompletedUseCase isLoginCompleted() {
        return new IsLoginCompletedUseCase(new GetLoginStateUseCase(store), errors);
    }

    /**
     * Periodic analytics uploads depend on completed login and analytic consent, both read from
     * the store, and on AppParameters.
     */
    StartPeriodicAppAnalyticsAutoUploadingUseCase startAnalyticsUploads() {
        return new StartPeriodicAppAnalyticsAutoUploadingUseCase(isLoginCompleted(), new IsAnalyticConsentGivenUseCase(store),
                new UploadAppAnalyticsUseCase(data.getAppAnalytics()), parameters);
    }

    /**
     * Periodic log uploads depend on the stored auto-upload setting and on completed login.
     */
    StartPeriodicDiagnosticLogsAutoUploadingUseCase startDiagnosticLogsUploads() {
        return new StartPeriodicDiagnosticLogsAutoUploadingUseCase(new UploadDiagnosticLogsUseCase(data.getDiagnosticLogsManager()),
                new GetDiagnosticLogsAutoUploadingEnabledUseCase(store), isLoginCompleted(), parameters);
    }

    // The use cases as the app's screens and start build them.

    CheckDeveloperOptionsUseCase developerOptions() {
        // Both checks read the same platform info and record their results in the security
        // repository.
        return new CheckDeveloperOptionsUseCase(data.getPlatformInfo(), data.getSecurityRepository());
    }

    CheckScreenLockPresenceUseCase screenLock() {
        return new CheckScreenLockPresenceUseCase(data.getPlatformInfo(), data.getSecurityRepository());
    }

    /**
     * Combines database integrity, developer options, root state, screen lock and the mobile
     * security check, with errors mapped to configuration statuses, under the mobile configuration
     * component.
     */
    OverallConfigurationCheckUseCase overallCheck() {
        return new OverallConfigurationCheckUseCase(
                new CheckSecurityForOverallCheckingUseCase(new DatabaseIntegrityStatusProvider(data.getDatabase()),
                        developerOptions(), new CheckDeviceRootedStateUseCase(data.getPlatformInfo()), screenLock(),
                        data.getMobileSecurityCheck(), data.getSecurityRepository(), new ErrorToConfigurationStatusMapper()),
                bl.getMobileConfigComponent());
    }

    UninstallMiniMedMobileUseCase companionAppCheck() {
        return new UninstallMiniMedMobileUseCase(new KnownAppDetector(data.getPackageManager()), data.getSecurityRepository());
    }

    /**
     * Unlike overallCheck, this combines developer options, screen lock and the companion-app
     * check, and records through the security storage repository.
     */
    CheckSecurityForPeriodicCheckingUseCase periodicCheck() {
        return new CheckSecurityForPeriodicCheckingUseCase(developerOptions(), screenLock(), companionAppCheck(),
                new ErrorToConfigurationStatusMapper(), data.getMiniMedMobileCheck(), data.getSecurityStorageRepository());
    }

    /**
     * Periodic security checks report through the action-needed notification chain, while the
     * firmware update trigger works on bl's firmware update control.
     */
    AppInsecureStatePreventer insecureStatePreventer() {
        CreateNotificationSpecUseCase specs = new CreateNotificationSpecUseCase(data.getNotificationContentProvider());
        ShowOrDismissActionNeededNotificationUseCase actionNeeded = new ShowOrDismissActionNeededNotificationUseCase(
                new ShowActionNeededNotificationUseCase(data.getDeviceRepository(), specs, data.getNotificationManager()),
                new ActionNeededNotifier(data.getNotificationManager()));
        return new AppInsecureStatePreventer(
                new PeriodicDeviceSecurityCheckUseCase(data.getMobileSecurityCheck(), periodicCheck(), actionNeeded),
                new FirmwareUpdateTriggerUseCase(bl.getFirmwareUpdateControl()));
    }

    AndroidEnvironmentInfoProvider environment() {
        return new AndroidEnvironmentInfoProvider(context, parameters);
    }

    DiscoveryUseCase discovery() {
        // Discovery calls the backend through bl's backend component and checks the environment
        // against AppParameters.
        return new DiscoveryUseCase(bl.getBackendComponent(), store, new ValidateDiscoveryUseCase(environment()), errors);
    }

    StoreRegionConfigurationUseCase storeRegion() {
        return new StoreRegionConfigurationUseCase(store, new FindSuitableConfigurationUseCase(), data.getLocalization());
    }

    /**
     * Builds the retrieval of the sign-in configuration from the backend, the client configuration
     * built from it, and the client setup, all over one store.
     */
    ConfigureSsoUseCase configureSso() {
        return new ConfigureSsoUseCase(
                new RetrieveSsoConfigurationUseCase(bl.getBackendComponent(), data.getHttpClient(), new UrlToHostTransformer(), store),
                new CreateMasConfigurationUseCase(data.getCareLinkEntryPoint(), new UrlToHostTransformer(), store),
                new ConfigureMasUseCase(data.getCareLinkEntryPoint(), data.getHttpClient(), store));
    }

    AuthenticateUseCase authenticate() {
        return new AuthenticateUseCase(configureSso(), sdkClients(), new CheckUserRolesUseCase(new GetUserUseCase(store)),
                data.getAuthenticator(), store, errors);
    }

    /**
     * Starting a login clears earlier login-flow data and stops both periodic uploads and the
     * tracker.
     */
    StartLoginUseCase startLogin() {
        return new StartLoginUseCase(new CleanLoginFlowDataUseCase(store), new SetLoginStateUseCase(store), data.getAuthenticator(),
                new GetLoginStateUseCase(store), new StopPeriodicAppAnalyticsAutoUploadingUseCase(),
                new StopPeriodicDiagnosticLogsAutoUploadingUseCase(), new StopTracker(data.getAppAnalytics()));
    }

    CompleteLoginUseCase completeLogin() {
        // A single GetUserUseCase is passed to both the comparison with the last user and the
        // storing of the current user.
        GetUserUseCase user = new GetUserUseCase(store);
        return new CompleteLoginUseCase(new SetLoginStateUseCase(store),
                new HandleLastLoggedInUserUseCase(new IsLastLoggedInUserSameAsCurrentUseCase(store, user),
                        new StoreLastLoggedInUserUseCase(store, user),
                        new ClearPairDeviceFlowDataUseCase(new DiscardAssociatedPumpUseCase(bl.pumpConnectionManager()), store),
                        clearUpdateSteps(), new DeleteInstallUpdateStateUseCase(store)),
                startAnalyticsUploads(), startDiagnosticLogsUploads(), new StartupTracker(data.getAppAnalytics()));
    }

    /**
     * Deletes the stored check, transfer, confirmation and installed-package results, with the
     * store passed in as well.
     */
    ClearUpdateStepsUseCase clearUpdateSteps() {
        return new ClearUpdateStepsUseCase(new DeleteCheckForUpdateSummaryUseCase(store),
                new DeleteCheckTransferredPackageResultUseCase(store), deleteConfirmData(),
                new DeleteCheckInstalledPackageResultUseCase(store), store);
    }

    DeleteConfirmUpdateDataUseCase deleteConfirmData() {
        return new DeleteConfirmUpdateDataUseCase(new DeleteUpdateConfirmationStatusUseCase(store), new DeleteUpdateStageUseCase(store));
    }

    /**
     * Logging out also stops both periodic uploads and the tracker, as starting a login does.
     */
    LogOutUseCase logOut() {
        return new LogOutUseCase(new GetLoginStateUseCase(store), new SetLoginStateUseCase(store),
                new FirmwareUpdateTriggerUseCase(bl.getFirmwareUpdateControl()), new CleanLoginFlowDataUseCase(store),
                new StopPeriodicAppAnalyticsAutoUploadingUseCase(), new StopPeriodicDiagnosticLogsAutoUploadingUseCase(),
                data.getAuthenticator(), new StopTracker(data.getAppAnalytics()));
    }

    /** Sign-in in region OUS for country GB with the sign-in stand-in's patient, then the completed login. */
    void signIn() throws InterruptedException {
        // Steps run in the app's sign-in order, each blocking until done: start, discovery,
        // country, region, authentication.
        startLogin().startLogin().blockingAwait();
        discovery().execute().blockingGet();
        new StoreSelectedCountryUseCase(store).storeSelectedCountry("GB").blockingAwait();
        storeRegion().storeRegionConfiguration("OUS").blockingAwait();
        authenticate().authenticate().blockingGet();
        // Completing the login is watched with a TestObserver while simulated time advances until
        // it terminates; isTerminated holds for success or error alike.
        TestObserver<Void> completed = completeLogin().invoke().test();
        runUntil(completed::isTerminated);
    }

    GetCheckInstalledPackageSummaryUseCase installedSummary() {
        return new GetCheckInstalledPackageSummaryUseCase(store);
    }

    GetCompletedStepUseCase completedStep() {
        GetCheckForUpdateSummaryUseCase summary = new GetCheckForUpdateSummaryUseCase(store);
        // One check per home-screen step (login, pairing, update check, download, install,
        // post-update checklist), used to find the last completed one.
        return new GetCompletedStepUseCase(isLoginCompleted(), new IsPairDeviceCompletedUseCase(bl.pumpConnectionManager()),
                new IsCheckForUpdateCompletedUseCase(summary),
                new IsDownloadUpdateCompletedUseCase(new GetCheckTransferredPackageSummaryUseCase(
                        new GetCheckTransferredPackageResultUseCase(store)), summary),
                new IsInstallUpdateCompletedUseCase(store), new IsPostUpdateChecklistCompletedUseCase(installedSummary()), errors);
    }

    IsFirmwareUpdateDownloadedValidUseCase downloadValid() {
        return new IsFirmwareUpdateDownloadedValidUseCase(new GetCheckTransferredPackageResultUseCase(store), new ElapsedClock(), parameters);
    }

    PumpUpdateGatewayUseCase gateway() {
        // The gateway decides from the in-progress flags, the stored flow type, download validity
        // and the completion checks.
        return new PumpUpdateGatewayUseCase(new IsDownloadingInProgressUseCase(bl.getFirmwareUpdateControl(), errors),
                new IsUpdateCheckInProgressUseCase(bl.getFirmwareUpdateControl(), errors),
                new GetCheckForUpdateFlowTypeUseCase(store, errors), downloadValid(),
                new IsCheckForUpdateCompletedUseCase(new GetCheckForUpdateSummaryUseCase(store)), new IsInstallUpdateCompletedUseCase(store),
                new CheckForUpdateRevisitingUseCase(new IsInstallUpdateCompletedUseCase(store),
                        new IsPostUpdateChecklistCompletedUseCase(installedSummary())));
    }

    /** Lets simulated time pass until the condition holds; results come on the SDK's own threads. */
    void runUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 900 simulated seconds: each round waits for the storage thread to go idle, then
        // advances one second. Example: a condition that is already true lets no time pass, while
        // one that never holds advances 900 s and then fails.
        for (int i = 0; i < 900 && !condition.getAsBoolean(); i++) {
            // Storage and network calls take real time: simulated time waits for them, so no
            // simulated timeout fires while a request is still on its way.
            for (int wait = 0; wait < 1000 && (storageThread.getActiveCount() > 0 || !storageThread.getQueue().isEmpty()); wait++) {
                Thread.sleep(5);
            }
            time.advanceTimeBy(1, TimeUnit.SECONDS);
            // A short real pause gives results delivered on other threads time to land before the
            // condition is checked again.
            Thread.sleep(10);
        }
        // Checked again because the loop also ends when it runs out of rounds.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    /** Waits for work on the storage threads (not for simulated time) until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 200 polls of 50 ms, about 10 s of real time, with simulated time left where it is.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met");
        }
    }

    @Override
    public void close() {
        // shutdownNow interrupts any running storage task and drops the queued ones.
        storageThread.shutdownNow();
        backend.stop();
        teneo.stop();
        // The scheduler hooks are static, so they are reset here rather than left for the next
        // graph.
        RxJavaPlugins.reset();
    }
}
