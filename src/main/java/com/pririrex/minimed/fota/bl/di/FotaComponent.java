package com.pririrex.minimed.fota.bl.di;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pririrex.minimed.common.crypto.factory.CertificateParser;
import com.pririrex.minimed.common.repository.migration.MigrationManager;
import com.pririrex.minimed.common.repository.migration.VersionStore;
import com.pririrex.minimed.common.repository.migration.MigrationManagerImpl;
import com.pririrex.minimed.common.repository.migration.MigrationManagerImpl_Factory;
import com.pririrex.minimed.common.repository.migration.Migration;
import com.pririrex.minimed.common.repository.migration.MigrationProviderImpl;
import com.pririrex.minimed.common.repository.migration.MigrationProviderImpl_Factory;
import com.pririrex.minimed.common.repository.migration.MigrationProvider;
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
import com.pririrex.minimed.connect.ble.core.BleApi;
import com.pririrex.minimed.fota.bl.analytics.AdvertisementStartedTracker;
import com.pririrex.minimed.fota.bl.analytics.AdvertisementStoppedTracker;
import com.pririrex.minimed.fota.bl.analytics.BleDisconnectTracker;
import com.pririrex.minimed.fota.bl.analytics.ConnectedToPumpTracker;
import com.pririrex.minimed.fota.bl.analytics.DeviceAddressTracker;
import com.pririrex.minimed.fota.bl.analytics.DisconnectedFromPumpTracker;
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionListener;
import com.pririrex.minimed.fota.bl.analytics.TrackAppStartEventUseCase;
import com.pririrex.minimed.fota.bl.analytics.TrackDeviceInfoEventUseCase;
import com.pririrex.minimed.fota.bl.analytics.TrackEnvironmentEventUseCase;
import com.pririrex.minimed.fota.bl.analytics.TrackErrorEventUseCase;
import com.pririrex.minimed.fota.bl.assignpackage.AssignPackageToPumpUseCase;
import com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCase;
import com.pririrex.minimed.fota.bl.assignpackage.GetAvailablePackagesUseCaseFactory;
import com.pririrex.minimed.fota.bl.assignpackage.PumpSessionFactory;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.BackendRequestFactory;
import com.pririrex.minimed.fota.bl.backend.CompositeBackend;
import com.pririrex.minimed.fota.bl.backend.ProcedureBackend;
import com.pririrex.minimed.fota.bl.backend.mas.MasHelperFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckMobileConfigurationCompatibilityUseCaseImpl;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.ConfigCheckerFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.ConfigDownloaderFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.ConfigLoaderFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.ConfigValidatorFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CurrentMobileConfiguration;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.GetApprovedMobileConfigurationUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.RetrieveApprovedMobileConfigurationsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.CompatibilityCheckerFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.compatibilitychecker.ConfigurationStatusChecker;
import com.pririrex.minimed.fota.bl.connectivity.bluetooth.MonitorBluetoothStateUseCase;
import com.pririrex.minimed.fota.bl.connectivity.network.MonitorWiFiConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.di.modules.BackendModule;
import com.pririrex.minimed.fota.bl.di.modules.ConfigCheckModule;
import com.pririrex.minimed.fota.bl.di.modules.CryptoModule;
import com.pririrex.minimed.fota.bl.di.modules.ProvideBackendFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideBase64DecoderFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideRepositoryManagerFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideDatabaseRepositoryFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideCryptoFactoryFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideMobileConfigFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideMobileConfigHandlerFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideProcedureBackendFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideRepositoryProviderFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideRepositorySetFactory;
import com.pririrex.minimed.fota.bl.di.modules.RepositoryModule;
import com.pririrex.minimed.fota.bl.downloading.ConnectivityStateUseCase;
import com.pririrex.minimed.fota.bl.downloading.ProcessorFactory;
import com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.metadata.RetrieveAndStoreFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.metadata.RetrieveFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.metadata.StoreFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.notification.CoordinatorFactory;
import com.pririrex.minimed.fota.bl.notification.CreateNotificationSpecUseCase;
import com.pririrex.minimed.fota.bl.notification.FirmwareUpdateNotificationManager;
import com.pririrex.minimed.fota.bl.notification.HandlerFactory;
import com.pririrex.minimed.fota.bl.notification.MonitorFactory;
import com.pririrex.minimed.fota.bl.notification.ReceiverFactory;
import com.pririrex.minimed.fota.bl.notification.RepositoryFactory;
import com.pririrex.minimed.fota.bl.notification.ServiceFactory;
import com.pririrex.minimed.fota.bl.notification.ShowDownloadCompletedNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ShowDownloadingProgressNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ShowUnsuccessfulBackgroundProcessNotificationUseCase;
import com.pririrex.minimed.fota.bl.notification.ShowUpdateAvailableNotificationUseCase;
import com.pririrex.minimed.fota.bl.pump.networksettings.GetNetworkSettingsUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureBleOverTcpUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureFirmwareUpdateTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureSecureSessionTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.NgpFirmwareUpdaterFactory;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.NgpSdkConnectorFactory;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.NgpSecureSessionFactory;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConfigureSakeKeysRetrievalUseCase;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConnectCryptoFactory;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.ConnectSupportFactory;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.connect.TlsCertificateTransformer;
import com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.backend.ConfigurationApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApi;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.component.AppComponent;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.AppSecretProvider;
import com.pririrex.minimed.fota.data.utilities.AppSecretProviderFactory;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdSource;
import com.pririrex.minimed.ngpsdk.connect.di.ComponentProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager;
import com.pririrex.minimed.ngpsdk.connect.pump.sake.SakeAuthenticationStatusSource;
import com.pririrex.minimed.ngpsdk.connect.sake.ConfigSakeAction;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateObservables;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.CheckEligibilityProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ConfirmUpdateProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.DiscardPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.ObtainCommandProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.data.api.TransferPackageProcedure;
import com.pririrex.minimed.ngpsdk.firmwareupdate.di.FirmwareUpdateComponent;
import com.pririrex.minimed.ngpsdk.firmwareupdate.simulation.SimulationSettings;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionApi;
import com.pririrex.minimed.ngpsdk.securesession.api.SecureSessionService;
import com.pririrex.minimed.ngpsdk.securesession.builder.SecureSessionComponent;

import java.util.Base64;
import java.util.Set;

/**
 * Component that builds the business-layer graph on top of five outside components: app, connect,
 * secure session, firmware update and BLE. Getters either forward to one of those components or
 * return objects built from the provider fields set up in initializeBindings.
 */
public final class FotaComponent implements BlComponent {
    private final FotaComponent componentSelf = this;

    private javax.a.a<AppForegroundStateRepository> appForegroundStateRepository;

    private javax.a.a<ConfigurationApi> configurationApi;

    private javax.a.a<ConfigurationStatusChecker> configurationStatusChecker;

    private javax.a.a<AssignPackageToPumpUseCase> assignPackageToPumpUseCase;

    private javax.a.a<AppSecretProvider> appSecretProvider;

    private javax.a.a<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCase;

    private javax.a.a<FirmwareUpdateApi> firmwareUpdateApi;

    private javax.a.a<RetrieveApprovedMobileConfigurationsUseCase> retrieveApprovedMobileConfigurationsUseCase;

    private javax.a.a<Backend> backend;

    private javax.a.a<PumpConnectionManager> pumpConnectionManager;

    private javax.a.a<CurrentMobileConfiguration> currentMobileConfiguration;

    private javax.a.a<MigrationProviderImpl> repositoryManager;

    private javax.a.a<ProcedureBackend> procedureBackend;

    private javax.a.a<Base64.Decoder> base64Decoder;

    private javax.a.a<FirmwareUpdateObservables> firmwareUpdateObservables;

    private javax.a.a<Set<Migration>> repositoryDefinitions;

    private javax.a.a<GetAvailablePackagesUseCase> getAvailablePackagesUseCase;

    private javax.a.a<CompositeBackend> compositeBackend;

    private javax.a.a<ConnectivityMonitor> connectivityMonitor;

    private javax.a.a<TlsCertificateTransformer> tlsCertificateTransformer;

    private javax.a.a<MigrationProvider> repositoryProvider;

    private javax.a.a<ProtectedApi> protectedApi;

    private javax.a.a<SecureSessionService> secureSessionService;

    private javax.a.a<ConfigureFirmwareUpdateTeneoApiUseCase> configureFirmwareUpdateTeneoApiUseCase;

    private javax.a.a<ShowUpdateAvailableNotificationUseCase> showUpdateAvailableNotificationUseCase;

    private javax.a.a<AndroidEnvironmentInfoProvider> androidEnvironmentInfoProvider;

    private javax.a.a<GetApprovedMobileConfigurationUseCase> getApprovedMobileConfigurationUseCase;

    private javax.a.a<Context> context;

    private javax.a.a<CreateNotificationSpecUseCase> createNotificationSpecUseCase;

    private javax.a.a<NotificationPublisher> notificationPublisher;

    private javax.a.a<FirmwareUpdateNotificationManager> firmwareUpdateNotificationManager;

    private javax.a.a<ShowDownloadCompletedNotificationUseCase> showDownloadCompletedNotificationUseCase;

    private javax.a.a<ShowUnsuccessfulBackgroundProcessNotificationUseCase> showUnsuccessfulBackgroundProcessNotificationUseCase;

    private javax.a.a<VersionStore> configRepository;

    private javax.a.a<CheckMobileConfigurationCompatibilityUseCaseImpl> checkMobileConfigurationCompatibilityUseCaseImpl;

    private javax.a.a<ConfigureSakeKeysRetrievalUseCase> configureSakeKeysRetrievalUseCase;

    private javax.a.a<MigrationManager> commonRepository;

    private javax.a.a<ConfigSakeAction> configSakeAction;

    private javax.a.a<NotificationContentProvider> notificationContentProvider;

    private javax.a.a<ShowDownloadingProgressNotificationUseCase> showDownloadingProgressNotificationUseCase;

    private javax.a.a<AppParameters> appParameters;

    private javax.a.a<ConfigureBleOverTcpUseCase> configureBleOverTcpUseCase;

    private javax.a.a<CertificateParser> cryptoFactory;

    private javax.a.a<ConfigureSecureSessionTeneoApiUseCase> configureSecureSessionTeneoApiUseCase;

    private final SecureSessionComponent secureSessionComponent;

    private final ComponentProvider connectComponent;

    private final AppComponent appComponent;

    private final FirmwareUpdateComponent firmwareComponent;

    private final BleApi bleComponent;

    private javax.a.a<MigrationManagerImpl> repositoryBinder;

    private javax.a.a<RxDataAccess> rxDataAccess;

    private FotaComponent(ConfigCheckModule configCheckModuleParam,
                          BackendModule backendModuleParam, CryptoModule cryptoModuleParam,
                          RepositoryModule repositoryModuleParam, AppComponent appComponentParam,
                          ComponentProvider connectComponentParam,
                          SecureSessionComponent secureSessionComponentParam,
                          FirmwareUpdateComponent firmwareComponentParam,
                          BleApi bleComponentParam) {

        // The five outside components are stored before initializeBindings runs, so the forwarding
        // getters and the create* helpers can use them. initializeBindings itself works only from
        // its parameters, so it does not depend on this order.
        this.appComponent = appComponentParam;
        this.connectComponent = connectComponentParam;
        this.secureSessionComponent = secureSessionComponentParam;
        this.firmwareComponent = firmwareComponentParam;
        this.bleComponent = bleComponentParam;
        // Every provider field is assigned here, exactly once, during construction. Each getter
        // that calls d() on a field relies on that field having been set, so it must not be
        // reached before the constructor returns.
        initializeBindings(configCheckModuleParam, backendModuleParam, cryptoModuleParam,
            repositoryModuleParam, appComponentParam, connectComponentParam,
            secureSessionComponentParam, firmwareComponentParam, bleComponentParam);

    }

    /**
     * Each call returns a new, empty builder. All five bind calls have to be made on it before
     * build().
     */
    public static BlComponent.Builder builder() {
        return new FotaComponent.FotaComponentBuilder();
    }

    // Wires up the provider graph; scoped bindings are wrapped so they are created only once.
    @SuppressWarnings("unchecked")
    private void initializeBindings(final ConfigCheckModule configCheckModuleParam,
                                    final BackendModule backendModuleParam,
                                    final CryptoModule cryptoModuleParam,
                                    final RepositoryModule repositoryModuleParam, final
                                    AppComponent appComponentParam, final ComponentProvider
                                        connectComponentParam,
                                    final SecureSessionComponent secureSessionComponentParam,
                                    final FirmwareUpdateComponent firmwareComponentParam, final
                                    BleApi bleComponentParam) {

        // These two providers read from appComponent whenever they are asked, not at this point.
        // compositeBackend is built from both of them, so both have to be assigned on the line
        // before it.
        this.configurationApi = new ConfigurationApiProvider(appComponentParam);
        this.protectedApi = new ProtectedApiProvider(appComponentParam);
        this.compositeBackend = BackendRequestFactory.create(configurationApi, protectedApi);
        // procedureBackend is built on compositeBackend, and backend is built on procedureBackend.
        // Each of these must stay below the field it takes, or that factory would be handed a null
        // field.
        this.procedureBackend = dagger.a.b.a(
            ProvideProcedureBackendFactory.create(backendModuleParam, compositeBackend));
        this.backend = dagger.a.b.a(
            ProvideBackendFactory.create(backendModuleParam, procedureBackend));
        // rxDataAccess feeds many later factories: the two package use cases, the config loader
        // and validator, the three ngp support factories and the config repository. Keep it above
        // all of them.
        this.pumpConnectionManager = new ConnectionManagerProvider(connectComponentParam);
        this.rxDataAccess = new RxDataAccessProvider(appComponentParam);
        // assignPackageToPumpUseCase and getAvailablePackagesUseCase are wrapped with
        // dagger.a.b.a. The analytics and metrics getters further down return d() from these
        // fields.
        this.assignPackageToPumpUseCase = dagger.a.b.a(
            PumpSessionFactory.create(pumpConnectionManager, rxDataAccess));
        this.getAvailablePackagesUseCase = dagger.a.b.a(GetAvailablePackagesUseCaseFactory.create(rxDataAccess));
        this.context = new ContextProvider(appComponentParam);
        this.appParameters = new AppParametersProvider(appComponentParam);
        // context and appParameters must be assigned before this factory and before the ngp
        // support factories below that take them.
        this.androidEnvironmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(context, appParameters);
        // The current mobile configuration is built from the environment info provider. The
        // compatibility checker on line 324 reads it, so this assignment must come before that
        // line.
        this.currentMobileConfiguration =
            dagger.a.b.a(ProvideMobileConfigHandlerFactory.create(configCheckModuleParam,
                androidEnvironmentInfoProvider));
        this.connectivityMonitor = new ConnectivityProvider(appComponentParam);
        // The config check chain is assigned in dependency order: loader, then downloader (which
        // also needs backend and connectivityMonitor), then status checker, then validator. The
        // validator is then wrapped together with ConfigCheckerFactory and appParameters.
        this.getApprovedMobileConfigurationUseCase =
            ConfigLoaderFactory.create(rxDataAccess, appParameters);
        this.retrieveApprovedMobileConfigurationsUseCase =
            ConfigDownloaderFactory.create(backend, connectivityMonitor, getApprovedMobileConfigurationUseCase);
        this.configurationStatusChecker = CompatibilityCheckerFactory.create(currentMobileConfiguration);
        this.checkMobileConfigurationCompatibilityUseCaseImpl =
            ConfigValidatorFactory.create(retrieveApprovedMobileConfigurationsUseCase, configurationStatusChecker,
                rxDataAccess);
        // getMobileConfigComponent returns d() of this field. It is the only path that exposes the
        // chain above.
        this.checkMobileConfigurationCompatibilityUseCase = dagger.a.b.a(ProvideMobileConfigFactory
            .create(configCheckModuleParam, checkMobileConfigurationCompatibilityUseCaseImpl,
                ConfigCheckerFactory.getInstance(), appParameters));
        this.configSakeAction = new ConfigSakeActionProvider(connectComponentParam);
        // base64Decoder feeds cryptoFactory, which is typed as CertificateParser. cryptoFactory is
        // in turn passed to the TLS transformer and to both Teneo API factories below, so these
        // two lines must stay above all of them.
        this.base64Decoder = ProvideBase64DecoderFactory.create(cryptoModuleParam);
        this.cryptoFactory = ProvideCryptoFactoryFactory
            .create(cryptoModuleParam, base64Decoder);
        this.tlsCertificateTransformer = ConnectCryptoFactory.create(cryptoFactory);
        this.appSecretProvider = AppSecretProviderFactory.create(context);
        // The SAKE key retrieval use case combines the connect component's SAKE action, the app
        // parameters, stored data, the TLS certificate transformer and the app secret provider. It
        // is returned by getPumpCommandSupport.
        this.configureSakeKeysRetrievalUseCase = dagger.a.b.a(
            ConnectSupportFactory.create(
                configSakeAction,
                appParameters,
                rxDataAccess,
                MasHelperFactory.getInstance(),
                tlsCertificateTransformer,
                appSecretProvider));
        // The BLE-over-TCP, secure session and firmware update configurators each get their own
        // wrapped field. They are returned by getPumpConnectionSupport, getPumpSessionSupport and
        // getPumpStateSupport.
        this.configureBleOverTcpUseCase = dagger.a.b.a(NgpSdkConnectorFactory.create(context, appParameters));
        this.secureSessionService = new SecureSessionServiceProvider(secureSessionComponentParam);
        // The secure session and firmware update configurators take the same appParameters,
        // rxDataAccess and cryptoFactory fields. Their only difference is the API provider they
        // receive from their own outside component.
        this.configureSecureSessionTeneoApiUseCase = dagger.a.b.a(
            NgpSecureSessionFactory.create(secureSessionService, appParameters, rxDataAccess,
                MasHelperFactory.getInstance(), cryptoFactory));
        this.firmwareUpdateApi = new FirmwareUpdateApiProvider(firmwareComponentParam);
        this.configureFirmwareUpdateTeneoApiUseCase =
            dagger.a.b.a(NgpFirmwareUpdaterFactory
                .create(firmwareUpdateApi, appParameters, rxDataAccess, MasHelperFactory.getInstance(),
                    cryptoFactory));
        this.firmwareUpdateObservables =
            new FirmwareUpdateObservablesProvider(firmwareComponentParam);
        this.appForegroundStateRepository = new AppForegroundStateRepositoryProvider(appComponentParam);
        this.notificationContentProvider = new NotificationContentProviderProvider(appComponentParam);
        // One CreateNotificationSpecUseCase provider is shared by all four notification use cases.
        // Three of them also take the foreground-state repository; the downloading-progress one
        // does not.
        this.createNotificationSpecUseCase = ReceiverFactory.create(notificationContentProvider);
        this.notificationPublisher = new NotificationPublisherProvider(appComponentParam);
        this.showUpdateAvailableNotificationUseCase = MonitorFactory
            .create(appForegroundStateRepository, createNotificationSpecUseCase, notificationPublisher);
        this.showDownloadCompletedNotificationUseCase = RepositoryFactory
            .create(appForegroundStateRepository, createNotificationSpecUseCase, notificationPublisher);
        this.showUnsuccessfulBackgroundProcessNotificationUseCase = ServiceFactory
            .create(appForegroundStateRepository, createNotificationSpecUseCase, notificationPublisher);
        this.showDownloadingProgressNotificationUseCase = HandlerFactory
            .create(createNotificationSpecUseCase, notificationPublisher);
        // The notification manager is assembled from the firmware update observables and the four
        // notification use cases. Every field it takes is assigned above this line.
        // getInternalComponent returns d() of this field.
        this.firmwareUpdateNotificationManager = dagger.a.b.a(
            CoordinatorFactory
                .create(firmwareUpdateObservables, showUpdateAvailableNotificationUseCase,
                    showDownloadCompletedNotificationUseCase,
                    showUnsuccessfulBackgroundProcessNotificationUseCase,
                    showDownloadingProgressNotificationUseCase,
                    ProcessorFactory.getInstance()));
        // The repository chain runs in this order: definitions, then manager, then provider, then
        // config repository, then binder, then common repository. Each step takes the field
        // assigned just before it, and the config repository also takes rxDataAccess.
        this.repositoryDefinitions =
            dagger.a.b.a(ProvideRepositorySetFactory.create(repositoryModuleParam));
        this.repositoryManager = MigrationProviderImpl_Factory.create(repositoryDefinitions);
        this.repositoryProvider =
            dagger.a.b
                .a(ProvideRepositoryProviderFactory.create(repositoryModuleParam, repositoryManager));
        this.configRepository =
            dagger.a.b.a(
                ProvideDatabaseRepositoryFactory
                    .create(repositoryModuleParam, rxDataAccess));
        this.repositoryBinder = MigrationManagerImpl_Factory.create(repositoryProvider,
            configRepository);
        // getCommonRepositoryComponent returns d() of this field.
        this.commonRepository = dagger.a.b.a(
            ProvideRepositoryManagerFactory
                .create(repositoryModuleParam, repositoryBinder));
    }

    @Override
    public BluetoothState2 getCore() {
        // This getter and the other BLE getters below hold no state of their own. Each call passes
        // the BLE component's value through dagger.a.f.c.
        return dagger.a.f.c(this.bleComponent.getCore());
    }

    @Override
    public BlePermissions getCoreClient() {
        return dagger.a.f.c(this.bleComponent.getCoreClient());
    }

    @Override
    public GattClient getGattClientInterface() {
        return dagger.a.f.c(this.bleComponent.getGattClientInterface());
    }

    @Override
    public GattClientProvider getGattClient() {
        return dagger.a.f.c(this.bleComponent.getGattClient());
    }

    @Override
    public GattServerProxy getGattServerInterface() {
        return dagger.a.f.c(this.bleComponent.getGattServerInterface());
    }

    @Override
    public GattServerRxApi getGattServer() {
        return dagger.a.f.c(this.bleComponent.getGattServer());
    }

    @Override
    public Reader2 getStreamingClient() {
        return dagger.a.f.c(this.bleComponent.getStreamingClient());
    }

    @Override
    public Writer getStreamingServer() {
        return dagger.a.f.c(this.bleComponent.getStreamingServer());
    }

    /**
     * The create* helpers build a new object on every call. Nothing is cached in this class for
     * them.
     */
    private TrackAppStartEventUseCase createTrackAppStartEventUseCase() {
        return new TrackAppStartEventUseCase(dagger.a.f.c(appComponent.getAppAnalytics()), dagger.a.f.c(appComponent.getLocalization()));
    }

    private TrackDeviceInfoEventUseCase createTrackDeviceInfoEventUseCase() {
        return new TrackDeviceInfoEventUseCase(dagger.a.f.c(appComponent.getAppAnalytics()), dagger.a.f.c(appComponent.getLocalization()));
    }

    private TrackErrorEventUseCase createTrackErrorEventUseCase() {
        return new TrackErrorEventUseCase(dagger.a.f.c(appComponent.getAppAnalytics()), dagger.a.f.c(appComponent.getLocalization()));
    }

    private TrackEnvironmentEventUseCase createTrackEnvironmentEventUseCase() {
        return new TrackEnvironmentEventUseCase(dagger.a.f.c(appComponent.getAppAnalytics()), dagger.a.f.c(appComponent.getLocalization()));
    }

    private ConnectedToPumpTracker createConnectedToPumpTracker() {
        return new ConnectedToPumpTracker(dagger.a.f.c(appComponent.getAppAnalytics()));
    }

    private DisconnectedFromPumpTracker createDisconnectedFromPumpTracker() {
        return new DisconnectedFromPumpTracker(dagger.a.f.c(appComponent.getAppAnalytics()));
    }

    private DeviceAddressTracker createDeviceAddressTracker() {
        return new DeviceAddressTracker(dagger.a.f.c(appComponent.getAppAnalytics()));
    }

    private BleDisconnectTracker createBleDisconnectTracker() {
        return new BleDisconnectTracker(dagger.a.f.c(appComponent.getAppAnalytics()));
    }

    private AdvertisementStartedTracker createAdvertisementStartedTracker() {
        return new AdvertisementStartedTracker(dagger.a.f.c(appComponent.getAppAnalytics()));
    }

    private AdvertisementStoppedTracker createAdvertisementStoppedTracker() {
        return new AdvertisementStoppedTracker(dagger.a.f.c(appComponent.getAppAnalytics()));
    }

    /**
     * This reads the wrapped backend field rather than calling appComponent. It therefore shares
     * whatever backend.d() returns with getBackendComponent.
     */
    private RetrieveFirmwareUpdateMetadataUseCase createRetrieveFirmwareUpdateMetadataUseCase() {
        return new RetrieveFirmwareUpdateMetadataUseCase(backend.d());
    }

    private GetUserUseCase createGetUserUseCase() {
        return new GetUserUseCase(dagger.a.f.c(appComponent.getStateRepository()));
    }

    /**
     * Each call builds its own GetUserUseCase over the state repository. It does not reuse one
     * from another helper.
     */
    private GetUserCountryUseCase createGetUserCountryUseCase() {
        return new GetUserCountryUseCase(createGetUserUseCase());
    }

    private StoreFirmwareUpdateMetadataUseCase createStoreFirmwareUpdateMetadataUseCase() {
        return new StoreFirmwareUpdateMetadataUseCase(dagger.a.f.c(appComponent.getStateRepository()),
            dagger.a.f.c(appComponent.getLocalization()), createGetUserCountryUseCase());
    }

    private MonitorWiFiConnectivityStateUseCase createMonitorWiFiConnectivityStateUseCase() {
        return new MonitorWiFiConnectivityStateUseCase(dagger.a.f.c(appComponent.getConnectivityMonitor()));
    }

    private MonitorBluetoothStateUseCase createMonitorBluetoothStateUseCase() {
        return new MonitorBluetoothStateUseCase(dagger.a.f.c(this.bleComponent.getCore()));
    }

    private GetNetworkSettingsUseCase createGetNetworkSettingsUseCase() {
        return new GetNetworkSettingsUseCase(dagger.a.f.c(this.appComponent.getStateRepository()));
    }

    @Override
    public ThrowableMapper getCryptoUtils() {
        return dagger.a.f.c(appComponent.getCryptoUtils());
    }

    @Override
    public PeriodicCheckStore getMiniMedMobileCheck() {
        return dagger.a.f.c(appComponent.getMiniMedMobileCheck());
    }

    @Override
    public PeriodicSecurityCheckEventGenerator getMobileSecurityCheck() {
        return dagger.a.f.c(appComponent.getMobileSecurityCheck());
    }

    @Override
    public MobileSecurityConfigsProvider getPlatformInfo() {
        return dagger.a.f.c(appComponent.getPlatformInfo());
    }

    @Override
    public NotificationPublisher getNotificationManager() {
        return dagger.a.f.c(appComponent.getNotificationManager());
    }

    @Override
    public NotificationContentProvider getNotificationContentProvider() {
        return dagger.a.f.c(appComponent.getNotificationContentProvider());
    }

    @Override
    public AppParameters getAppParameters() {
        return dagger.a.f.c(appComponent.getAppParameters());
    }

    @Override
    public EnvironmentInfoProvider getLocalization() {
        return dagger.a.f.c(appComponent.getLocalization());
    }

    @Override
    public Context getContext() {
        return dagger.a.f.c(appComponent.getContext());
    }

    @Override
    public MasInitializer getHttpClient() {
        return dagger.a.f.c(appComponent.getHttpClient());
    }

    @Override
    public ProtectedApi getProtectedApi() {
        return dagger.a.f.c(appComponent.getProtectedApi());
    }

    @Override
    public AppAnalyticsUploader getAppAnalytics() {
        return dagger.a.f.c(appComponent.getAppAnalytics());
    }

    @Override
    public EulaRepository getEulaRepository() {
        return dagger.a.f.c(appComponent.getEulaRepository());
    }

    @Override
    public DiagnosticLogsExporter getDiagnosticsRepository() {
        return dagger.a.f.c(appComponent.getDiagnosticsRepository());
    }

    @Override
    public ConfigurationStatusStore getSecurityStorageRepository() {
        return dagger.a.f.c(appComponent.getSecurityStorageRepository());
    }

    @Override
    public SecurityStateRepository getSecurityRepository() {
        return dagger.a.f.c(appComponent.getSecurityRepository());
    }

    @Override
    public RxDataAccess getStateRepository() {
        return dagger.a.f.c(appComponent.getStateRepository());
    }

    @Override
    public ConfigurationApi getPublicApi() {
        return dagger.a.f.c(appComponent.getPublicApi());
    }

    @Override
    public IfuRepository getIfuRepository() {
        return dagger.a.f.c(appComponent.getIfuRepository());
    }

    @Override
    public MasAuthenticator getAuthenticator() {
        return dagger.a.f.c(appComponent.getAuthenticator());
    }

    @Override
    public AppForegroundStateRepository getDeviceRepository() {
        return dagger.a.f.c(appComponent.getDeviceRepository());
    }

    @Override
    public CareLinkEntryPoint getCareLinkEntryPoint() {
        return dagger.a.f.c(appComponent.getCareLinkEntryPoint());
    }

    @Override
    public ConnectivityMonitor getConnectivityMonitor() {
        return dagger.a.f.c(appComponent.getConnectivityMonitor());
    }

    @Override
    public PackageManager getPackageManager() {
        return dagger.a.f.c(appComponent.getPackageManager());
    }

    @Override
    public InternalFileCleaner getInternalFileCleaner() {
        return dagger.a.f.c(appComponent.getInternalFileCleaner());
    }

    @Override
    public SecurityProviderManager getSecurityProviderManager() {
        return dagger.a.f.c(appComponent.getSecurityProviderManager());
    }

    @Override
    public TimerManager getEventBus() {
        return dagger.a.f.c(this.appComponent.getEventBus());
    }

    @Override
    public DatabaseIntegrityChecker getDatabase() {
        return dagger.a.f.c(appComponent.getDatabase());
    }

    @Override
    public DiagnosticLogsManager getDiagnosticLogsManager() {
        return dagger.a.f.c(appComponent.getDiagnosticLogsManager());
    }

    @Override
    public ScreenAnalyticsRegistry getAnalytics() {
        return dagger.a.f.c(appComponent.getAnalytics());
    }

    /**
     * The getter names here do not match their return types. getMetricsComponent returns the
     * package list use case, and getAnalyticsComponent returns the assign-package use case. Go by
     * the type, not the name.
     */
    @Override
    public GetAvailablePackagesUseCase getMetricsComponent() {
        return getAvailablePackagesUseCase.d();
    }

    @Override
    public Backend getBackendComponent() {
        return backend.d();
    }

    @Override
    public AssignPackageToPumpUseCase getAnalyticsComponent() {
        return assignPackageToPumpUseCase.d();
    }

    @Override
    public SecureSessionService sessionService() {
        return dagger.a.f.c(secureSessionComponent.sessionService());
    }

    @Override
    public SecureSessionApi sessionApi() {
        return dagger.a.f.c(secureSessionComponent.sessionApi());
    }

    @Override
    public DeviceIdSource deviceIdProvider() {
        return dagger.a.f.c(connectComponent.deviceIdProvider());
    }

    @Override
    public MigrationManager getCommonRepositoryComponent() {
        return commonRepository.d();
    }

    @Override
    public SakeAuthenticationStatusSource sakeEncryptionManager() {
        return dagger.a.f.c(connectComponent.sakeEncryptionManager());
    }

    @Override
    public PumpConnectionManager pumpConnectionManager() {
        return dagger.a.f.c(connectComponent.pumpConnectionManager());
    }

    @Override
    public ConfigSakeAction sakeConfigAction() {
        return dagger.a.f.c(connectComponent.sakeConfigAction());
    }

    @Override
    public MtuSizeProvider exchangeStreamingClient() {
        return dagger.a.f.c(connectComponent.exchangeStreamingClient());
    }

    @Override
    public ConfigureSakeKeysRetrievalUseCase getPumpCommandSupport() {
        return configureSakeKeysRetrievalUseCase.d();
    }

    @Override
    public ConfigureBleOverTcpUseCase getPumpConnectionSupport() {
        return configureBleOverTcpUseCase.d();
    }

    @Override
    public ConfigureSecureSessionTeneoApiUseCase getPumpSessionSupport() {
        return configureSecureSessionTeneoApiUseCase.d();
    }

    @Override
    public ConfigureFirmwareUpdateTeneoApiUseCase getPumpStateSupport() {
        return configureFirmwareUpdateTeneoApiUseCase.d();
    }

    @Override
    public FirmwareUpdateApi firmware() {
        return dagger.a.f.c(firmwareComponent.firmware());
    }

    @Override
    public SimulationSettings simulation() {
        return dagger.a.f.c(firmwareComponent.simulation());
    }

    @Override
    public FirmwareUpdateControl firmwareControl() {
        return dagger.a.f.c(firmwareComponent.firmwareControl());
    }

    @Override
    public FirmwareUpdateObservables observables() {
        return dagger.a.f.c(firmwareComponent.observables());
    }

    @Override
    public CheckEligibilityProcedure checkEligibilityProcedure() {
        return dagger.a.f.c(firmwareComponent.checkEligibilityProcedure());
    }

    @Override
    public ObtainCommandProcedure procedureUpdate() {
        return dagger.a.f.c(firmwareComponent.procedureUpdate());
    }

    @Override
    public TransferPackageProcedure procedureTransfer() {
        return dagger.a.f.c(firmwareComponent.procedureTransfer());
    }

    @Override
    public ConfirmUpdateProcedure procedureConfirmation() {
        return dagger.a.f.c(firmwareComponent.procedureConfirmation());
    }

    @Override
    public DiscardPackageProcedure procedureDiscard() {
        return dagger.a.f.c(firmwareComponent.procedureDiscard());
    }

    @Override
    public FirmwareUpdateNotificationManager getInternalComponent() {
        return firmwareUpdateNotificationManager.d();
    }

    @Override
    public BleDeviceManager getGapAdapter() {
        return dagger.a.f.c(this.bleComponent.getGapAdapter());
    }

    @Override
    public GattObjectFactory getGattDelegate() {
        return dagger.a.f.c(this.bleComponent.getGattDelegate());
    }

    @Override
    public BleGapPeripheral getGap() {
        return dagger.a.f.c(this.bleComponent.getGap());
    }

    @Override
    public CheckMobileConfigurationCompatibilityUseCase getMobileConfigComponent() {
        return checkMobileConfigurationCompatibilityUseCase.d();
    }

    /**
     * A new metadata use case is built on every call, along with new retrieve and store helpers
     * inside it. Callers that need one shared instance must hold on to the result themselves.
     */
    @Override
    public RetrieveAndStoreFirmwareUpdateMetadataUseCase getMetadataComponent() {
        return new RetrieveAndStoreFirmwareUpdateMetadataUseCase(createRetrieveFirmwareUpdateMetadataUseCase(),
                createStoreFirmwareUpdateMetadataUseCase(), dagger.a.f.c(appComponent.getAppParameters()));
    }

    /**
     * This reads the pump connection manager straight from connectComponent, not from the
     * pumpConnectionManager provider field. The other BLE, Wi-Fi and network settings parts are
     * built fresh on each call.
     */
    @Override
    public ConnectivityStateUseCase getDownloadingComponent() {
        return new ConnectivityStateUseCase(createMonitorWiFiConnectivityStateUseCase(),
                createMonitorBluetoothStateUseCase(), createGetNetworkSettingsUseCase(),
                dagger.a.f.c(connectComponent.pumpConnectionManager()));
    }

    /**
     * Each call builds a new listener with ten new trackers and event use cases. Every one of them
     * is built on appComponent's analytics uploader, and four also take its localization.
     */
    @Override
    public PumpConnectionListener getAnalyticsTrackerComponent() {
        return new PumpConnectionListener(createTrackAppStartEventUseCase(), createTrackDeviceInfoEventUseCase(),
                createTrackErrorEventUseCase(), createTrackEnvironmentEventUseCase(), createConnectedToPumpTracker(),
                createDisconnectedFromPumpTracker(), createDeviceAddressTracker(), createBleDisconnectTracker(),
                createAdvertisementStartedTracker(), createAdvertisementStoppedTracker());
    }

    /**
     * The nested *Provider classes each store one outside component. On every d() they forward one
     * getter of that component through dagger.a.f.c. Because nothing is read at construction,
     * initializeBindings can wire them before any value is needed.
     */
    private static final class NotificationPublisherProvider implements javax.a.a<NotificationPublisher> {
        private final AppComponent appComponent;

        NotificationPublisherProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public NotificationPublisher d() {
            return dagger.a.f.c(this.appComponent.getNotificationManager());
        }
    }

    private static final class NotificationContentProviderProvider implements javax.a.a<NotificationContentProvider> {
        private final AppComponent appComponent;

        NotificationContentProviderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public NotificationContentProvider d() {
            return dagger.a.f.c(this.appComponent.getNotificationContentProvider());
        }
    }

    private static final class AppForegroundStateRepositoryProvider implements javax.a.a<AppForegroundStateRepository> {
        private final AppComponent appComponent;

        AppForegroundStateRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * This provider is named for foreground state but reads getDeviceRepository. The types
         * match, so keep the two in step if either getter is renamed.
         */
        @Override
        public AppForegroundStateRepository d() {
            return dagger.a.f.c(this.appComponent.getDeviceRepository());
        }
    }

    private static final class FirmwareUpdateObservablesProvider implements javax.a.a<FirmwareUpdateObservables> {
        private final FirmwareUpdateComponent firmwareComponent;

        FirmwareUpdateObservablesProvider(FirmwareUpdateComponent firmwareComponentParam) {
            this.firmwareComponent = firmwareComponentParam;
        }

        @Override
        public FirmwareUpdateObservables d() {
            return dagger.a.f.c(this.firmwareComponent.observables());
        }
    }

    private static final class FirmwareUpdateApiProvider implements javax.a.a<FirmwareUpdateApi> {
        private final FirmwareUpdateComponent firmwareComponent;

        FirmwareUpdateApiProvider(FirmwareUpdateComponent firmwareComponentParam) {
            this.firmwareComponent = firmwareComponentParam;
        }

        @Override
        public FirmwareUpdateApi d() {
            return dagger.a.f.c(this.firmwareComponent.firmware());
        }
    }

    private static final class SecureSessionServiceProvider implements javax.a.a<SecureSessionService> {
        private final SecureSessionComponent secureSessionComponent;

        SecureSessionServiceProvider(SecureSessionComponent secureSessionComponentParam) {
            this.secureSessionComponent = secureSessionComponentParam;
        }

        @Override
        public SecureSessionService d() {
            return dagger.a.f.c(this.secureSessionComponent.sessionService());
        }
    }

    private static final class ConfigSakeActionProvider implements javax.a.a<ConfigSakeAction> {
        private final ComponentProvider connectComponent;

        ConfigSakeActionProvider(ComponentProvider connectComponentParam) {
            this.connectComponent = connectComponentParam;
        }

        @Override
        public ConfigSakeAction d() {
            return dagger.a.f.c(this.connectComponent.sakeConfigAction());
        }
    }

    private static final class ConnectivityProvider implements javax.a.a<ConnectivityMonitor> {
        private final AppComponent appComponent;

        ConnectivityProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ConnectivityMonitor d() {
            return dagger.a.f.c(this.appComponent.getConnectivityMonitor());
        }
    }

    private static final class AppParametersProvider implements javax.a.a<AppParameters> {
        private final AppComponent appComponent;

        AppParametersProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppParameters d() {
            return dagger.a.f.c(this.appComponent.getAppParameters());
        }
    }

    private static final class ContextProvider implements javax.a.a<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Context d() {
            return dagger.a.f.c(this.appComponent.getContext());
        }
    }

    private static final class RxDataAccessProvider implements javax.a.a<RxDataAccess> {
        private final AppComponent appComponent;

        RxDataAccessProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * RxDataAccess is obtained from getStateRepository. The same call backs the public
         * getStateRepository getter.
         */
        @Override
        public RxDataAccess d() {
            return dagger.a.f.c(this.appComponent.getStateRepository());
        }
    }

    private static final class ConnectionManagerProvider implements javax.a.a<PumpConnectionManager> {
        private final ComponentProvider connectComponent;

        ConnectionManagerProvider(ComponentProvider connectComponentParam) {
            this.connectComponent = connectComponentParam;
        }

        @Override
        public PumpConnectionManager d() {
            return dagger.a.f.c(this.connectComponent.pumpConnectionManager());
        }
    }

    private static final class ProtectedApiProvider implements javax.a.a<ProtectedApi> {
        private final AppComponent appComponent;

        ProtectedApiProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ProtectedApi d() {
            return dagger.a.f.c(this.appComponent.getProtectedApi());
        }
    }

    private static final class ConfigurationApiProvider implements javax.a.a<ConfigurationApi> {
        private final AppComponent appComponent;

        ConfigurationApiProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        /**
         * ConfigurationApi comes from getPublicApi. ProtectedApiProvider uses getProtectedApi
         * instead.
         */
        @Override
        public ConfigurationApi d() {
            return dagger.a.f.c(this.appComponent.getPublicApi());
        }
    }

    /**
     * The builder collects the five outside components. Every bind* method forwards to a store*
     * method that passes the argument through dagger.a.f.a before storing it.
     */
    private static final class FotaComponentBuilder implements BlComponent.Builder {
        private AppComponent appComponent;

        private BleApi bleComponent;

        private ComponentProvider connectComponent;

        private SecureSessionComponent secureSessionComponent;

        private FirmwareUpdateComponent firmwareComponent;

        private FotaComponentBuilder() {
        }

        @Override
        public BlComponent.Builder bindBleComponent(BleApi bleComponentParam) {
            return storeBle(bleComponentParam);
        }

        @Override
        public BlComponent.Builder bindDataComponent(AppComponent appComponentParam) {
            return storeAppComponent(appComponentParam);
        }

        @Override
        public BlComponent.Builder bindConnectComponent(ComponentProvider connectComponentParam) {
            return storeConnect(connectComponentParam);
        }

        @Override
        public BlComponent.Builder bindFirmwareUpdateComponent(
            FirmwareUpdateComponent firmwareComponentParam) {
            return storeFirmwareUpdate(firmwareComponentParam);
        }

        @Override
        public BlComponent.Builder bindSecureSessionComponent(
            SecureSessionComponent secureSessionComponentParam) {
            return storeSecureSession(secureSessionComponentParam);
        }

        /**
         * All five fields are passed to dagger.a.f.a with their class before construction. Any
         * bind call that was never made leaves its field null at this point.
         */
        @Override
        public BlComponent build() {
            dagger.a.f.a(appComponent, AppComponent.class);
            dagger.a.f.a(bleComponent, BleApi.class);
            dagger.a.f.a(connectComponent, ComponentProvider.class);
            dagger.a.f.a(secureSessionComponent, SecureSessionComponent.class);
            dagger.a.f.a(firmwareComponent, FirmwareUpdateComponent.class);
            // The four modules are created new on each build, so two components built from
            // separate builders share no module instances.
            return new FotaComponent(new ConfigCheckModule(),
                new BackendModule(),
                new CryptoModule(),
                new RepositoryModule(),
                appComponent,
                connectComponent,
                secureSessionComponent,
                firmwareComponent,
                bleComponent);
        }

        /**
         * store* methods return the concrete builder type, while bind* methods return the
         * interface type. Both return the same builder, so calls can be chained either way.
         */
        public FotaComponent.FotaComponentBuilder storeBle(BleApi objectParam) {
            this.bleComponent = dagger.a.f.a(objectParam);
            return this;
        }

        public FotaComponent.FotaComponentBuilder storeAppComponent(AppComponent objectParam) {
            this.appComponent = dagger.a.f.a(objectParam);
            return this;
        }

        public FotaComponent.FotaComponentBuilder storeConnect(ComponentProvider objectParam) {
            this.connectComponent = dagger.a.f.a(objectParam);
            return this;
        }

        public FotaComponent.FotaComponentBuilder storeFirmwareUpdate(
            FirmwareUpdateComponent objectParam) {
            this.firmwareComponent = dagger.a.f.a(objectParam);
            return this;
        }

        public FotaComponent.FotaComponentBuilder storeSecureSession(
            SecureSessionComponent objectParam) {
            this.secureSessionComponent = dagger.a.f.a(objectParam);
            return this;
        }
    }
}
