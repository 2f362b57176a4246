/*
 * Assembles the business-logic object graph for the firmware-update feature from five upstream
 * components (app, BLE, pump connect, secure session and firmware update) and serves it through
 * the BlComponent accessors. Construction goes through the nested builder: build() checks that all
 * five upstream components were bound, creates fresh module instances and passes everything to the
 * private constructor. The constructor stores the upstream components and then wires the provider
 * graph once in initializeBindings. Most accessors forward to an upstream component and fail with
 * a NullPointerException if it returns null; others call get() on a DoubleCheck-wrapped provider
 * and so return one instance per built component; a few assemble new use-case objects on every
 * call. The small nested Provider classes put off each upstream lookup until get() is called and
 * repeat it on every call.
 */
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
import com.pririrex.minimed.fota.bl.di.modules.BindBackendFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideBase64DecoderFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideRepositoryManagerFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideDatabaseRepositoryFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideCryptoFactoryFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideMobileConfigFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideMobileConfigHandlerFactory;
import com.pririrex.minimed.fota.bl.di.modules.ProvideBackendDelegateFactory;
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
import com.pririrex.minimed.ngpsdk.connect.workflow.CommunicationWorkflowManager;
import com.pririrex.minimed.ngpsdk.connect.pump.client.time.PumpTime;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionInfoSource;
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
 * Instances are made only through builder(), since the constructor is private. Each instance owns
 * its own set of DoubleCheck-wrapped singletons, so two separately built components share their
 * upstream components but not those scoped objects.
 */
public final class FotaComponent implements BlComponent {
    private final FotaComponent componentSelf = this;

    /**
     * Looks up appComponent.getDeviceRepository() on each get(); it is passed to the
     * update-available, download-completed and unsuccessful-background-process notification
     * factories, but not to the downloading-progress one.
     */
    private javax.inject.Provider<AppForegroundStateRepository> appForegroundStateRepository;

    /**
     * Backed by appComponent.getPublicApi(), not by a method named after the field; together with
     * protectedApi it is one of the two inputs to compositeBackend.
     */
    private javax.inject.Provider<ConfigurationApi> configurationApi;

    /**
     * Built from currentMobileConfiguration and not wrapped in DoubleCheck here, so any reuse
     * depends on the factory; its only consumer is the config validator binding.
     */
    private javax.inject.Provider<ConfigurationStatusChecker> configurationStatusChecker;

    /**
     * Scoped binding built from the pump connection manager lookup and RxDataAccess;
     * getAnalyticsComponent returns its single instance.
     */
    private javax.inject.Provider<AssignPackageToPumpUseCase> assignPackageToPumpUseCase;

    /**
     * Built from the context lookup; its only consumer here is the SAKE keys retrieval use case.
     */
    private javax.inject.Provider<AppSecretProvider> appSecretProvider;

    /**
     * Scoped end of the mobile-configuration chain; getMobileConfigComponent returns its single
     * instance.
     */
    private javax.inject.Provider<CheckMobileConfigurationCompatibilityUseCase> checkMobileConfigurationCompatibilityUseCase;

    /**
     * Lazy lookup in firmwareComponent whose only consumer is the firmware-updater factory;
     * getFirmwareUpdateApi() makes the same upstream call on its own.
     */
    private javax.inject.Provider<FirmwareUpdateApi> firmwareUpdateApi;

    /**
     * Combines the scoped backend, the connectivity monitor lookup and the approved-configuration
     * loader.
     */
    private javax.inject.Provider<RetrieveApprovedMobileConfigurationsUseCase> retrieveApprovedMobileConfigurationsUseCase;

    /**
     * Last link of the chain compositeBackend, then procedureBackend, then backend; both of the
     * last two are scoped, so every reader within this component gets one Backend.
     */
    private javax.inject.Provider<Backend> backend;

    /**
     * Provider form of connectComponent.pumpConnectionManager(), used only as a factory input; the
     * public pumpConnectionManager() method makes the same upstream call without going through
     * this field.
     */
    private javax.inject.Provider<PumpConnectionManager> pumpConnectionManager;

    /**
     * Scoped binding built from androidEnvironmentInfoProvider, so the current configuration
     * object is built at most once per component.
     */
    private javax.inject.Provider<CurrentMobileConfiguration> currentMobileConfiguration;

    /**
     * Holds the MigrationProviderImpl built from repositoryDefinitions; it is read only by the
     * factory behind repositoryProvider.
     */
    private javax.inject.Provider<MigrationProviderImpl> repositoryManager;

    /**
     * Scoped delegate wrapped around compositeBackend; backend is built from it.
     */
    private javax.inject.Provider<ProcedureBackend> procedureBackend;

    /**
     * Supplied by CryptoModule and consumed only by the cryptoFactory binding, so it must be
     * assigned before that binding.
     */
    private javax.inject.Provider<Base64.Decoder> base64Decoder;

    /**
     * Lazy lookup of the firmware update observables; it is the first input of the notification
     * manager.
     */
    private javax.inject.Provider<FirmwareUpdateObservables> firmwareUpdateObservables;

    /**
     * Scoped set of Migration definitions from RepositoryModule; every get() returns the same set
     * object.
     */
    private javax.inject.Provider<Set<Migration>> repositoryDefinitions;

    /**
     * Scoped binding built from RxDataAccess alone; getMetricsComponent returns its single
     * instance.
     */
    private javax.inject.Provider<GetAvailablePackagesUseCase> getAvailablePackagesUseCase;

    /**
     * Not wrapped in DoubleCheck; its only consumer is the factory behind procedureBackend.
     */
    private javax.inject.Provider<CompositeBackend> compositeBackend;

    /**
     * Lazy lookup of appComponent.getConnectivityMonitor(), passed to the configuration
     * downloader.
     */
    private javax.inject.Provider<ConnectivityMonitor> connectivityMonitor;

    /**
     * Built from cryptoFactory and passed only to the SAKE keys retrieval use case.
     */
    private javax.inject.Provider<TlsCertificateTransformer> tlsCertificateTransformer;

    /**
     * Scoped wrapper over repositoryManager; it is one of the two inputs of repositoryBinder.
     */
    private javax.inject.Provider<MigrationProvider> repositoryProvider;

    /**
     * Lazy lookup of appComponent.getProtectedApi(); the second input of compositeBackend.
     */
    private javax.inject.Provider<ProtectedApi> protectedApi;

    /**
     * Lazy lookup of secureSessionComponent.sessionService(); its only consumer is the
     * secure-session configurator.
     */
    private javax.inject.Provider<SecureSessionService> secureSessionService;

    /**
     * Scoped configurator built from the firmware update API, app parameters, RxDataAccess, the
     * MAS helper and cryptoFactory; getPumpStateSupport returns it.
     */
    private javax.inject.Provider<ConfigureFirmwareUpdateTeneoApiUseCase> configureFirmwareUpdateTeneoApiUseCase;

    /**
     * Unscoped here; built from the foreground-state lookup, the notification spec use case and
     * the publisher.
     */
    private javax.inject.Provider<ShowUpdateAvailableNotificationUseCase> showUpdateAvailableNotificationUseCase;

    /**
     * Built from the context and app parameter lookups; feeds only currentMobileConfiguration.
     */
    private javax.inject.Provider<AndroidEnvironmentInfoProvider> androidEnvironmentInfoProvider;

    /**
     * Loader built from RxDataAccess and app parameters; consumed by the configuration downloader.
     */
    private javax.inject.Provider<GetApprovedMobileConfigurationUseCase> getApprovedMobileConfigurationUseCase;

    /**
     * Lazy lookup of appComponent.getContext(); feeds environment info, the app secret provider
     * and the BLE-over-TCP configurator.
     */
    private javax.inject.Provider<Context> context;

    /**
     * Built from the notification content provider; shared as input by all four show-notification
     * use cases.
     */
    private javax.inject.Provider<CreateNotificationSpecUseCase> createNotificationSpecUseCase;

    /**
     * Lazy lookup of appComponent.getNotificationManager(); shared by all four show-notification
     * use cases.
     */
    private javax.inject.Provider<NotificationPublisher> notificationPublisher;

    /**
     * Scoped aggregator of the firmware observables, the four show-notification use cases and a
     * processor; getInternalComponent returns its single instance.
     */
    private javax.inject.Provider<FirmwareUpdateNotificationManager> firmwareUpdateNotificationManager;

    /**
     * Built from the same three inputs as the update-available notification use case.
     */
    private javax.inject.Provider<ShowDownloadCompletedNotificationUseCase> showDownloadCompletedNotificationUseCase;

    /**
     * Built from the same three inputs as the update-available notification use case.
     */
    private javax.inject.Provider<ShowUnsuccessfulBackgroundProcessNotificationUseCase> showUnsuccessfulBackgroundProcessNotificationUseCase;

    /**
     * Scoped VersionStore built by RepositoryModule from RxDataAccess; the second input of
     * repositoryBinder.
     */
    private javax.inject.Provider<VersionStore> configRepository;

    /**
     * Validator built from the approved-configuration downloader, the status checker and
     * RxDataAccess; it is wrapped, not returned directly.
     */
    private javax.inject.Provider<CheckMobileConfigurationCompatibilityUseCaseImpl> checkMobileConfigurationCompatibilityUseCaseImpl;

    /**
     * Scoped use case built from six inputs; getPumpCommandSupport returns its single instance.
     */
    private javax.inject.Provider<ConfigureSakeKeysRetrievalUseCase> configureSakeKeysRetrievalUseCase;

    /**
     * Scoped last step of the migration chain; getCommonRepositoryComponent returns it.
     */
    private javax.inject.Provider<MigrationManager> commonRepository;

    /**
     * Lazy lookup of connectComponent.sakeConfigAction(); first input of the SAKE keys retrieval
     * use case.
     */
    private javax.inject.Provider<ConfigSakeAction> configSakeAction;

    /**
     * Lazy lookup of appComponent.getNotificationContentProvider(); the only input of the
     * notification spec use case.
     */
    private javax.inject.Provider<NotificationContentProvider> notificationContentProvider;

    /**
     * Built from the spec use case and the publisher only, with no foreground-state input.
     */
    private javax.inject.Provider<ShowDownloadingProgressNotificationUseCase> showDownloadingProgressNotificationUseCase;

    /**
     * Lazy lookup of appComponent.getAppParameters(); the most widely shared input in the graph,
     * passed to config checks, connect support and all three pump configurators.
     */
    private javax.inject.Provider<AppParameters> appParameters;

    /**
     * Scoped configurator built from context and app parameters; getPumpConnectionSupport returns
     * it.
     */
    private javax.inject.Provider<ConfigureBleOverTcpUseCase> configureBleOverTcpUseCase;

    /**
     * CertificateParser built by CryptoModule with the Base64 decoder; shared by the TLS
     * transformer, the secure-session configurator and the firmware updater.
     */
    private javax.inject.Provider<CertificateParser> cryptoFactory;

    /**
     * Scoped configurator built from the session service, app parameters, RxDataAccess, the MAS
     * helper and cryptoFactory; getPumpSessionSupport returns it.
     */
    private javax.inject.Provider<ConfigureSecureSessionTeneoApiUseCase> configureSecureSessionTeneoApiUseCase;

    /**
     * Kept for the direct sessionService() and sessionApi() accessors; the nested providers hold
     * their own references.
     */
    private final SecureSessionComponent secureSessionComponent;

    /**
     * Read by the connect accessors and by getDownloadingComponent, which asks it for the pump
     * connection manager directly.
     */
    private final ComponentProvider connectComponent;

    /**
     * Read by the forwarding accessors and by the private create... helpers, which call it afresh
     * on every use.
     */
    private final AppComponent appComponent;

    /**
     * Read by the firmware accessors; the two firmware providers keep their own references to the
     * same object.
     */
    private final FirmwareUpdateComponent firmwareComponent;

    /**
     * Read by the BLE accessors and by createMonitorBluetoothStateUseCase.
     */
    private final BleApi bleComponent;

    /**
     * MigrationManagerImpl built from repositoryProvider and configRepository; not scoped here,
     * but its only consumer is commonRepository, which is.
     */
    private javax.inject.Provider<MigrationManagerImpl> repositoryBinder;

    /**
     * Lazy lookup of appComponent.getStateRepository(); fed into more bindings than any other
     * lookup except appParameters.
     */
    private javax.inject.Provider<RxDataAccess> rxDataAccess;

    /**
     * Reached only through FotaComponentBuilder.build(), which has already rejected missing or
     * null upstream components.
     */
    private FotaComponent(ConfigCheckModule configCheckModuleParam,
                          BackendModule backendModuleParam, CryptoModule cryptoModuleParam,
                          RepositoryModule repositoryModuleParam, AppComponent appComponentParam,
                          ComponentProvider connectComponentParam,
                          SecureSessionComponent secureSessionComponentParam,
                          FirmwareUpdateComponent firmwareComponentParam,
                          BleApi bleComponentParam) {

        // The upstream components are stored before the graph is wired; initializeBindings works
        // from its parameters, while the accessor methods read these fields.
        this.appComponent = appComponentParam;
        this.connectComponent = connectComponentParam;
        this.secureSessionComponent = secureSessionComponentParam;
        this.firmwareComponent = firmwareComponentParam;
        this.bleComponent = bleComponentParam;
        // DoubleCheck-wrapped bindings are not built during this call; each is created on its
        // first get().
        initializeBindings(configCheckModuleParam, backendModuleParam, cryptoModuleParam,
            repositoryModuleParam, appComponentParam, connectComponentParam,
            secureSessionComponentParam, firmwareComponentParam, bleComponentParam);

    }

    /**
     * Each call returns a new, empty builder; all five bind methods must be called before build()
     * succeeds.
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

        // Order matters throughout: each field is read as an argument when later bindings are
        // created, so a field must be assigned before any line that passes it, and moving a line
        // above its inputs would hand a factory null.
        this.configurationApi = new ConfigurationApiProvider(appComponentParam);
        this.protectedApi = new ProtectedApiProvider(appComponentParam);
        // Combines the two API lookups into one backend; nothing here is scoped yet.
        this.compositeBackend = BackendRequestFactory.create(configurationApi, protectedApi);
        // DoubleCheck makes the first get() build the delegate and makes every later get(), from
        // any thread, return that same object.
        this.procedureBackend = dagger.internal.DoubleCheck.provider(
            ProvideBackendDelegateFactory.create(backendModuleParam, compositeBackend));
        // A second DoubleCheck over an already scoped provider, so getBackendComponent(), the
        // approved-configuration downloader and the metadata use case all receive one Backend for
        // the life of this component.
        this.backend = dagger.internal.DoubleCheck.provider(
            BindBackendFactory.create(backendModuleParam, procedureBackend));
        // Provider wrappers around upstream lookups come before the use cases that take them.
        this.pumpConnectionManager = new ConnectionManagerProvider(connectComponentParam);
        this.rxDataAccess = new RxDataAccessProvider(appComponentParam);
        // Scoped, so the package assignment use case is built once and reused by every
        // getAnalyticsComponent() call.
        this.assignPackageToPumpUseCase = dagger.internal.DoubleCheck.provider(
            PumpSessionFactory.create(pumpConnectionManager, rxDataAccess));
        // Fully qualified because the RepositoryFactory from the notification package is the one
        // imported; swapping the import would silently rebind both uses.
        this.getAvailablePackagesUseCase = dagger.internal.DoubleCheck.provider(com.pririrex.minimed.fota.bl.assignpackage.RepositoryFactory.create(rxDataAccess));
        this.context = new ContextProvider(appComponentParam);
        this.appParameters = new AppParametersProvider(appComponentParam);
        // Needs context and appParameters, so both lookups are assigned just above.
        this.androidEnvironmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(context, appParameters);
        // Scoped, so currentMobileConfiguration is built at most once even though the unscoped
        // status checker below reads it.
        this.currentMobileConfiguration =
            dagger.internal.DoubleCheck.provider(ProvideMobileConfigHandlerFactory.create(configCheckModuleParam,
                androidEnvironmentInfoProvider));
        this.connectivityMonitor = new ConnectivityProvider(appComponentParam);
        // The configuration chain runs loader, downloader, status checker, validator, then the
        // scoped public binding; each step reads only fields assigned earlier.
        this.getApprovedMobileConfigurationUseCase =
            ConfigLoaderFactory.create(rxDataAccess, appParameters);
        // Uses the scoped backend, so configuration downloads share the Backend returned by
        // getBackendComponent().
        this.retrieveApprovedMobileConfigurationsUseCase =
            ConfigDownloaderFactory.create(backend, connectivityMonitor, getApprovedMobileConfigurationUseCase);
        // Reads currentMobileConfiguration, which must already be assigned.
        this.configurationStatusChecker = CompatibilityCheckerFactory.create(currentMobileConfiguration);
        // The validator combines what the downloader brings with what the status checker reports
        // about the device, plus RxDataAccess.
        this.checkMobileConfigurationCompatibilityUseCaseImpl =
            ConfigValidatorFactory.create(retrieveApprovedMobileConfigurationsUseCase, configurationStatusChecker,
                rxDataAccess);
        // Final, scoped step of the configuration chain; it also takes the shared
        // ConfigCheckerFactory instance and appParameters.
        this.checkMobileConfigurationCompatibilityUseCase = dagger.internal.DoubleCheck.provider(ProvideMobileConfigFactory
            .create(configCheckModuleParam, checkMobileConfigurationCompatibilityUseCaseImpl,
                ConfigCheckerFactory.getInstance(), appParameters));
        // The SAKE and crypto inputs are assigned in dependency order: decoder, certificate
        // parser, TLS transformer, app secret provider.
        this.configSakeAction = new ConfigSakeActionProvider(connectComponentParam);
        // Must precede cryptoFactory, which receives this provider as its input.
        this.base64Decoder = ProvideBase64DecoderFactory.create(cryptoModuleParam);
        this.cryptoFactory = ProvideCryptoFactoryFactory
            .create(cryptoModuleParam, base64Decoder);
        // Built from cryptoFactory, so it must come after it.
        this.tlsCertificateTransformer = ConnectCryptoFactory.create(cryptoFactory);
        // Needs only the context lookup.
        this.appSecretProvider = AppSecretProviderFactory.create(context);
        // Scoped; the MAS helper instance passed here is the same shared factory instance passed
        // to the two configurators below.
        this.configureSakeKeysRetrievalUseCase = dagger.internal.DoubleCheck.provider(
            ConnectSupportFactory.create(
                configSakeAction,
                appParameters,
                rxDataAccess,
                MasHelperFactory.getInstance(),
                tlsCertificateTransformer,
                appSecretProvider));
        // Needs nothing beyond context and appParameters.
        this.configureBleOverTcpUseCase = dagger.internal.DoubleCheck.provider(NgpSdkConnectorFactory.create(context, appParameters));
        // Assigned before the secure-session configurator that takes it.
        this.secureSessionService = new SecureSessionServiceProvider(secureSessionComponentParam);
        // Scoped; takes cryptoFactory directly rather than the TLS transformer.
        this.configureSecureSessionTeneoApiUseCase = dagger.internal.DoubleCheck.provider(
            NgpSecureSessionFactory.create(secureSessionService, appParameters, rxDataAccess,
                MasHelperFactory.getInstance(), cryptoFactory));
        // Assigned before the firmware updater configurator that takes it.
        this.firmwareUpdateApi = new FirmwareUpdateApiProvider(firmwareComponentParam);
        // Scoped; same input shape as the secure-session configurator, with the firmware update
        // API in place of the session service.
        this.configureFirmwareUpdateTeneoApiUseCase =
            dagger.internal.DoubleCheck.provider(NgpFirmwareUpdaterFactory
                .create(firmwareUpdateApi, appParameters, rxDataAccess, MasHelperFactory.getInstance(),
                    cryptoFactory));
        // Notification inputs follow: observables, the foreground-state lookup, the content
        // provider, the spec use case and the publisher.
        this.firmwareUpdateObservables =
            new FirmwareUpdateObservablesProvider(firmwareComponentParam);
        this.appForegroundStateRepository = new AppForegroundStateRepositoryProvider(appComponentParam);
        this.notificationContentProvider = new NotificationContentProviderProvider(appComponentParam);
        // The spec use case must be built before the four show-notification use cases that read
        // it.
        this.createNotificationSpecUseCase = ReceiverFactory.create(notificationContentProvider);
        this.notificationPublisher = new NotificationPublisherProvider(appComponentParam);
        // This and the next two factories receive identical inputs; only the factory differs.
        this.showUpdateAvailableNotificationUseCase = MonitorFactory
            .create(appForegroundStateRepository, createNotificationSpecUseCase, notificationPublisher);
        this.showDownloadCompletedNotificationUseCase = RepositoryFactory
            .create(appForegroundStateRepository, createNotificationSpecUseCase, notificationPublisher);
        this.showUnsuccessfulBackgroundProcessNotificationUseCase = ServiceFactory
            .create(appForegroundStateRepository, createNotificationSpecUseCase, notificationPublisher);
        // The progress notification takes no foreground-state input, unlike the other three.
        this.showDownloadingProgressNotificationUseCase = HandlerFactory
            .create(createNotificationSpecUseCase, notificationPublisher);
        // Scoped; all four show-notification use cases must be assigned before this line, and the
        // processor is created fresh by ProcessorFactory.create() here.
        this.firmwareUpdateNotificationManager = dagger.internal.DoubleCheck.provider(
            CoordinatorFactory
                .create(firmwareUpdateObservables, showUpdateAvailableNotificationUseCase,
                    showDownloadCompletedNotificationUseCase,
                    showUnsuccessfulBackgroundProcessNotificationUseCase,
                    showDownloadingProgressNotificationUseCase,
                    ProcessorFactory.create()));
        // The migration chain: definitions set, MigrationProviderImpl, scoped provider,
        // VersionStore, MigrationManagerImpl, then the scoped manager.
        this.repositoryDefinitions =
            dagger.internal.DoubleCheck.provider(ProvideRepositorySetFactory.create(repositoryModuleParam));
        // Not scoped; read only through the scoped repositoryProvider built next.
        this.repositoryManager = MigrationProviderImpl_Factory.create(repositoryDefinitions);
        // Scoped, so the MigrationProviderImpl it wraps is asked for once by this path.
        this.repositoryProvider =
            dagger.internal.DoubleCheck
                .provider(ProvideRepositoryProviderFactory.create(repositoryModuleParam, repositoryManager));
        // Independent of the definitions set; it reads only RxDataAccess.
        this.configRepository =
            dagger.internal.DoubleCheck.provider(
                ProvideDatabaseRepositoryFactory
                    .create(repositoryModuleParam, rxDataAccess));
        // Both repositoryProvider and configRepository must already be assigned.
        this.repositoryBinder = MigrationManagerImpl_Factory.create(repositoryProvider,
            configRepository);
        // Last assignment; getCommonRepositoryComponent returns this scoped manager.
        this.commonRepository = dagger.internal.DoubleCheck.provider(
            ProvideRepositoryManagerFactory
                .create(repositoryModuleParam, repositoryBinder));
    }

    /**
     * The BLE accessors forward to bleComponent on every call and keep nothing here; a null from
     * bleComponent becomes a NullPointerException instead of reaching the caller.
     */
    @Override
    public BluetoothState2 getCore() {
        // createMonitorBluetoothStateUseCase makes the same upstream call, so both see whatever
        // bleComponent returns.
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getCore());
    }

    @Override
    public BlePermissions getCoreClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getCoreClient());
    }

    /**
     * Separate upstream call from getGattClient(); the two return different types and are not tied
     * together here.
     */
    @Override
    public GattClient getGattClientInterface() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGattClientInterface());
    }

    @Override
    public GattClientProvider getGattClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGattClient());
    }

    /**
     * Separate upstream call from getGattServer(), with a different return type.
     */
    @Override
    public GattServerProxy getGattServerInterface() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGattServerInterface());
    }

    @Override
    public GattServerRxApi getGattServer() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGattServer());
    }

    /**
     * Streaming client and server are two separate upstream lookups.
     */
    @Override
    public Reader2 getStreamingClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getStreamingClient());
    }

    @Override
    public Writer getStreamingServer() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getStreamingServer());
    }

    /**
     * Private helpers for getAnalyticsTrackerComponent; each call builds a new object and fetches
     * analytics and localization from appComponent again.
     */
    private TrackAppStartEventUseCase createTrackAppStartEventUseCase() {
        return new TrackAppStartEventUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalization()));
    }

    /**
     * Same two inputs as the app-start tracker, fetched again rather than shared.
     */
    private TrackDeviceInfoEventUseCase createTrackDeviceInfoEventUseCase() {
        return new TrackDeviceInfoEventUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalization()));
    }

    /**
     * Same two inputs as the app-start tracker, fetched again rather than shared.
     */
    private TrackErrorEventUseCase createTrackErrorEventUseCase() {
        return new TrackErrorEventUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalization()));
    }

    /**
     * Same two inputs as the app-start tracker, fetched again rather than shared.
     */
    private TrackEnvironmentEventUseCase createTrackEnvironmentEventUseCase() {
        return new TrackEnvironmentEventUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalization()));
    }

    /**
     * Trackers from here down take only the analytics uploader.
     */
    private ConnectedToPumpTracker createConnectedToPumpTracker() {
        return new ConnectedToPumpTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()));
    }

    private DisconnectedFromPumpTracker createDisconnectedFromPumpTracker() {
        return new DisconnectedFromPumpTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()));
    }

    private DeviceAddressTracker createDeviceAddressTracker() {
        return new DeviceAddressTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()));
    }

    private BleDisconnectTracker createBleDisconnectTracker() {
        return new BleDisconnectTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()));
    }

    private AdvertisementStartedTracker createAdvertisementStartedTracker() {
        return new AdvertisementStartedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()));
    }

    private AdvertisementStoppedTracker createAdvertisementStoppedTracker() {
        return new AdvertisementStoppedTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics()));
    }

    /**
     * This reads the wrapped backend field rather than calling appComponent. It therefore shares
     * whatever backend.get() returns with getBackendComponent.
     */
    private RetrieveFirmwareUpdateMetadataUseCase createRetrieveFirmwareUpdateMetadataUseCase() {
        return new RetrieveFirmwareUpdateMetadataUseCase(backend.get());
    }

    /**
     * A new GetUserUseCase each call, built on the state repository.
     */
    private GetUserUseCase createGetUserUseCase() {
        return new GetUserUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getStateRepository()));
    }

    /**
     * Builds its own GetUserUseCase, so every metadata store gets an unshared user chain.
     */
    private GetUserCountryUseCase createGetUserCountryUseCase() {
        return new GetUserCountryUseCase(createGetUserUseCase());
    }

    /**
     * Reads the state repository and localization from appComponent and adds a fresh user-country
     * use case.
     */
    private StoreFirmwareUpdateMetadataUseCase createStoreFirmwareUpdateMetadataUseCase() {
        return new StoreFirmwareUpdateMetadataUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getStateRepository()),
            dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalization()), createGetUserCountryUseCase());
    }

    /**
     * Wraps the app's connectivity monitor; rebuilt on every getDownloadingComponent() call.
     */
    private MonitorWiFiConnectivityStateUseCase createMonitorWiFiConnectivityStateUseCase() {
        return new MonitorWiFiConnectivityStateUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConnectivityMonitor()));
    }

    /**
     * Uses bleComponent.getCore(), the same call behind getCore().
     */
    private MonitorBluetoothStateUseCase createMonitorBluetoothStateUseCase() {
        return new MonitorBluetoothStateUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getCore()));
    }

    /**
     * Reads the state repository, the same object RxDataAccess lookups return.
     */
    private GetNetworkSettingsUseCase createGetNetworkSettingsUseCase() {
        return new GetNetworkSettingsUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getStateRepository()));
    }

    /**
     * From here down to getAnalytics, each accessor forwards to the appComponent method of the
     * same name, adding only the null check.
     */
    @Override
    public ThrowableMapper getCryptoUtils() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCryptoUtils());
    }

    @Override
    public PeriodicCheckStore getMiniMedMobileCheck() {
        // Like every forwarding accessor, this caches nothing, so repeated calls depend on what
        // appComponent returns.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getMiniMedMobileCheck());
    }

    @Override
    public PeriodicSecurityCheckEventGenerator getMobileSecurityCheck() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getMobileSecurityCheck());
    }

    @Override
    public MobileSecurityConfigsProvider getPlatformInfo() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPlatformInfo());
    }

    @Override
    public NotificationPublisher getNotificationManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNotificationManager());
    }

    @Override
    public NotificationContentProvider getNotificationContentProvider() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getNotificationContentProvider());
    }

    @Override
    public AppParameters getAppParameters() {
        // Same upstream call as the appParameters provider inside the graph.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppParameters());
    }

    @Override
    public EnvironmentInfoProvider getLocalization() {
        // Same upstream call used by the analytics trackers and the metadata store.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getLocalization());
    }

    @Override
    public Context getContext() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }

    @Override
    public MasInitializer getHttpClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getHttpClient());
    }

    @Override
    public ProtectedApi getProtectedApi() {
        // Same upstream call as the protectedApi provider that feeds compositeBackend.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getProtectedApi());
    }

    @Override
    public AppAnalyticsUploader getAppAnalytics() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppAnalytics());
    }

    @Override
    public EulaRepository getEulaRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getEulaRepository());
    }

    @Override
    public DiagnosticLogsExporter getDiagnosticsRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDiagnosticsRepository());
    }

    @Override
    public ConfigurationStatusStore getSecurityStorageRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSecurityStorageRepository());
    }

    @Override
    public SecurityStateRepository getSecurityRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSecurityRepository());
    }

    /**
     * Same upstream call as the rxDataAccess provider inside the graph.
     */
    @Override
    public RxDataAccess getStateRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getStateRepository());
    }

    @Override
    public ConfigurationApi getPublicApi() {
        // Same upstream call as the configurationApi provider that feeds compositeBackend.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPublicApi());
    }

    @Override
    public IfuRepository getIfuRepository() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getIfuRepository());
    }

    @Override
    public MasAuthenticator getAuthenticator() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAuthenticator());
    }

    @Override
    public AppForegroundStateRepository getDeviceRepository() {
        // Same upstream call as the appForegroundStateRepository provider used by notifications.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDeviceRepository());
    }

    @Override
    public CareLinkEntryPoint getCareLinkEntryPoint() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getCareLinkEntryPoint());
    }

    @Override
    public ConnectivityMonitor getConnectivityMonitor() {
        // Same upstream call as the connectivityMonitor provider inside the graph.
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getConnectivityMonitor());
    }

    @Override
    public PackageManager getPackageManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getPackageManager());
    }

    @Override
    public InternalFileCleaner getInternalFileCleaner() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getInternalFileCleaner());
    }

    @Override
    public SecurityProviderManager getSecurityProviderManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getSecurityProviderManager());
    }

    @Override
    public TimerManager getEventBus() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getEventBus());
    }

    @Override
    public DatabaseIntegrityChecker getDatabase() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDatabase());
    }

    @Override
    public DiagnosticLogsManager getDiagnosticLogsManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getDiagnosticLogsManager());
    }

    @Override
    public ScreenAnalyticsRegistry getAnalytics() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }

    /**
     * Returns the scoped GetAvailablePackagesUseCase; the first call builds it from RxDataAccess
     * and later calls return that instance.
     */
    @Override
    public GetAvailablePackagesUseCase getMetricsComponent() {
        return getAvailablePackagesUseCase.get();
    }

    /**
     * Returns the shared Backend; the first call to this or any reader of backend creates the
     * whole backend chain.
     */
    @Override
    public Backend getBackendComponent() {
        return backend.get();
    }

    /**
     * Returns the scoped AssignPackageToPumpUseCase.
     */
    @Override
    public AssignPackageToPumpUseCase getAnalyticsComponent() {
        return assignPackageToPumpUseCase.get();
    }

    /**
     * Forwards to secureSessionComponent directly, not through the secureSessionService provider
     * field.
     */
    @Override
    public SecureSessionService sessionService() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(secureSessionComponent.sessionService());
    }

    @Override
    public SecureSessionApi sessionApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(secureSessionComponent.sessionApi());
    }

    /**
     * getDeviceIdProvider() is an alias of this method.
     */
    @Override
    public DeviceIdSource deviceIdProvider() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.deviceIdProvider());
    }

    /**
     * The first call builds the migration chain: definitions set, provider, VersionStore and
     * manager; later calls return the same manager.
     */
    @Override
    public MigrationManager getCommonRepositoryComponent() {
        return commonRepository.get();
    }

    @Override
    public SakeAuthenticationStatusSource sakeEncryptionManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.sakeEncryptionManager());
    }

    /**
     * getPumpConnectionManager() is an alias; getDownloadingComponent makes the same upstream call
     * directly.
     */
    @Override
    public PumpConnectionManager pumpConnectionManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.pumpConnectionManager());
    }

    @Override
    public ConfigSakeAction sakeConfigAction() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.sakeConfigAction());
    }

    @Override
    public MtuSizeProvider exchangeStreamingClient() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.exchangeStreamingClient());
    }

    /**
     * The four pump configurators are scoped: the first call builds each from its inputs, and
     * later calls return that instance.
     */
    @Override
    public ConfigureSakeKeysRetrievalUseCase getPumpCommandSupport() {
        return configureSakeKeysRetrievalUseCase.get();
    }

    @Override
    public ConfigureBleOverTcpUseCase getPumpConnectionSupport() {
        return configureBleOverTcpUseCase.get();
    }

    @Override
    public ConfigureSecureSessionTeneoApiUseCase getPumpSessionSupport() {
        return configureSecureSessionTeneoApiUseCase.get();
    }

    @Override
    public ConfigureFirmwareUpdateTeneoApiUseCase getPumpStateSupport() {
        return configureFirmwareUpdateTeneoApiUseCase.get();
    }

    /**
     * The firmwareUpdateApi provider field makes this same upstream call for the firmware updater.
     */
    @Override
    public FirmwareUpdateApi getFirmwareUpdateApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getFirmwareUpdateApi());
    }

    @Override
    public SimulationSettings getSimulation() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getSimulation());
    }

    @Override
    public FirmwareUpdateControl getFirmwareUpdateControl() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getFirmwareUpdateControl());
    }

    /**
     * The firmwareUpdateObservables provider field makes this same upstream call for the
     * notification manager.
     */
    @Override
    public FirmwareUpdateObservables getFirmwareUpdateObservables() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getFirmwareUpdateObservables());
    }

    /**
     * Each firmware procedure accessor forwards to the same-named firmwareComponent method with
     * only the null check added.
     */
    @Override
    public CheckEligibilityProcedure getDownloadApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getDownloadApi());
    }

    @Override
    public ObtainCommandProcedure getUpdateInfoStarter() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getUpdateInfoStarter());
    }

    @Override
    public TransferPackageProcedure getTransferApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getTransferApi());
    }

    @Override
    public ConfirmUpdateProcedure getConfirmationApi() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getConfirmationApi());
    }

    @Override
    public DiscardPackageProcedure getVersionSource() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(firmwareComponent.getVersionSource());
    }

    /**
     * Returns the scoped notification manager; the first call builds it together with its four
     * show-notification use cases.
     */
    @Override
    public FirmwareUpdateNotificationManager getInternalComponent() {
        return firmwareUpdateNotificationManager.get();
    }

    @Override
    public BleDeviceManager getGapAdapter() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGapAdapter());
    }

    @Override
    public GattObjectFactory getGattDelegate() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGattDelegate());
    }

    @Override
    public BleGapPeripheral getGap() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(this.bleComponent.getGap());
    }

    /**
     * Returns the scoped configuration check; the first call runs the whole chain from environment
     * info to validator.
     */
    @Override
    public CheckMobileConfigurationCompatibilityUseCase getMobileConfigComponent() {
        return checkMobileConfigurationCompatibilityUseCase.get();
    }

    /**
     * A new composite on every call, with a fresh store chain; two calls give two objects whose
     * retrieve parts share the one scoped Backend.
     */
    @Override
    public RetrieveAndStoreFirmwareUpdateMetadataUseCase getMetadataComponent() {
        return new RetrieveAndStoreFirmwareUpdateMetadataUseCase(createRetrieveFirmwareUpdateMetadataUseCase(),
                createStoreFirmwareUpdateMetadataUseCase(), dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAppParameters()));
    }

    /**
     * A new use case on every call, built from three fresh helper use cases and the pump
     * connection manager fetched from connectComponent directly.
     */
    @Override
    public ConnectivityStateUseCase getDownloadingComponent() {
        return new ConnectivityStateUseCase(createMonitorWiFiConnectivityStateUseCase(),
                createMonitorBluetoothStateUseCase(), createGetNetworkSettingsUseCase(),
                dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.pumpConnectionManager()));
    }

    /**
     * Builds ten new trackers on every call, each fetching its inputs from appComponent again, so
     * listeners from two calls share no tracker objects.
     */
    @Override
    public PumpConnectionListener getAnalyticsTrackerComponent() {
        return new PumpConnectionListener(createTrackAppStartEventUseCase(), createTrackDeviceInfoEventUseCase(),
                createTrackErrorEventUseCase(), createTrackEnvironmentEventUseCase(), createConnectedToPumpTracker(),
                createDisconnectedFromPumpTracker(), createDeviceAddressTracker(), createBleDisconnectTracker(),
                createAdvertisementStartedTracker(), createAdvertisementStoppedTracker());
    }

    /**
     * Alias of sessionService(), with the same forwarding and null check.
     */
    @Override
    public SecureSessionService getSessionService() {
        return sessionService();
    }

    /**
     * Alias of sessionApi().
     */
    @Override
    public SecureSessionApi getSessionRepository() {
        return sessionApi();
    }

    @Override
    public CommunicationWorkflowManager communicationWorkflowManager() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.communicationWorkflowManager());
    }

    @Override
    public PumpConnectionInfoSource connectionInfoSource() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.connectionInfoSource());
    }

    @Override
    public PumpTime pumpTime() {
        return dagger.internal.Preconditions.checkNotNullFromComponent(connectComponent.pumpTime());
    }

    /**
     * Alias of deviceIdProvider().
     */
    @Override
    public DeviceIdSource getDeviceIdProvider() {
        return deviceIdProvider();
    }

    /**
     * Alias of exchangeStreamingClient().
     */
    @Override
    public MtuSizeProvider getExchangeStreamingClient() {
        return exchangeStreamingClient();
    }

    /**
     * Alias of pumpConnectionManager().
     */
    @Override
    public PumpConnectionManager getPumpConnectionManager() {
        return pumpConnectionManager();
    }

    /**
     * Each nested provider holds only an upstream component and repeats the lookup on every get(),
     * caching nothing; where a single instance is wanted, the consumer is wrapped in DoubleCheck
     * instead.
     */
    private static final class NotificationPublisherProvider implements javax.inject.Provider<NotificationPublisher> {
        private final AppComponent appComponent;

        NotificationPublisherProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public NotificationPublisher get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getNotificationManager());
        }
    }

    /**
     * Feeds only the notification spec use case.
     */
    private static final class NotificationContentProviderProvider implements javax.inject.Provider<NotificationContentProvider> {
        private final AppComponent appComponent;

        NotificationContentProviderProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public NotificationContentProvider get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getNotificationContentProvider());
        }
    }

    /**
     * Maps appComponent.getDeviceRepository() to the AppForegroundStateRepository binding.
     */
    private static final class AppForegroundStateRepositoryProvider implements javax.inject.Provider<AppForegroundStateRepository> {
        private final AppComponent appComponent;

        AppForegroundStateRepositoryProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppForegroundStateRepository get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getDeviceRepository());
        }
    }

    /**
     * Feeds only the notification manager.
     */
    private static final class FirmwareUpdateObservablesProvider implements javax.inject.Provider<FirmwareUpdateObservables> {
        private final FirmwareUpdateComponent firmwareComponent;

        FirmwareUpdateObservablesProvider(FirmwareUpdateComponent firmwareComponentParam) {
            this.firmwareComponent = firmwareComponentParam;
        }

        @Override
        public FirmwareUpdateObservables get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.firmwareComponent.getFirmwareUpdateObservables());
        }
    }

    /**
     * Feeds only the firmware updater configurator.
     */
    private static final class FirmwareUpdateApiProvider implements javax.inject.Provider<FirmwareUpdateApi> {
        private final FirmwareUpdateComponent firmwareComponent;

        FirmwareUpdateApiProvider(FirmwareUpdateComponent firmwareComponentParam) {
            this.firmwareComponent = firmwareComponentParam;
        }

        @Override
        public FirmwareUpdateApi get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.firmwareComponent.getFirmwareUpdateApi());
        }
    }

    /**
     * Feeds only the secure-session configurator.
     */
    private static final class SecureSessionServiceProvider implements javax.inject.Provider<SecureSessionService> {
        private final SecureSessionComponent secureSessionComponent;

        SecureSessionServiceProvider(SecureSessionComponent secureSessionComponentParam) {
            this.secureSessionComponent = secureSessionComponentParam;
        }

        @Override
        public SecureSessionService get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.secureSessionComponent.sessionService());
        }
    }

    /**
     * Feeds only the SAKE keys retrieval use case.
     */
    private static final class ConfigSakeActionProvider implements javax.inject.Provider<ConfigSakeAction> {
        private final ComponentProvider connectComponent;

        ConfigSakeActionProvider(ComponentProvider connectComponentParam) {
            this.connectComponent = connectComponentParam;
        }

        @Override
        public ConfigSakeAction get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.connectComponent.sakeConfigAction());
        }
    }

    /**
     * Feeds only the configuration downloader.
     */
    private static final class ConnectivityProvider implements javax.inject.Provider<ConnectivityMonitor> {
        private final AppComponent appComponent;

        ConnectivityProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ConnectivityMonitor get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getConnectivityMonitor());
        }
    }

    /**
     * Serves the widely shared appParameters binding with one upstream call per get().
     */
    private static final class AppParametersProvider implements javax.inject.Provider<AppParameters> {
        private final AppComponent appComponent;

        AppParametersProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public AppParameters get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getAppParameters());
        }
    }

    /**
     * Feeds environment info, the app secret provider and the BLE-over-TCP configurator.
     */
    private static final class ContextProvider implements javax.inject.Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public Context get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getContext());
        }
    }

    /**
     * Maps appComponent.getStateRepository() to the RxDataAccess binding used across the graph.
     */
    private static final class RxDataAccessProvider implements javax.inject.Provider<RxDataAccess> {
        private final AppComponent appComponent;

        RxDataAccessProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public RxDataAccess get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getStateRepository());
        }
    }

    /**
     * Feeds only the package assignment use case.
     */
    private static final class ConnectionManagerProvider implements javax.inject.Provider<PumpConnectionManager> {
        private final ComponentProvider connectComponent;

        ConnectionManagerProvider(ComponentProvider connectComponentParam) {
            this.connectComponent = connectComponentParam;
        }

        @Override
        public PumpConnectionManager get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.connectComponent.pumpConnectionManager());
        }
    }

    /**
     * Second input of compositeBackend.
     */
    private static final class ProtectedApiProvider implements javax.inject.Provider<ProtectedApi> {
        private final AppComponent appComponent;

        ProtectedApiProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ProtectedApi get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getProtectedApi());
        }
    }

    /**
     * Maps appComponent.getPublicApi() to the ConfigurationApi binding, the first input of
     * compositeBackend.
     */
    private static final class ConfigurationApiProvider implements javax.inject.Provider<ConfigurationApi> {
        private final AppComponent appComponent;

        ConfigurationApiProvider(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        @Override
        public ConfigurationApi get() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(this.appComponent.getPublicApi());
        }
    }

    /**
     * Collects the five upstream components; nothing is built until build().
     */
    private static final class FotaComponentBuilder implements BlComponent.Builder {
        /**
         * Each field stays null until its bind or store method is called.
         */
        private AppComponent appComponent;

        private BleApi bleComponent;

        private ComponentProvider connectComponent;

        private SecureSessionComponent secureSessionComponent;

        private FirmwareUpdateComponent firmwareComponent;

        private FotaComponentBuilder() {
        }

        /**
         * Each bind method forwards to its store method; calling one twice replaces the earlier
         * value.
         */
        @Override
        public BlComponent.Builder bindBleComponent(BleApi bleComponentParam) {
            return storeBle(bleComponentParam);
        }

        @Override
        public BlComponent.Builder bindDataComponent(AppComponent appComponentParam) {
            return storeAppComponent(appComponentParam);
        }

        @Override
        public BlComponent.Builder bindNgpConnectComponent(ComponentProvider connectComponentParam) {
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
         * Fails with an IllegalStateException for the first missing input, checked in the order
         * app, BLE, connect, secure session, firmware; if only firmware is missing, the first four
         * checks pass, the fifth throws and no component is created.
         */
        @Override
        public BlComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(bleComponent, BleApi.class);
            dagger.internal.Preconditions.checkBuilderRequirement(connectComponent, ComponentProvider.class);
            dagger.internal.Preconditions.checkBuilderRequirement(secureSessionComponent, SecureSessionComponent.class);
            dagger.internal.Preconditions.checkBuilderRequirement(firmwareComponent, FirmwareUpdateComponent.class);
            // Fresh module instances on every build, so building twice from one builder gives two
            // components that share upstream components but hold separate scoped objects.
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
         * Rejects null with a NullPointerException at once, so a null never reaches build();
         * returning the concrete builder lets callers chain store methods directly.
         */
        public FotaComponent.FotaComponentBuilder storeBle(BleApi objectParam) {
            this.bleComponent = dagger.internal.Preconditions.checkNotNull(objectParam);
            return this;
        }

        /**
         * Same immediate null check as storeBle.
         */
        public FotaComponent.FotaComponentBuilder storeAppComponent(AppComponent objectParam) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(objectParam);
            return this;
        }

        /**
         * Same immediate null check as storeBle.
         */
        public FotaComponent.FotaComponentBuilder storeConnect(ComponentProvider objectParam) {
            this.connectComponent = dagger.internal.Preconditions.checkNotNull(objectParam);
            return this;
        }

        /**
         * Same immediate null check as storeBle.
         */
        public FotaComponent.FotaComponentBuilder storeFirmwareUpdate(
            FirmwareUpdateComponent objectParam) {
            this.firmwareComponent = dagger.internal.Preconditions.checkNotNull(objectParam);
            return this;
        }

        /**
         * Same immediate null check as storeBle.
         */
        public FotaComponent.FotaComponentBuilder storeSecureSession(
            SecureSessionComponent objectParam) {
            this.secureSessionComponent = dagger.internal.Preconditions.checkNotNull(objectParam);
            return this;
        }
    }
}
