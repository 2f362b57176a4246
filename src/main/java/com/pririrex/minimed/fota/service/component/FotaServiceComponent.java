/*
 * Wires firmware-update services on top of a BlComponent parent and exposes the parent's objects
 * through the FotaComponent interface. Builder.build hands a parent and a ServiceModule to the
 * constructor, which stores the parent and runs initialize to set up the two cached providers.
 * Most getters forward one parent call through checkNotNullFromComponent. The private create
 * methods build new use-case and tracker graphs on every call, and the inject methods pass those
 * graphs into the five service types. Only WorkerServiceWrapper and IfuServiceLauncher are cached
 * per component; the other launchers and EulaAcknowledger are built anew on each call.
 */
package com.pririrex.minimed.fota.service.component;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pririrex.minimed.common.repository.migration.MigrationManager;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.connect.ble.api.BluetoothState2;
import com.pririrex.minimed.connect.ble.api.gap.BleDeviceManager;
import com.pririrex.minimed.connect.ble.api.gap.BleGapPeripheral;
import com.pririrex.minimed.connect.ble.api.gatt.GattObjectFactory;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClient;
import com.pririrex.minimed.connect.ble.api.gatt.client.GattClientProvider;
import com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerProxy;
import com.pririrex.minimed.connect.ble.api.gatt.server.GattServerRxApi;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Reader2;
import com.pririrex.minimed.connect.ble.api.gatt.streaming.Writer;
import com.pririrex.minimed.fota.bl.analytics.AppStartedTracker;
import com.pririrex.minimed.fota.bl.analytics.CancelTracker;
import com.pririrex.minimed.fota.bl.analytics.DownloadStartedTracker;
import com.pririrex.minimed.fota.bl.analytics.ErrorEventTracker;
import com.pririrex.minimed.fota.bl.analytics.ErrorTracker;
import com.pririrex.minimed.fota.bl.analytics.ExceptionTracker;
import com.pririrex.minimed.fota.bl.analytics.FailureTracker;
import com.pririrex.minimed.fota.bl.analytics.FatalErrorTracker;
import com.pririrex.minimed.fota.bl.analytics.FirmwareUpdateTracker;
import com.pririrex.minimed.fota.bl.analytics.FotaStartedTracker;
import com.pririrex.minimed.fota.bl.analytics.PackageVersionChangedTracker;
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionListener;
import com.pririrex.minimed.fota.bl.analytics.ReadyTracker;
import com.pririrex.minimed.fota.bl.analytics.ResumeTracker;
import com.pririrex.minimed.fota.bl.analytics.SessionEndTracker;
import com.pririrex.minimed.fota.bl.analytics.TrackNewUpdateAvailableEventUseCase;
import com.pririrex.minimed.fota.bl.analytics.UpdateFinishedTracker;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureMasUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.UrlToHostTransformer;
import com.pririrex.minimed.fota.bl.di.BlComponent;
import com.pririrex.minimed.fota.bl.diagnosticlogs.ExportDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.UploadDiagnosticLogsUseCase;
import com.pririrex.minimed.fota.bl.discovery.FindSuitableConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.RediscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase;
import com.pririrex.minimed.fota.bl.downloading.ConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadAcknowledgementsUseCase;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.metadata.RetrieveAndStoreFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
import com.pririrex.minimed.fota.bl.notification.DiagnosticLogsExportingNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.DiagnosticLogsUploadingNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.FirmwareUpdateNotificationManager;
import com.pririrex.minimed.fota.bl.ifu.IfuContentValidator;
import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuContentUseCase;
import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuDescriptorUseCase;
import com.pririrex.minimed.fota.bl.ifu.RetrieveIfuUseCase;
import com.pririrex.minimed.fota.bl.ifu.RetrieveOrUpdateIfuIfNeededUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureBleOverTcpUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureFirmwareUpdateTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureNgpSdkNetworkClientsUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureSecureSessionTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase;
import com.pririrex.minimed.fota.bl.storage.GetVersionFromDateUseCase;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.backend.ConfigurationApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApi;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.service.AcknowledgementsService;
import com.pririrex.minimed.fota.service.AcknowledgementsServiceInjector;
import com.pririrex.minimed.fota.service.DiagnosticLogsLauncher;
import com.pririrex.minimed.fota.service.DiagnosticLogsService;
import com.pririrex.minimed.fota.service.DiagnosticLogsServiceInjector;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.service.FirmwareNotificationMapper;
import com.pririrex.minimed.fota.service.IfuService;
import com.pririrex.minimed.fota.service.IfuServiceInjector;
import com.pririrex.minimed.fota.service.IfuServiceLauncher;
import com.pririrex.minimed.fota.service.RediscoveryLauncher;
import com.pririrex.minimed.fota.service.RediscoveryService;
import com.pririrex.minimed.fota.service.RediscoveryServiceInjector;
import com.pririrex.minimed.fota.service.WorkerService;
import com.pririrex.minimed.fota.service.WorkerServiceInjector;
import com.pririrex.minimed.fota.service.WorkerServiceWrapper;
import com.pririrex.minimed.fota.service.WorkerServiceWrapperFactory;
import com.pririrex.minimed.fota.service.di.FotaServiceFactory;
import com.pririrex.minimed.fota.service.di.ServiceModule;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService;

/**
 * Dagger component that builds the service layer on top of the business-logic component.
 */
public final class FotaServiceComponent implements FotaComponent {
    /**
     * Parent component. Most getters here hand its result to checkNotNullFromComponent and return that, so this
     * class adds no state of its own for those objects.
     */
    private final BlComponent appModule;
    private final FotaServiceComponent self = this;
    /**
     * Shared by both factories in initialize. It is a ContextProvider, so it asks the parent for
     * the context on every get instead of holding one.
     */
    private javax.inject.Provider<Context> contextProvider;
    /**
     * Null until initialize runs. The constructor runs initialize before returning, so
     * getWorkerServiceWrapper never sees it unset.
     */
    private javax.inject.Provider<WorkerServiceWrapper> serviceProvider;
    /**
     * Backs getIfuServiceLauncher. Like serviceProvider, it caches its result, so every call on
     * one component returns the same IfuServiceLauncher.
     */
    private javax.inject.Provider<IfuServiceLauncher> serviceFactoryProvider;

    /**
     * Builder.build is the only caller. By that point the ServiceModule is non-null, because build
     * supplies one if none was set, and the parent has passed the builder requirement check.
     */
    private FotaServiceComponent(ServiceModule serviceModuleParam, BlComponent appModuleParam) {

        // initialize reads the parameter rather than this field. The create methods and getters
        // read the field, and they can only run after the constructor has finished.
        this.appModule = appModuleParam;
        initialize(serviceModuleParam, appModuleParam);
    }

    /**
     * These ten one-line overrides return the parent's result directly, without
     * checkNotNullFromComponent, so a null from the parent reaches the caller unchanged. Several
     * have checked twins further down, such as deviceIdProvider and exchangeStreamingClient, that
     * call the same parent getter.
     */
    @Override public com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWorkflowManager communicationWorkflowManager() { return appModule.communicationWorkflowManager(); }
    @Override public com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionInfoSource connectionInfoSource() { return appModule.connectionInfoSource(); }
    @Override public com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource getDeviceIdProvider() { return appModule.getDeviceIdProvider(); }
    @Override public com.pririrex.minimed.connect.ble.api.gatt.client.exchange.streaming.MtuSizeProvider getExchangeStreamingClient() { return appModule.getExchangeStreamingClient(); }
    /**
     * Calls the parent's pumpConnectionManager. The checked override getPumpConnectionManager
     * below calls the parent's getPumpConnectionManager, which is a different parent method.
     */
    @Override public com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager pumpConnectionManager() { return appModule.pumpConnectionManager(); }
    @Override public com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime pumpTime() { return appModule.pumpTime(); }
    @Override public com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction sakeConfigAction() { return appModule.sakeConfigAction(); }
    /**
     * Unchecked counterpart of getSakeEncryptionManager below. Both reach the parent's
     * sakeEncryptionManager.
     */
    @Override public com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource sakeEncryptionManager() { return appModule.sakeEncryptionManager(); }
    /**
     * Calls the parent's sessionApi. getSessionRepository below returns the same type but calls
     * getSessionRepository on the parent instead.
     */
    @Override public com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi sessionApi() { return appModule.sessionApi(); }
    @Override public com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService sessionService() { return appModule.sessionService(); }
    /**
     * Each call returns a new Builder with both fields unset, so no state carries over between
     * builds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds only Provider objects and fetches nothing from the parent yet. DoubleCheck.provider
     * defers creation until its first get, so nothing is created until the first launcher or
     * wrapper request.
     */
    private void initialize(final ServiceModule serviceModuleParam, final BlComponent appModuleParam) {

        // Has to be built first, because both factory calls below take it as an argument.
        this.contextProvider = new ContextProvider(appModuleParam);
        // The factory result goes through DoubleCheck.provider and is stored. Every later call to
        // getWorkerServiceWrapper goes through this one stored provider.
        this.serviceProvider = dagger.internal.DoubleCheck.provider(WorkerServiceWrapperFactory.create(contextProvider));
        // The ServiceModule passed here is either the one given to the builder or the default that
        // build creates. Each component instance keeps its own cached IfuServiceLauncher.
        this.serviceFactoryProvider = dagger.internal.DoubleCheck.provider(FotaServiceFactory.create(serviceModuleParam, contextProvider));
    }

    /**
     * Each tracker factory from here to createTrackNewUpdateAvailableEventUseCase wraps the
     * parent's AppAnalyticsUploader in a new tracker. Each call makes one checked parent lookup
     * and returns a new object.
     */
    private AppStartedTracker createAppStartedTracker() {
        return new AppStartedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private ErrorTracker createErrorTracker() {
        return new ErrorTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private FotaStartedTracker createFotaStartedTracker() {
        return new FotaStartedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private PackageVersionChangedTracker createPackageVersionChangedTracker() {
        return new PackageVersionChangedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private CancelTracker createCancelTracker() {
        return new CancelTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private FatalErrorTracker createFatalErrorTracker() {
        return new FatalErrorTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private ResumeTracker createResumeTracker() {
        return new ResumeTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private DownloadStartedTracker createDownloadStartedTracker() {
        return new DownloadStartedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private FailureTracker createFailureTracker() {
        return new FailureTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private SessionEndTracker createSessionEndTracker() {
        return new SessionEndTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private ReadyTracker createReadyTracker() {
        return new ReadyTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private ExceptionTracker createExceptionTracker() {
        return new ExceptionTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    private UpdateFinishedTracker createUpdateFinishedTracker() {
        return new UpdateFinishedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    /**
     * Despite the UseCase suffix, it is built exactly like the trackers above and is passed as the
     * last FirmwareUpdateTracker argument.
     */
    private TrackNewUpdateAvailableEventUseCase createTrackNewUpdateAvailableEventUseCase() {
        return new TrackNewUpdateAvailableEventUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    /**
     * Builds a new FirmwareUpdateTracker from FirmwareUpdateControl plus fourteen helpers,
     * thirteen trackers and one use case. Java evaluates the arguments left to right, so one call
     * makes fifteen checked parent lookups: the control once and getAppAnalytics fourteen times.
     * The argument order has to match the FirmwareUpdateTracker constructor; swapping two trackers
     * of distinct types would not compile, but reordering means editing the constructor as well.
     */
    private FirmwareUpdateTracker createFirmwareUpdateUseCase() {
        return new FirmwareUpdateTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFirmwareUpdateControl()), createAppStartedTracker(), createErrorTracker(), createFotaStartedTracker(), createPackageVersionChangedTracker(), createCancelTracker(), createFatalErrorTracker(), createResumeTracker(), createDownloadStartedTracker(), createFailureTracker(), createSessionEndTracker(), createReadyTracker(), createExceptionTracker(), createUpdateFinishedTracker(), createTrackNewUpdateAvailableEventUseCase());
    }

    /**
     * Only injectWorkerService uses this method; it wraps the parent's
     * NotificationContentProvider.
     */
    private FirmwareNotificationMapper createNotificationHelper() {
        return new FirmwareNotificationMapper(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNotificationContentProvider()));
    }

    /**
     * Pairs the backend with a new GetVersionFromDateUseCase. Both IFU handlers call this method
     * separately, so each gets its own descriptor use case.
     */
    private RetrieveIfuDescriptorUseCase createIfuManager() {
        return new RetrieveIfuDescriptorUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBackendComponent()), new GetVersionFromDateUseCase());
    }

    /**
     * Only createIfuRepository uses it, so the IFU validator reports through its own
     * ErrorEventTracker rather than a shared one.
     */
    private ErrorEventTracker createErrorEventTracker() {
        return new ErrorEventTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics()));
    }

    /**
     * Returns an IfuContentValidator, not a repository. It combines the parent's IfuRepository
     * with a new ErrorEventTracker.
     */
    private IfuContentValidator createIfuRepository() {
        return new IfuContentValidator(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getIfuRepository()), createErrorEventTracker());
    }

    /**
     * Calls getIfuRepository twice, once for this argument and once inside createIfuRepository.
     * Whether both calls yield the same object depends on the parent. It also takes the state
     * repository and the backend.
     */
    private RetrieveIfuContentUseCase createIfuLoader() {
        return new RetrieveIfuContentUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getIfuRepository()), createIfuRepository(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBackendComponent()));
    }

    /**
     * Same three kinds of argument as createIfuUpdateHandler below. Each call builds its own
     * descriptor use case and content use case, so the two handlers share no use-case objects.
     */
    private RetrieveIfuUseCase createIfuFetchHandler() {
        return new RetrieveIfuUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()), createIfuManager(), createIfuLoader());
    }

    /**
     * injectIfuService calls this after createIfuFetchHandler. One IfuService injection therefore
     * builds two full, independent IFU graphs.
     */
    private RetrieveOrUpdateIfuIfNeededUseCase createIfuUpdateHandler() {
        return new RetrieveOrUpdateIfuIfNeededUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()), createIfuManager(), createIfuLoader());
    }

    /**
     * Upload and export, in the next method, both wrap the parent's DiagnosticLogsManager. Each
     * call still builds a new wrapper.
     */
    private UploadDiagnosticLogsUseCase createDiagnosticLogsUseCase() {
        return new UploadDiagnosticLogsUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDiagnosticLogsManager()));
    }

    private ExportDiagnosticLogsUseCase createDiagnosticLogsHandler() {
        return new ExportDiagnosticLogsUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDiagnosticLogsManager()));
    }

    /**
     * Returns a CreateNotificationSpecUseCase over the parent's NotificationContentProvider.
     * createSupportDiscovery and createLogUploadHelper each call it, so the two notification use
     * cases get separate spec instances.
     */
    private CreateNotificationSpecUseCase createPumpDataSource() {
        return new CreateNotificationSpecUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNotificationContentProvider()));
    }

    /**
     * Returns the exporting-notification use case, despite the method name. DiagnosticLogsService
     * receives it as its fourth injected member.
     */
    private DiagnosticLogsExportingNotificationUseCase createSupportDiscovery() {
        return new DiagnosticLogsExportingNotificationUseCase(createPumpDataSource());
    }

    /**
     * Returns an UpdateEulaDescriptorUseCase over the state repository. createEulaUseCase is its
     * only caller.
     */
    private UpdateEulaDescriptorUseCase createEulaRepository() {
        return new UpdateEulaDescriptorUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()));
    }

    /**
     * Combines the backend, the parent's EulaRepository and a new descriptor updater into the one
     * object that AcknowledgementsService receives.
     */
    private DownloadAcknowledgementsUseCase createEulaUseCase() {
        return new DownloadAcknowledgementsUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBackendComponent()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getEulaRepository()), createEulaRepository());
    }

    /**
     * Sets the members on the given instance and returns that same instance.
     * FotaServiceComponent.this is simply this component.
     */
    private AcknowledgementsService injectAcknowledgementsService(AcknowledgementsService instance) {
        AcknowledgementsServiceInjector.injectMembers(instance, FotaServiceComponent.this.createEulaUseCase());
        return instance;
    }

    /**
     * Five injectMembers calls, each with an argument of a different type, so the overload that
     * receives each one is picked by that type. Every value except the parent's
     * NotificationPublisher is newly built, and the calls run in the order written.
     */
    private DiagnosticLogsService injectDiagnosticLogsService(DiagnosticLogsService instance) {
        DiagnosticLogsServiceInjector.injectMembers(instance, createDiagnosticLogsUseCase());
        DiagnosticLogsServiceInjector.injectMembers(instance, createDiagnosticLogsHandler());
        DiagnosticLogsServiceInjector.injectMembers(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNotificationManager()));
        DiagnosticLogsServiceInjector.injectMembers(instance, createSupportDiscovery());
        DiagnosticLogsServiceInjector.injectMembers(instance, createLogUploadHelper());
        return instance;
    }

    /**
     * The fetch handler is injected before the update handler. Each carries its own descriptor and
     * content use cases, built in createIfuFetchHandler and createIfuUpdateHandler.
     */
    private IfuService injectIfuService(IfuService instance) {
        IfuServiceInjector.injectMembers(instance, createIfuFetchHandler());
        IfuServiceInjector.injectMembers(instance, createIfuUpdateHandler());
        return instance;
    }

    /**
     * Injects a single RediscoveryUseCase. Building it is the largest graph in this class; see
     * createRediscoveryUseCase.
     */
    private RediscoveryService injectRediscoveryService(RediscoveryService instance) {
        RediscoveryServiceInjector.injectMembers(instance, createRediscoveryUseCase());
        return instance;
    }

    /**
     * Injects a new FirmwareUpdateTracker, a new FirmwareNotificationMapper and the parent's
     * NotificationPublisher, in that order. Each WorkerService injection costs at least seventeen
     * checked parent lookups: fifteen for the tracker, one for the mapper, one for the publisher.
     */
    private WorkerService injectWorkerService(WorkerService instance) {
        WorkerServiceInjector.injectMembers(instance, createFirmwareUpdateUseCase());
        WorkerServiceInjector.injectMembers(instance, createNotificationHelper());
        WorkerServiceInjector.injectMembers(instance, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNotificationManager()));
        return instance;
    }

    /**
     * Mirrors createSupportDiscovery but returns the uploading-notification use case, which
     * DiagnosticLogsService receives last.
     */
    private DiagnosticLogsUploadingNotificationUseCase createLogUploadHelper() {
        return new DiagnosticLogsUploadingNotificationUseCase(createPumpDataSource());
    }

    /**
     * Builds a RetrieveSsoConfigurationUseCase from the backend, the parent's MasInitializer from
     * getHttpClient, a new UrlToHostTransformer and the state repository.
     */
    private RetrieveSsoConfigurationUseCase createMasGateway() {
        return new RetrieveSsoConfigurationUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBackendComponent()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()), new UrlToHostTransformer(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()));
    }

    /**
     * Builds a CreateMasConfigurationUseCase from the CareLink entry point, its own
     * UrlToHostTransformer (not shared with createMasGateway) and the state repository.
     */
    private CreateMasConfigurationUseCase createMasRequestHandler() {
        return new CreateMasConfigurationUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCareLinkEntryPoint()), new UrlToHostTransformer(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()));
    }

    /**
     * Builds a ConfigureMasUseCase from the CareLink entry point, the MasInitializer and the state
     * repository; it takes no transformer.
     */
    private ConfigureMasUseCase createMasResponseHandler() {
        return new ConfigureMasUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCareLinkEntryPoint()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()));
    }

    /**
     * Combines the three MAS and SSO use cases above into one ConfigureSsoUseCase. One call costs
     * eight checked parent lookups: three, two and three.
     */
    private ConfigureSsoUseCase createMasBackend() {
        return new ConfigureSsoUseCase(createMasGateway(), createMasRequestHandler(), createMasResponseHandler());
    }

    /**
     * The EnvironmentInfoProvider here comes from the parent's getLocalization. The
     * FindSuitableConfigurationUseCase is built fresh and takes no arguments.
     */
    private StoreRegionConfigurationUseCase createDiscoveryService() {
        return new StoreRegionConfigurationUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()), new FindSuitableConfigurationUseCase(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocalization()));
    }

    /**
     * Builds a new AndroidEnvironmentInfoProvider from the context and AppParameters. It is
     * separate from the parent-supplied EnvironmentInfoProvider used by createDiscoveryService.
     */
    private AndroidEnvironmentInfoProvider createDiscoveryValidator() {
        return new AndroidEnvironmentInfoProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppParameters()));
    }

    /**
     * Its only input is the AndroidEnvironmentInfoProvider built just above.
     */
    private ValidateDiscoveryUseCase createValidateDiscoveryUseCase() {
        return new ValidateDiscoveryUseCase(createDiscoveryValidator());
    }

    /**
     * Takes the command, session and state support use cases plus AppParameters. The connection
     * support from getPumpConnectionSupport is not among them.
     */
    private ConfigureNgpSdkNetworkClientsUseCase createNgpSupportFactory() {
        return new ConfigureNgpSdkNetworkClientsUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpCommandSupport()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpSessionSupport()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpStateSupport()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppParameters()));
    }

    /**
     * Worked count for one call: backend 1, ConfigureSsoUseCase 8, state repository 1, region
     * configuration 2, validation 2 (context and AppParameters), network clients 4, so eighteen
     * checked parent lookups, plus nine locally built objects: the three SSO use cases and the
     * ConfigureSsoUseCase, two UrlToHostTransformers, the region configuration use case with its
     * FindSuitableConfigurationUseCase, and the validation use case with its
     * AndroidEnvironmentInfoProvider, before the RediscoveryUseCase itself.
     */
    private RediscoveryUseCase createRediscoveryUseCase() {
        return new RediscoveryUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBackendComponent()), createMasBackend(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()), createDiscoveryService(), createValidateDiscoveryUseCase(), createNgpSupportFactory());
    }

    /**
     * From here on, most overrides forward one parent getter through checkNotNullFromComponent.
     * That call throws a NullPointerException if the parent returns null, so these getters never
     * return null.
     */
    @Override
    public MasAuthenticator getAuthenticator() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAuthenticator());
    }

    @Override
    public ConfigurationApi getPublicApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPublicApi());
    }

    @Override
    public ProtectedApi getProtectedApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getProtectedApi());
    }

    @Override
    public CareLinkEntryPoint getCareLinkEntryPoint() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCareLinkEntryPoint());
    }

    /**
     * The context is also read lazily through ContextProvider and directly by the launcher and
     * EulaAcknowledger getters below.
     */
    @Override
    public Context getContext() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext());
    }

    @Override
    public PackageManager getPackageManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPackageManager());
    }

    /**
     * The name says crypto, but the returned type is a ThrowableMapper taken from the parent's
     * getCryptoUtils.
     */
    @Override
    public com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper getCryptoUtils() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCryptoUtils());
    }

    @Override
    public NotificationContentProvider getNotificationContentProvider() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNotificationContentProvider());
    }

    @Override
    public NotificationPublisher getNotificationManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNotificationManager());
    }

    /**
     * The same parent getter feeds every tracker factory above. This override returns it unwrapped
     * for other callers.
     */
    @Override
    public AppAnalyticsUploader getAppAnalytics() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppAnalytics());
    }

    @Override
    public com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry getAnalytics() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAnalytics());
    }

    @Override
    public DiagnosticLogsManager getDiagnosticLogsManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDiagnosticLogsManager());
    }

    @Override
    public DiagnosticLogsExporter getDiagnosticsRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDiagnosticsRepository());
    }

    @Override
    public MobileSecurityConfigsProvider getPlatformInfo() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPlatformInfo());
    }

    /**
     * Returns the parent's EnvironmentInfoProvider; createDiscoveryService receives the same
     * parent result.
     */
    @Override
    public EnvironmentInfoProvider getLocalization() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocalization());
    }

    @Override
    public AppParameters getAppParameters() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAppParameters());
    }

    @Override
    public DatabaseIntegrityChecker getDatabase() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDatabase());
    }

    @Override
    public com.pririrex.minimed.fota.data.utilities.InternalFileCleaner getInternalFileCleaner() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getInternalFileCleaner());
    }

    @Override
    public ConnectivityMonitor getConnectivityMonitor() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getConnectivityMonitor());
    }

    @Override
    public PeriodicSecurityCheckEventGenerator getMobileSecurityCheck() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getMobileSecurityCheck());
    }

    @Override
    public PeriodicCheckStore getMiniMedMobileCheck() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getMiniMedMobileCheck());
    }

    @Override
    public SecurityProviderManager getSecurityProviderManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getSecurityProviderManager());
    }

    @Override
    public com.pririrex.minimed.fota.data.timer.TimerManager getEventBus() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getEventBus());
    }

    @Override
    public com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase getMobileConfigComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getMobileConfigComponent());
    }

    /**
     * Checked twin of getDeviceIdProvider above. Both call the parent's getDeviceIdProvider, but
     * only this one rejects null.
     */
    @Override
    public DeviceIdSource deviceIdProvider() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDeviceIdProvider());
    }

    /**
     * Checked twin of getExchangeStreamingClient above, reaching the same parent getter.
     */
    @Override
    public MtuSizeProvider exchangeStreamingClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getExchangeStreamingClient());
    }

    @Override
    public GattServerRxApi getGattServer() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGattServer());
    }

    /**
     * The five inject overloads discard the returned instance. The members are set on the object
     * the caller passed, so the caller's reference already sees them once the call returns.
     */
    @Override
    public void inject(AcknowledgementsService service) {
        injectAcknowledgementsService(service);
    }

    @Override
    public void inject(DiagnosticLogsService service) {
        injectDiagnosticLogsService(service);
    }

    @Override
    public void inject(IfuService service) {
        injectIfuService(service);
    }

    @Override
    public void inject(RediscoveryService service) {
        injectRediscoveryService(service);
    }

    @Override
    public void inject(WorkerService service) {
        injectWorkerService(service);
    }

    /**
     * Not marked as an override. It reaches the same parent call as sakeEncryptionManager, with
     * the null check added.
     */
    public SakeAuthenticationStatusSource getSakeEncryptionManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.sakeEncryptionManager());
    }

    /**
     * Calls the parent's getPumpConnectionManager, not the pumpConnectionManager that the
     * unchecked override above uses.
     */
    @Override
    public PumpConnectionManager getPumpConnectionManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpConnectionManager());
    }

    /**
     * Checked counterpart of sakeConfigAction above.
     */
    public ConfigSakeAction getSakeConfigAction() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.sakeConfigAction());
    }

    /**
     * Getter names and returned types differ across this group. For example, getPumpCommandSupport
     * yields a ConfigureSakeKeysRetrievalUseCase, matching what createNgpSupportFactory passes
     * along.
     */
    @Override
    public ConfigureSakeKeysRetrievalUseCase getPumpCommandSupport() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpCommandSupport());
    }

    @Override
    public ConfigureBleOverTcpUseCase getPumpConnectionSupport() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpConnectionSupport());
    }

    @Override
    public ConfigureSecureSessionTeneoApiUseCase getPumpSessionSupport() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpSessionSupport());
    }

    @Override
    public ConfigureFirmwareUpdateTeneoApiUseCase getPumpStateSupport() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPumpStateSupport());
    }

    /**
     * Returns SecureSessionApi via the parent's getSessionRepository. sessionApi above returns the
     * same type through a different parent method.
     */
    @Override
    public SecureSessionApi getSessionRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getSessionRepository());
    }

    @Override
    public SecureSessionService getSessionService() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getSessionService());
    }

    @Override
    public FirmwareUpdateApi getFirmwareUpdateApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFirmwareUpdateApi());
    }

    @Override
    public FirmwareUpdateControl getFirmwareUpdateControl() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFirmwareUpdateControl());
    }

    @Override
    public FirmwareUpdateObservables getFirmwareUpdateObservables() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFirmwareUpdateObservables());
    }

    /**
     * Names and types differ again: a CheckEligibilityProcedure comes from getDownloadApi, and the
     * next getters follow the same pattern.
     */
    @Override
    public CheckEligibilityProcedure getDownloadApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDownloadApi());
    }

    @Override
    public ObtainCommandProcedure getUpdateInfoStarter() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUpdateInfoStarter());
    }

    @Override
    public TransferPackageProcedure getTransferApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getTransferApi());
    }

    @Override
    public ConfirmUpdateProcedure getConfirmationApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getConfirmationApi());
    }

    @Override
    public DiscardPackageProcedure getVersionSource() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getVersionSource());
    }

    @Override
    public SimulationSettings getSimulation() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getSimulation());
    }

    @Override
    public FirmwareUpdateNotificationManager getInternalComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getInternalComponent());
    }

    /**
     * Builds a new EulaAcknowledger from the context and state repository on every call, so no
     * instance is shared between callers.
     */
    @Override
    public EulaAcknowledger getServiceProvider() {
        return new EulaAcknowledger(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository()));
    }

    /**
     * The same WorkerServiceWrapper comes back for the whole life of this component, through the
     * provider set up in initialize.
     */
    @Override
    public WorkerServiceWrapper getWorkerServiceWrapper() {
        return serviceProvider.get();
    }

    /**
     * Cached the same way as the wrapper. Every call on one component returns the same launcher.
     */
    @Override
    public IfuServiceLauncher getIfuServiceLauncher() {
        return serviceFactoryProvider.get();
    }

    /**
     * Not cached: each call builds a new DiagnosticLogsLauncher from the current parent context.
     */
    @Override
    public DiagnosticLogsLauncher getRecordService() {
        return new DiagnosticLogsLauncher(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()));
    }

    /**
     * Also uncached; it builds a new RediscoveryLauncher per call from the parent context.
     */
    @Override
    public RediscoveryLauncher getHelperService() {
        return new RediscoveryLauncher(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()));
    }

    /**
     * The BLE getters from here to getStreamingServer forward to the parent unchanged apart from
     * the null check.
     */
    @Override
    public GattClientProvider getGattClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGattClient());
    }

    @Override
    public BleGapPeripheral getGap() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGap());
    }

    @Override
    public BleDeviceManager getGapAdapter() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGapAdapter());
    }

    @Override
    public GattServerProxy getGattServerInterface() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGattServerInterface());
    }

    @Override
    public GattClient getGattClientInterface() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGattClientInterface());
    }

    @Override
    public GattObjectFactory getGattDelegate() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGattDelegate());
    }

    @Override
    public BluetoothState2 getCore() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCore());
    }

    @Override
    public BlePermissions getCoreClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCoreClient());
    }

    @Override
    public Reader2 getStreamingClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStreamingClient());
    }

    @Override
    public Writer getStreamingServer() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStreamingServer());
    }

    /**
     * The backend feeds the IFU, EULA and rediscovery graphs above; this override just exposes the
     * parent's instance.
     */
    @Override
    public Backend getBackendComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBackendComponent());
    }

    @Override
    public com.pririrex.minimed.fota.bl.assignpackage.AssignPackageToPumpUseCase getAnalyticsComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAnalyticsComponent());
    }

    @Override
    public com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCase getMetricsComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getMetricsComponent());
    }

    @Override
    public MigrationManager getCommonRepositoryComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCommonRepositoryComponent());
    }

    @Override
    public RetrieveAndStoreFirmwareUpdateMetadataUseCase getMetadataComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getMetadataComponent());
    }

    @Override
    public ConnectivityStateUseCase getDownloadingComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDownloadingComponent());
    }

    @Override
    public PumpConnectionListener getAnalyticsTrackerComponent() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAnalyticsTrackerComponent());
    }

    /**
     * The state repository is the parent dependency the create methods use most, reaching the IFU,
     * EULA, SSO and discovery graphs as well as EulaAcknowledger.
     */
    @Override
    public RxDataAccess getStateRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getStateRepository());
    }

    @Override
    public EulaRepository getEulaRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getEulaRepository());
    }

    @Override
    public AppForegroundStateRepository getDeviceRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDeviceRepository());
    }

    @Override
    public IfuRepository getIfuRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getIfuRepository());
    }

    @Override
    public SecurityStateRepository getSecurityRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getSecurityRepository());
    }

    @Override
    public ConfigurationStatusStore getSecurityStorageRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getSecurityStorageRepository());
    }

    /**
     * The MasInitializer returned here is what createMasGateway and createMasResponseHandler
     * receive as their HTTP-client argument.
     */
    @Override
    public MasInitializer getHttpClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient());
    }

    /**
     * Fluent builder. Both setters pass their argument through checkNotNull before storing it, and
     * each returns the builder for chaining.
     */
    public static final class Builder {
        /**
         * Stays null unless setServiceModule is called; build fills it in.
         */
        private ServiceModule serviceModule;
        /**
         * Required. build fails if this is still null.
         */
        private BlComponent appModule;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException at once on a null argument, so a missing parent
         * is caught here rather than later.
         */
        public Builder setAppModule(BlComponent appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Optional. It rejects null the same way, so passing null cannot stand in for using the
         * default.
         */
        public Builder setServiceModule(ServiceModule serviceModule) {
            this.serviceModule = dagger.internal.Preconditions.checkNotNull(serviceModule);
            return this;
        }

        /**
         * A ServiceModule left unset is replaced by a new default. The BlComponent has no
         * fallback; it is handed to checkBuilderRequirement together with its class before the component is
         * constructed.
         */
        public FotaComponent build() {
            // The default is stored in the field, so a second build on the same builder reuses it.
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            // Throws IllegalStateException, naming BlComponent, if setAppModule was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, BlComponent.class);
            // Each build yields a new component with its own cached providers, so two components
            // never share a WorkerServiceWrapper or IfuServiceLauncher.
            return new FotaServiceComponent(serviceModule, appModule);
        }
    }

    /**
     * Adapter that exposes the parent's context as a Provider for the two factories in
     * initialize.
     */
    private static final class ContextProvider implements javax.inject.Provider<Context> {
        /**
         * The parent whose getContext is asked on each get.
         */
        private final BlComponent appModule;

        /**
         * Stores the reference only, without contacting the parent.
         */
        ContextProvider(BlComponent appModule) {
            this.appModule = appModule;
        }

        /**
         * Asks the parent on every call. This class caches nothing, so each get call repeats the
         * lookup.
         */
        public Context createContext() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext());
        }

        /**
         * Delegates to createContext, so the null check and the parent lookup happen on every get.
         */
        @Override
        public Context get() {
            return createContext();
        }
    }
}
