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
     * Parent component. Most getters here hand its result to dagger.a.f.c and return that, so this
     * class adds no state of its own for those objects.
     */
    private final BlComponent appModule;
    private final FotaServiceComponent self = this;
    /**
     * Assigned once in initialize and never changed afterwards.
     */
    private javax.a.a<Context> contextProvider;
    /**
     * Built once in initialize and kept for the life of this component. getWorkerServiceWrapper
     * reads through this field instead of building a new wrapper on each call.
     */
    private javax.a.a<WorkerServiceWrapper> serviceProvider;
    /**
     * Built once in initialize like serviceProvider, and read by getIfuServiceLauncher.
     */
    private javax.a.a<IfuServiceLauncher> serviceFactoryProvider;

    /**
     * Private, so instances come only from Builder.build. That method supplies a default
     * ServiceModule when none was set.
     */
    private FotaServiceComponent(ServiceModule serviceModuleParam, BlComponent appModuleParam) {

        this.appModule = appModuleParam;
        initialize(serviceModuleParam, appModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. contextProvider must be assigned first because the next two lines pass
     * it in. Reordering them would hand those factories a null provider.
     */
    private void initialize(final ServiceModule serviceModuleParam, final BlComponent appModuleParam) {

        this.contextProvider = new ContextProvider(appModuleParam);
        // The factory result goes through dagger.a.b.a and is stored. Every later call to
        // getWorkerServiceWrapper goes through this one stored provider.
        this.serviceProvider = dagger.a.b.a(WorkerServiceWrapperFactory.create(contextProvider));
        this.serviceFactoryProvider = dagger.a.b.a(FotaServiceFactory.create(serviceModuleParam, contextProvider));
    }

    /**
     * Each create method below builds a fresh object on every call. Nothing is cached, so two
     * callers never share a tracker or use case from these helpers.
     */
    private AppStartedTracker createAppStartedTracker() {
        return new AppStartedTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private ErrorTracker createErrorTracker() {
        return new ErrorTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private FotaStartedTracker createFotaStartedTracker() {
        return new FotaStartedTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private PackageVersionChangedTracker createPackageVersionChangedTracker() {
        return new PackageVersionChangedTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private CancelTracker createCancelTracker() {
        return new CancelTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private FatalErrorTracker createFatalErrorTracker() {
        return new FatalErrorTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private ResumeTracker createResumeTracker() {
        return new ResumeTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private DownloadStartedTracker createDownloadStartedTracker() {
        return new DownloadStartedTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private FailureTracker createFailureTracker() {
        return new FailureTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private SessionEndTracker createSessionEndTracker() {
        return new SessionEndTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private ReadyTracker createReadyTracker() {
        return new ReadyTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private ExceptionTracker createExceptionTracker() {
        return new ExceptionTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private UpdateFinishedTracker createUpdateFinishedTracker() {
        return new UpdateFinishedTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    private TrackNewUpdateAvailableEventUseCase createTrackNewUpdateAvailableEventUseCase() {
        return new TrackNewUpdateAvailableEventUseCase(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    /**
     * Builds one FirmwareUpdateTracker from the firmware update control and fourteen freshly made
     * trackers. The arguments are positional, so they must stay in the order the constructor
     * declares. The analytics-based trackers all take the same analytics object from the parent.
     */
    private FirmwareUpdateTracker createFirmwareUpdateUseCase() {
        return new FirmwareUpdateTracker(dagger.a.f.c(appModule.getFirmwareUpdateControl()), createAppStartedTracker(), createErrorTracker(), createFotaStartedTracker(), createPackageVersionChangedTracker(), createCancelTracker(), createFatalErrorTracker(), createResumeTracker(), createDownloadStartedTracker(), createFailureTracker(), createSessionEndTracker(), createReadyTracker(), createExceptionTracker(), createUpdateFinishedTracker(), createTrackNewUpdateAvailableEventUseCase());
    }

    private FirmwareNotificationMapper createNotificationHelper() {
        return new FirmwareNotificationMapper(dagger.a.f.c(appModule.getNotificationContentProvider()));
    }

    /**
     * Returns a RetrieveIfuDescriptorUseCase even though the name says manager. It gets its own
     * new GetVersionFromDateUseCase each time.
     */
    private RetrieveIfuDescriptorUseCase createIfuManager() {
        return new RetrieveIfuDescriptorUseCase(dagger.a.f.c(appModule.getBackendComponent()), new GetVersionFromDateUseCase());
    }

    private ErrorEventTracker createErrorEventTracker() {
        return new ErrorEventTracker(dagger.a.f.c(appModule.getAppAnalytics()));
    }

    /**
     * Returns an IfuContentValidator, not a repository. It wraps the parent's IFU repository
     * together with a new ErrorEventTracker.
     */
    private IfuContentValidator createIfuRepository() {
        return new IfuContentValidator(dagger.a.f.c(appModule.getIfuRepository()), createErrorEventTracker());
    }

    /**
     * The validator built here and the raw IFU repository it wraps are both passed in, next to the
     * state repository and the backend.
     */
    private RetrieveIfuContentUseCase createIfuLoader() {
        return new RetrieveIfuContentUseCase(dagger.a.f.c(appModule.getIfuRepository()), createIfuRepository(), dagger.a.f.c(appModule.getStateRepository()), dagger.a.f.c(appModule.getBackendComponent()));
    }

    /**
     * This and createIfuUpdateHandler each call createIfuManager and createIfuLoader on their own.
     * The two handlers therefore get separate descriptor and content instances.
     */
    private RetrieveIfuUseCase createIfuFetchHandler() {
        return new RetrieveIfuUseCase(dagger.a.f.c(appModule.getStateRepository()), createIfuManager(), createIfuLoader());
    }

    private RetrieveOrUpdateIfuIfNeededUseCase createIfuUpdateHandler() {
        return new RetrieveOrUpdateIfuIfNeededUseCase(dagger.a.f.c(appModule.getStateRepository()), createIfuManager(), createIfuLoader());
    }

    private UploadDiagnosticLogsUseCase createDiagnosticLogsUseCase() {
        return new UploadDiagnosticLogsUseCase(dagger.a.f.c(appModule.getDiagnosticLogsManager()));
    }

    private ExportDiagnosticLogsUseCase createDiagnosticLogsHandler() {
        return new ExportDiagnosticLogsUseCase(dagger.a.f.c(appModule.getDiagnosticLogsManager()));
    }

    /**
     * Returns a CreateNotificationSpecUseCase. The exporting and uploading notification use cases
     * each call this, so each gets its own spec instance.
     */
    private CreateNotificationSpecUseCase createPumpDataSource() {
        return new CreateNotificationSpecUseCase(dagger.a.f.c(appModule.getNotificationContentProvider()));
    }

    private DiagnosticLogsExportingNotificationUseCase createSupportDiscovery() {
        return new DiagnosticLogsExportingNotificationUseCase(createPumpDataSource());
    }

    /**
     * Returns UpdateEulaDescriptorUseCase, which is built on the state repository only.
     */
    private UpdateEulaDescriptorUseCase createEulaRepository() {
        return new UpdateEulaDescriptorUseCase(dagger.a.f.c(appModule.getStateRepository()));
    }

    private DownloadAcknowledgementsUseCase createEulaUseCase() {
        return new DownloadAcknowledgementsUseCase(dagger.a.f.c(appModule.getBackendComponent()), dagger.a.f.c(appModule.getEulaRepository()), createEulaRepository());
    }

    /**
     * Fills the service with one acknowledgements use case and returns the same instance it was
     * given.
     */
    private AcknowledgementsService injectAcknowledgementsService(AcknowledgementsService instance) {
        AcknowledgementsServiceInjector.injectMembers(instance, FotaServiceComponent.this.createEulaUseCase());
        return instance;
    }

    /**
     * Five injectMembers overloads, chosen by argument type, each set one dependency. All five are
     * needed for the service to have a complete set of fields.
     */
    private DiagnosticLogsService injectDiagnosticLogsService(DiagnosticLogsService instance) {
        DiagnosticLogsServiceInjector.injectMembers(instance, createDiagnosticLogsUseCase());
        DiagnosticLogsServiceInjector.injectMembers(instance, createDiagnosticLogsHandler());
        DiagnosticLogsServiceInjector.injectMembers(instance, dagger.a.f.c(appModule.getNotificationManager()));
        DiagnosticLogsServiceInjector.injectMembers(instance, createSupportDiscovery());
        DiagnosticLogsServiceInjector.injectMembers(instance, createLogUploadHelper());
        return instance;
    }

    /**
     * Two overloads set the fetch and update handlers. Each handler comes with its own descriptor
     * and loader instances.
     */
    private IfuService injectIfuService(IfuService instance) {
        IfuServiceInjector.injectMembers(instance, createIfuFetchHandler());
        IfuServiceInjector.injectMembers(instance, createIfuUpdateHandler());
        return instance;
    }

    private RediscoveryService injectRediscoveryService(RediscoveryService instance) {
        RediscoveryServiceInjector.injectMembers(instance, createRediscoveryUseCase());
        return instance;
    }

    /**
     * Sets the firmware update tracker, the notification mapper and the parent's notification
     * publisher on the service.
     */
    private WorkerService injectWorkerService(WorkerService instance) {
        WorkerServiceInjector.injectMembers(instance, createFirmwareUpdateUseCase());
        WorkerServiceInjector.injectMembers(instance, createNotificationHelper());
        WorkerServiceInjector.injectMembers(instance, dagger.a.f.c(appModule.getNotificationManager()));
        return instance;
    }

    private DiagnosticLogsUploadingNotificationUseCase createLogUploadHelper() {
        return new DiagnosticLogsUploadingNotificationUseCase(createPumpDataSource());
    }

    /**
     * Uses its own new UrlToHostTransformer. createMasRequestHandler creates a second, separate
     * one.
     */
    private RetrieveSsoConfigurationUseCase createMasGateway() {
        return new RetrieveSsoConfigurationUseCase(dagger.a.f.c(appModule.getBackendComponent()), dagger.a.f.c(appModule.getHttpClient()), new UrlToHostTransformer(), dagger.a.f.c(appModule.getStateRepository()));
    }

    private CreateMasConfigurationUseCase createMasRequestHandler() {
        return new CreateMasConfigurationUseCase(dagger.a.f.c(appModule.getCareLinkEntryPoint()), new UrlToHostTransformer(), dagger.a.f.c(appModule.getStateRepository()));
    }

    private ConfigureMasUseCase createMasResponseHandler() {
        return new ConfigureMasUseCase(dagger.a.f.c(appModule.getCareLinkEntryPoint()), dagger.a.f.c(appModule.getHttpClient()), dagger.a.f.c(appModule.getStateRepository()));
    }

    /**
     * Assembles ConfigureSsoUseCase from three sub use cases. Each one is freshly built on every
     * call.
     */
    private ConfigureSsoUseCase createMasBackend() {
        return new ConfigureSsoUseCase(createMasGateway(), createMasRequestHandler(), createMasResponseHandler());
    }

    private StoreRegionConfigurationUseCase createDiscoveryService() {
        return new StoreRegionConfigurationUseCase(dagger.a.f.c(appModule.getStateRepository()), new FindSuitableConfigurationUseCase(), dagger.a.f.c(appModule.getLocalization()));
    }

    /**
     * Returns an AndroidEnvironmentInfoProvider built from the parent's context and app
     * parameters. It feeds only ValidateDiscoveryUseCase.
     */
    private AndroidEnvironmentInfoProvider createDiscoveryValidator() {
        return new AndroidEnvironmentInfoProvider(dagger.a.f.c(appModule.getContext()), dagger.a.f.c(appModule.getAppParameters()));
    }

    private ValidateDiscoveryUseCase createValidateDiscoveryUseCase() {
        return new ValidateDiscoveryUseCase(createDiscoveryValidator());
    }

    private ConfigureNgpSdkNetworkClientsUseCase createNgpSupportFactory() {
        return new ConfigureNgpSdkNetworkClientsUseCase(dagger.a.f.c(appModule.getPumpCommandSupport()), dagger.a.f.c(appModule.getPumpSessionSupport()), dagger.a.f.c(appModule.getPumpStateSupport()), dagger.a.f.c(appModule.getAppParameters()));
    }

    /**
     * Builds the whole rediscovery graph anew on each call: SSO setup, region storage, discovery
     * validation and NGP SDK network client setup.
     */
    private RediscoveryUseCase createRediscoveryUseCase() {
        return new RediscoveryUseCase(dagger.a.f.c(appModule.getBackendComponent()), createMasBackend(), dagger.a.f.c(appModule.getStateRepository()), createDiscoveryService(), createValidateDiscoveryUseCase(), createNgpSupportFactory());
    }

    @Override
    public MasAuthenticator getAuthenticator() {
        return dagger.a.f.c(appModule.getAuthenticator());
    }

    @Override
    public ConfigurationApi getPublicApi() {
        return dagger.a.f.c(appModule.getPublicApi());
    }

    @Override
    public ProtectedApi getProtectedApi() {
        return dagger.a.f.c(appModule.getProtectedApi());
    }

    @Override
    public CareLinkEntryPoint getCareLinkEntryPoint() {
        return dagger.a.f.c(appModule.getCareLinkEntryPoint());
    }

    @Override
    public Context getContext() {
        return dagger.a.f.c(appModule.getContext());
    }

    @Override
    public PackageManager getPackageManager() {
        return dagger.a.f.c(appModule.getPackageManager());
    }

    @Override
    public com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper getCryptoUtils() {
        return dagger.a.f.c(appModule.getCryptoUtils());
    }

    @Override
    public NotificationContentProvider getNotificationContentProvider() {
        return dagger.a.f.c(appModule.getNotificationContentProvider());
    }

    @Override
    public NotificationPublisher getNotificationManager() {
        return dagger.a.f.c(appModule.getNotificationManager());
    }

    @Override
    public AppAnalyticsUploader getAppAnalytics() {
        return dagger.a.f.c(appModule.getAppAnalytics());
    }

    @Override
    public com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry getAnalytics() {
        return dagger.a.f.c(appModule.getAnalytics());
    }

    @Override
    public DiagnosticLogsManager getDiagnosticLogsManager() {
        return dagger.a.f.c(appModule.getDiagnosticLogsManager());
    }

    @Override
    public DiagnosticLogsExporter getDiagnosticsRepository() {
        return dagger.a.f.c(appModule.getDiagnosticsRepository());
    }

    @Override
    public MobileSecurityConfigsProvider getPlatformInfo() {
        return dagger.a.f.c(appModule.getPlatformInfo());
    }

    @Override
    public EnvironmentInfoProvider getLocalization() {
        return dagger.a.f.c(appModule.getLocalization());
    }

    @Override
    public AppParameters getAppParameters() {
        return dagger.a.f.c(appModule.getAppParameters());
    }

    @Override
    public DatabaseIntegrityChecker getDatabase() {
        return dagger.a.f.c(appModule.getDatabase());
    }

    @Override
    public com.pririrex.minimed.fota.data.utilities.InternalFileCleaner getInternalFileCleaner() {
        return dagger.a.f.c(appModule.getInternalFileCleaner());
    }

    @Override
    public ConnectivityMonitor getConnectivityMonitor() {
        return dagger.a.f.c(appModule.getConnectivityMonitor());
    }

    @Override
    public PeriodicSecurityCheckEventGenerator getMobileSecurityCheck() {
        return dagger.a.f.c(appModule.getMobileSecurityCheck());
    }

    @Override
    public PeriodicCheckStore getMiniMedMobileCheck() {
        return dagger.a.f.c(appModule.getMiniMedMobileCheck());
    }

    @Override
    public SecurityProviderManager getSecurityProviderManager() {
        return dagger.a.f.c(appModule.getSecurityProviderManager());
    }

    @Override
    public com.pririrex.minimed.fota.data.timer.TimerManager getEventBus() {
        return dagger.a.f.c(appModule.getEventBus());
    }

    @Override
    public com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase getMobileConfigComponent() {
        return dagger.a.f.c(appModule.getMobileConfigComponent());
    }

    @Override
    public DeviceIdSource deviceIdProvider() {
        return dagger.a.f.c(appModule.getDeviceIdProvider());
    }

    @Override
    public MtuSizeProvider exchangeStreamingClient() {
        return dagger.a.f.c(appModule.getExchangeStreamingClient());
    }

    @Override
    public GattServerRxApi getGattServer() {
        return dagger.a.f.c(appModule.getGattServer());
    }

    /**
     * Each inject overload forwards to its private helper. The helper's return value, which is the
     * same instance, is discarded.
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

    @Override
    public SakeAuthenticationStatusSource getSakeEncryptionManager() {
        return dagger.a.f.c(appModule.getSakeEncryptionManager());
    }

    @Override
    public PumpConnectionManager getPumpConnectionManager() {
        return dagger.a.f.c(appModule.getPumpConnectionManager());
    }

    @Override
    public ConfigSakeAction getSakeConfigAction() {
        return dagger.a.f.c(appModule.getSakeConfigAction());
    }

    @Override
    public ConfigureSakeKeysRetrievalUseCase getPumpCommandSupport() {
        return dagger.a.f.c(appModule.getPumpCommandSupport());
    }

    @Override
    public ConfigureBleOverTcpUseCase getPumpConnectionSupport() {
        return dagger.a.f.c(appModule.getPumpConnectionSupport());
    }

    @Override
    public ConfigureSecureSessionTeneoApiUseCase getPumpSessionSupport() {
        return dagger.a.f.c(appModule.getPumpSessionSupport());
    }

    @Override
    public ConfigureFirmwareUpdateTeneoApiUseCase getPumpStateSupport() {
        return dagger.a.f.c(appModule.getPumpStateSupport());
    }

    @Override
    public SecureSessionApi getSessionRepository() {
        return dagger.a.f.c(appModule.getSessionRepository());
    }

    @Override
    public SecureSessionService getSessionService() {
        return dagger.a.f.c(appModule.getSessionService());
    }

    @Override
    public FirmwareUpdateApi getFirmwareUpdateApi() {
        return dagger.a.f.c(appModule.getFirmwareUpdateApi());
    }

    @Override
    public FirmwareUpdateControl getFirmwareUpdateControl() {
        return dagger.a.f.c(appModule.getFirmwareUpdateControl());
    }

    @Override
    public FirmwareUpdateObservables getFirmwareUpdateObservables() {
        return dagger.a.f.c(appModule.getFirmwareUpdateObservables());
    }

    @Override
    public CheckEligibilityProcedure getDownloadApi() {
        return dagger.a.f.c(appModule.getDownloadApi());
    }

    @Override
    public ObtainCommandProcedure getUpdateInfoStarter() {
        return dagger.a.f.c(appModule.getUpdateInfoStarter());
    }

    @Override
    public TransferPackageProcedure getTransferApi() {
        return dagger.a.f.c(appModule.getTransferApi());
    }

    @Override
    public ConfirmUpdateProcedure getConfirmationApi() {
        return dagger.a.f.c(appModule.getConfirmationApi());
    }

    @Override
    public DiscardPackageProcedure getVersionSource() {
        return dagger.a.f.c(appModule.getVersionSource());
    }

    @Override
    public SimulationSettings getSimulation() {
        return dagger.a.f.c(appModule.getSimulation());
    }

    @Override
    public FirmwareUpdateNotificationManager getInternalComponent() {
        return dagger.a.f.c(appModule.getInternalComponent());
    }

    /**
     * Unlike most getters, this creates a new EulaAcknowledger on every call. It is built from the
     * parent's context and state repository.
     */
    @Override
    public EulaAcknowledger getServiceProvider() {
        return new EulaAcknowledger(dagger.a.f.c(appModule.getContext()), dagger.a.f.c(appModule.getStateRepository()));
    }

    /**
     * Reads through the provider stored in initialize, not through the parent.
     */
    @Override
    public WorkerServiceWrapper getWorkerServiceWrapper() {
        return serviceProvider.d();
    }

    @Override
    public IfuServiceLauncher getIfuServiceLauncher() {
        return serviceFactoryProvider.d();
    }

    /**
     * Creates a new launcher on every call, using the parent's context.
     */
    @Override
    public DiagnosticLogsLauncher getRecordService() {
        return new DiagnosticLogsLauncher(dagger.a.f.c(appModule.getContext()));
    }

    @Override
    public RediscoveryLauncher getHelperService() {
        return new RediscoveryLauncher(dagger.a.f.c(appModule.getContext()));
    }

    @Override
    public GattClientProvider getGattClient() {
        return dagger.a.f.c(appModule.getGattClient());
    }

    @Override
    public BleGapPeripheral getGap() {
        return dagger.a.f.c(appModule.getGap());
    }

    @Override
    public BleDeviceManager getGapAdapter() {
        return dagger.a.f.c(appModule.getGapAdapter());
    }

    @Override
    public GattServerProxy getGattServerInterface() {
        return dagger.a.f.c(appModule.getGattServerInterface());
    }

    @Override
    public GattClient getGattClientInterface() {
        return dagger.a.f.c(appModule.getGattClientInterface());
    }

    @Override
    public GattObjectFactory getGattDelegate() {
        return dagger.a.f.c(appModule.getGattDelegate());
    }

    @Override
    public BluetoothState2 getCore() {
        return dagger.a.f.c(appModule.getCore());
    }

    @Override
    public BlePermissions getCoreClient() {
        return dagger.a.f.c(appModule.getCoreClient());
    }

    @Override
    public Reader2 getStreamingClient() {
        return dagger.a.f.c(appModule.getStreamingClient());
    }

    @Override
    public Writer getStreamingServer() {
        return dagger.a.f.c(appModule.getStreamingServer());
    }

    @Override
    public Backend getBackendComponent() {
        return dagger.a.f.c(appModule.getBackendComponent());
    }

    @Override
    public com.pririrex.minimed.fota.bl.assignpackage.AssignPackageToPumpUseCase getAnalyticsComponent() {
        return dagger.a.f.c(appModule.getAnalyticsComponent());
    }

    @Override
    public com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCase getMetricsComponent() {
        return dagger.a.f.c(appModule.getMetricsComponent());
    }

    @Override
    public MigrationManager getCommonRepositoryComponent() {
        return dagger.a.f.c(appModule.getCommonRepositoryComponent());
    }

    @Override
    public RetrieveAndStoreFirmwareUpdateMetadataUseCase getMetadataComponent() {
        return dagger.a.f.c(appModule.getMetadataComponent());
    }

    @Override
    public ConnectivityStateUseCase getDownloadingComponent() {
        return dagger.a.f.c(appModule.getDownloadingComponent());
    }

    @Override
    public PumpConnectionListener getAnalyticsTrackerComponent() {
        return dagger.a.f.c(appModule.getAnalyticsTrackerComponent());
    }

    @Override
    public RxDataAccess getStateRepository() {
        return dagger.a.f.c(appModule.getStateRepository());
    }

    @Override
    public EulaRepository getEulaRepository() {
        return dagger.a.f.c(appModule.getEulaRepository());
    }

    @Override
    public AppForegroundStateRepository getDeviceRepository() {
        return dagger.a.f.c(appModule.getDeviceRepository());
    }

    @Override
    public IfuRepository getIfuRepository() {
        return dagger.a.f.c(appModule.getIfuRepository());
    }

    @Override
    public SecurityStateRepository getSecurityRepository() {
        return dagger.a.f.c(appModule.getSecurityRepository());
    }

    @Override
    public ConfigurationStatusStore getSecurityStorageRepository() {
        return dagger.a.f.c(appModule.getSecurityStorageRepository());
    }

    @Override
    public MasInitializer getHttpClient() {
        return dagger.a.f.c(appModule.getHttpClient());
    }

    /**
     * Fluent builder. Both setters pass their argument through dagger.a.f.a before storing it, and
     * each returns the builder for chaining.
     */
    public static final class Builder {
        private ServiceModule serviceModule;
        private BlComponent appModule;

        private Builder() {
        }

        public Builder setAppModule(BlComponent appModule) {
            this.appModule = dagger.a.f.a(appModule);
            return this;
        }

        public Builder setServiceModule(ServiceModule serviceModule) {
            this.serviceModule = dagger.a.f.a(serviceModule);
            return this;
        }

        /**
         * A ServiceModule left unset is replaced by a new default. The BlComponent has no
         * fallback; it is handed to dagger.a.f.a together with its class before the component is
         * constructed.
         */
        public FotaComponent build() {
            if (serviceModule == null) {
                serviceModule = new ServiceModule();
            }
            dagger.a.f.a(appModule, BlComponent.class);
            return new FotaServiceComponent(serviceModule, appModule);
        }
    }

    /**
     * Adapter that exposes the parent's context as a javax.a.a provider for the two factories in
     * initialize.
     */
    private static final class ContextProvider implements javax.a.a<Context> {
        private final BlComponent appModule;

        ContextProvider(BlComponent appModule) {
            this.appModule = appModule;
        }

        /**
         * Asks the parent on every call. This class caches nothing, so each d call repeats the
         * lookup.
         */
        public Context createContext() {
            return dagger.a.f.c(appModule.getContext());
        }

        @Override
        public Context d() {
            return createContext();
        }
    }
}
