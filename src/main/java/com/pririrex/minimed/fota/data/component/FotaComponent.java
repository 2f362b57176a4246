package com.pririrex.minimed.fota.data.component;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.google.android.gms.common.b_2;
import com.google.gson.Gson;
import com.pririrex.appanalytics.client.AnalyticsClient;
import com.pririrex.applogs.api.AppLogs;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.analytics.Analytics;
import com.pririrex.minimed.fota.data.analytics.AnalyticsFactory;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalytics;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsImpl;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsImplFactory;
import com.pririrex.minimed.fota.data.backend.EndpointResolver;
import com.pririrex.minimed.fota.data.backend.EndpointResolverFactory;
import com.pririrex.minimed.fota.data.backend.ProtectedApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApiImpl;
import com.pririrex.minimed.fota.data.backend.ProtectedApiImplFactory;
import com.pririrex.minimed.fota.data.backend.ProtectedApiStubFactory;
import com.pririrex.minimed.fota.data.backend.PublicApi;
import com.pririrex.minimed.fota.data.backend.PublicApiImpl;
import com.pririrex.minimed.fota.data.backend.PublicApiImplFactory;
import com.pririrex.minimed.fota.data.backend.SessionStore;
import com.pririrex.minimed.fota.data.backend.SessionStoreFactory;
import com.pririrex.minimed.fota.data.backend.client.AuthenticationService;
import com.pririrex.minimed.fota.data.backend.client.AuthenticationServiceFactory;
import com.pririrex.minimed.fota.data.backend.client.Authenticator;
import com.pririrex.minimed.fota.data.backend.client.HttpClient;
import com.pririrex.minimed.fota.data.backend.client.RequestInterceptor;
import com.pririrex.minimed.fota.data.backend.client.RequestInterceptorFactory;
import com.pririrex.minimed.fota.data.backend.client.ResponseHandler;
import com.pririrex.minimed.fota.data.backend.client.ResponseHandlerFactory;
import com.pririrex.minimed.fota.data.backend.client.ServiceBuilder;
import com.pririrex.minimed.fota.data.backend.client.ServiceBuilderFactory;
import com.pririrex.minimed.fota.data.backend.client.TokenParserFactory;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.BodyTextTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ConfigurationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConfigurationTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.DeviceTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DeviceTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoveryTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.EmptyResponseTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ErrorTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ErrorTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.EulaTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.EulaTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.HeaderTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.HeaderTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.IfuTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.IfuTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.LocaleTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.LocaleTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.MetadataTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.NotificationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.NotificationTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.PackageTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.PackageTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ReportTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ReportTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.RequestTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.RequestTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.SecurityTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.SecurityTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.UpdateStatusTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UpdateStatusTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.UserTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UserTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.VersionTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.VersionTransformerFactory;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityCheck;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityCheckerFactory;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitorImpl;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitorImplFactory;
import com.pririrex.minimed.fota.data.di.module.AlarmManagerFactory;
import com.pririrex.minimed.fota.data.di.module.AnalyticsClientFactory;
import com.pririrex.minimed.fota.data.di.module.AnalyticsModule;
import com.pririrex.minimed.fota.data.di.module.AndroidModule;
import com.pririrex.minimed.fota.data.di.module.AppAnalyticsFactory;
import com.pririrex.minimed.fota.data.di.module.AppLogsFactory;
import com.pririrex.minimed.fota.data.di.module.AuthenticatorFactory;
import com.pririrex.minimed.fota.data.di.module.Base64DecoderFactory;
import com.pririrex.minimed.fota.data.di.module.CareLinkEntryPointFactory;
import com.pririrex.minimed.fota.data.di.module.ConfigurationApiFactory;
import com.pririrex.minimed.fota.data.di.module.ConnectivityManagerFactory;
import com.pririrex.minimed.fota.data.di.module.ConnectivityMonitorFactory;
import com.pririrex.minimed.fota.data.di.module.CoreModule;
import com.pririrex.minimed.fota.data.di.module.DaoProviderFactory;
import com.pririrex.minimed.fota.data.di.module.DatabaseFactory;
import com.pririrex.minimed.fota.data.di.module.DatabaseModule;
import com.pririrex.minimed.fota.data.di.module.DiagnosticLogsManagerFactory;
import com.pririrex.minimed.fota.data.di.module.DiagnosticsModule;
import com.pririrex.minimed.fota.data.di.module.DiscoverySignatureValidationFactory;
import com.pririrex.minimed.fota.data.di.module.EnvironmentInfoFactory;
import com.pririrex.minimed.fota.data.di.module.GoogleApiClientFactory;
import com.pririrex.minimed.fota.data.di.module.GsonFactory;
import com.pririrex.minimed.fota.data.di.module.HelperFactory;
import com.pririrex.minimed.fota.data.di.module.InternalFileCleanerFactory;
import com.pririrex.minimed.fota.data.di.module.KeyFactoryFactory;
import com.pririrex.minimed.fota.data.di.module.KeyguardManagerFactory;
import com.pririrex.minimed.fota.data.di.module.ManagerModule;
import com.pririrex.minimed.fota.data.di.module.MasInitializerFactory;
import com.pririrex.minimed.fota.data.di.module.MetadataSignatureValidationFactory;
import com.pririrex.minimed.fota.data.di.module.NotificationManagerFactory;
import com.pririrex.minimed.fota.data.di.module.PackageManagerFactory;
import com.pririrex.minimed.fota.data.di.module.PeriodicCheckStoreFactory;
import com.pririrex.minimed.fota.data.di.module.PeriodicSecurityCheckFactory;
import com.pririrex.minimed.fota.data.di.module.ProtectedApiFactory;
import com.pririrex.minimed.fota.data.di.module.RepositoryDaoFactory;
import com.pririrex.minimed.fota.data.di.module.RepositoryProviderFactory;
import com.pririrex.minimed.fota.data.di.module.SecureRepositoryFactory;
import com.pririrex.minimed.fota.data.di.module.SecureRepositoryModule;
import com.pririrex.minimed.fota.data.di.module.SecureStorageFactory;
import com.pririrex.minimed.fota.data.di.module.TimerManagerFactory;
import com.pririrex.minimed.fota.data.di.module.UtilitiesFactory;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManagerImpl;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManagerImplFactory;
import com.pririrex.minimed.fota.data.minimedmobile.MiniMedMobileCheck;
import com.pririrex.minimed.fota.data.minimedmobile.MiniMedMobileCheckImpl;
import com.pririrex.minimed.fota.data.minimedmobile.MiniMedMobileCheckImplFactory;
import com.pririrex.minimed.fota.data.notification.AppNotificationManager;
import com.pririrex.minimed.fota.data.notification.AppNotificationManagerImpl;
import com.pririrex.minimed.fota.data.notification.AppNotificationManagerImplFactory;
import com.pririrex.minimed.fota.data.notification.NotificationChannelProvider;
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import com.pririrex.minimed.fota.data.notification.NotificationSettings;
import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import com.pririrex.minimed.fota.data.repository.db.DaoProvider;
import com.pririrex.minimed.fota.data.repository.db.access.dao.RepositoryDao;
import com.pririrex.minimed.fota.data.repository.device.DeviceRepository;
import com.pririrex.minimed.fota.data.repository.device.DeviceRepositoryImpl;
import com.pririrex.minimed.fota.data.repository.events.EventStoreFactory;
import com.pririrex.minimed.fota.data.repository.diagnostics.DiagnosticsRepository;
import com.pririrex.minimed.fota.data.repository.diagnostics.DiagnosticsRepositoryImpl;
import com.pririrex.minimed.fota.data.repository.diagnostics.DiagnosticsRepositoryImplFactory;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepositoryFactory;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepositoryImpl;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepositoryFactory;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepositoryImpl;
import com.pririrex.minimed.fota.data.repository.security.BehaviorConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.BehaviorConfigurationStatusStoreFactory;
import com.pririrex.minimed.fota.data.repository.security.BehaviorSecurityStateRepository;
import com.pririrex.minimed.fota.data.repository.security.BehaviorSecurityStateRepositoryFactory;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.repository.identity.IdentityRepositoryFactory;
import com.pririrex.minimed.fota.data.repository.state.StateRepository;
import com.pririrex.minimed.fota.data.repository.state.StateRepositoryImpl;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.data.timer.TimerManagerImpl;
import com.pririrex.minimed.fota.data.timer.TimerManagerImplFactory;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoFactory;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.CryptoSupport;
import com.pririrex.minimed.fota.data.utilities.DatabaseKeyStore;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.PlatformInfo;
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager;
import com.pririrex.minimed.fota.data.utilities.SupportFactory;
import com.pririrex.minimed.fota.data.utilities.crypto.CryptoUtils;
import com.pririrex.minimed.fota.data.utilities.crypto.ThrowableMapperFactory;
import com.pririrex.minimed.fota.data.utilities.signature.CertificateParser;
import com.pririrex.minimed.fota.data.utilities.signature.CertificateParserFactory;
import com.pririrex.minimed.fota.data.utilities.signature.DatabasePassphrase;
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider;
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProviderFactory;
import com.pririrex.securerepositories.SecureRepository;
import com.pririrex.securerepositories.SecureStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Base64;

import javax.inject.Provider;

/**
 * Dagger-style component that builds the whole object graph once, at construction, and hands
 * objects out through the AppComponent accessors. Bindings wrapped in DoubleCheck are created
 * lazily on the first get() and then reused for the life of this component instance. Bindings left
 * as plain factories create a new object on every get(). Each call to build() yields a separate
 * graph with its own singletons, so two components never share state.
 */
public final class FotaComponent implements AppComponent {
  private final Context context;
  private final AndroidModule androidModule;
  private final NotificationChannelProvider notificationChannelProvider;
  private final NotificationSettings notificationSettings;
  private final AppParameters appParameters;

  private final FotaComponent fotaComponent = this;

  private Provider<Context> contextProvider;
  private Provider<Base64.Decoder> base64DecoderProvider;
  private Provider<KeyFactory> keyFactoryProvider;
  private Provider<CryptoSupport> cryptoSupportProvider;
  private Provider<SecureStorage> secureStorageProvider;
  private Provider<SecureRepository> secureRepositoryProvider;
  private Provider<DatabaseKeyStore> databaseKeyStoreProvider;
  private Provider<DatabasePassphrase> databasePassphraseProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<RepositoryDao> repositoryDaoProvider;
  private Provider<Gson> gsonProvider;
  private Provider<StateRepositoryImpl> stateRepositoryImplProvider;
  private Provider<StateRepository> stateRepositoryProvider;
  private Provider<EulaRepositoryImpl> eulaRepositoryImplProvider;
  private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;
  private Provider<IfuRepositoryImpl> ifuRepositoryImplProvider;
  private Provider<IfuRepository> ifuRepositoryProvider;
  private Provider<BehaviorSecurityStateRepository> securityStateRepositoryProvider;
  private Provider<BehaviorConfigurationStatusStore> configurationStatusStoreProvider;
  private Provider<CertificateParser> certificateParserProvider;
  private Provider<AppParameters> appParametersProvider;
  private Provider<HttpClient> httpClientProvider;
  private Provider<UserTransformer> userTransformerProvider;
  private Provider<AuthenticationService> authenticationServiceProvider;
  private Provider<Authenticator> authenticatorProvider;
  private Provider<CareLinkEntryPoint> careLinkEntryPointProvider;
  private Provider<AndroidEnvironmentInfoProvider> androidEnvironmentInfoProvider;
  private Provider<EndpointResolver> endpointResolverProvider;
  private Provider<SessionStore> sessionStoreProvider;
  private Provider<EnvironmentInfoProvider> environmentInfoProvider;
  private Provider<HeaderTransformer> headerTransformerProvider;
  private Provider<LocaleTransformer> localeTransformerProvider;
  private Provider<RequestInterceptor> requestInterceptorProvider;
  private Provider<ServiceBuilder> serviceBuilderProvider;
  private Provider<ErrorTransformer> errorTransformerProvider;
  private Provider<ResponseHandler> responseHandlerProvider;
  private Provider<BodyTextTransformer> bodyTextTransformerProvider;
  private Provider<SecurityTransformer> securityTransformerProvider;
  private Provider<EulaTransformer> eulaTransformerProvider;
  private Provider<SignatureDigestProvider> signatureDigestProvider;
  private Provider<DiscoveryTransformer> discoveryTransformerProvider;
  private Provider<PackageTransformer> packageTransformerProvider;
  private Provider<DeviceTransformer> deviceTransformerProvider;
  private Provider<ConfigurationTransformer> configurationTransformerProvider;
  private Provider<VersionTransformer> versionTransformerProvider;
  private Provider<MetadataTransformer> metadataTransformerProvider;
  private Provider<NotificationTransformer> notificationTransformerProvider;
  private Provider<IfuTransformer> ifuTransformerProvider;
  private Provider<PublicApiImpl> publicApiImplProvider;
  private Provider<PublicApi> publicApiProvider;
  private Provider<RequestTransformer> requestTransformerProvider;
  private Provider<ReportTransformer> reportTransformerProvider;
  private Provider<UpdateStatusTransformer> updateStatusTransformerProvider;
  private Provider<ProtectedApiImpl> protectedApiImplProvider;
  private Provider<ProtectedApi> protectedApiProvider;
  private Provider<CryptoUtils> cryptoUtilsProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<NotificationSettings> notificationSettingsProvider;
  private Provider<NotificationContentProvider> notificationContentProvider;
  private Provider<b_2> playServicesProvider;
  private Provider<AppNotificationManagerImpl> appNotificationManagerImplProvider;
  private Provider<AppNotificationManager> appNotificationManagerProvider;
  private Provider<AnalyticsClient> analyticsClientProvider;
  private Provider<AppAnalyticsImpl> appAnalyticsImplProvider;
  private Provider<AppAnalytics> appAnalyticsProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<AppLogs> appLogsProvider;
  private Provider<DiagnosticLogsManagerImpl> diagnosticLogsManagerImplProvider;
  private Provider<DiagnosticLogsManager> diagnosticLogsManagerProvider;
  private Provider<DiagnosticsRepositoryImpl> diagnosticsRepositoryImplProvider;
  private Provider<DiagnosticsRepository> diagnosticsRepositoryProvider;
  private Provider<DaoProvider> daoProvider;
  private Provider<InternalFileCleaner> internalFileCleanerProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ConnectivityMonitorImpl> connectivityMonitorImplProvider;
  private Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private Provider<MobileSecurityCheck> mobileSecurityCheckProvider;
  private Provider<MiniMedMobileCheckImpl> miniMedMobileCheckImplProvider;
  private Provider<MiniMedMobileCheck> miniMedMobileCheckProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<TimerManagerImpl> timerManagerImplProvider;
  private Provider<TimerManager> timerManagerProvider;

  /**
   * The fields set here back the accessors that are not provider-based: getContext,
   * getAppParameters, getPackageManager, getPlatformInfo, keyguardManager and
   * getNotificationContentProvider. They are assigned before the graph is wired.
   */
  private FotaComponent(
      ManagerModule managerModuleParam,
      DatabaseModule databaseModuleParam,
      CoreModule coreModuleParam,
      AndroidModule androidModuleParam,
      AnalyticsModule analyticsModuleParam,
      DiagnosticsModule diagnosticsModuleParam,
      SecureRepositoryModule secureRepositoryModuleParam,
      Context contextParam,
      AppParameters appParametersParam,
      NotificationSettings notificationSettingsParam,
      NotificationChannelProvider notificationChannelProviderParam,
      NotificationContentProvider notificationContentProviderParam) {
    this.context = contextParam;
    this.androidModule = androidModuleParam;
    this.notificationChannelProvider = notificationChannelProviderParam;
    this.notificationSettings = notificationSettingsParam;
    this.appParameters = appParametersParam;
    wireGraph(
        managerModuleParam,
        databaseModuleParam,
        coreModuleParam,
        androidModuleParam,
        analyticsModuleParam,
        diagnosticsModuleParam,
        secureRepositoryModuleParam,
        contextParam,
        appParametersParam,
        notificationSettingsParam,
        notificationChannelProviderParam,
        notificationContentProviderParam);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Creates every provider of the graph; scoped bindings are wrapped in DoubleCheck.
  private void wireGraph(
      final ManagerModule managerModuleParam,
      final DatabaseModule databaseModuleParam,
      final CoreModule coreModuleParam,
      final AndroidModule androidModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final DiagnosticsModule diagnosticsModuleParam,
      final SecureRepositoryModule secureRepositoryModuleParam,
      final Context contextParam,
      final AppParameters appParametersParam,
      final NotificationSettings notificationSettingsParam,
      final NotificationChannelProvider notificationChannelProviderParam,
      final NotificationContentProvider notificationContentProviderParam) {
    // Every factory receives the Provider fields as they are at the moment it is created. A field
    // read here before it has been assigned is still null, so each provider must be assigned above
    // every line that passes it on. Moving a line up past its dependencies wires a null provider,
    // which only fails later, when get() is called.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.base64DecoderProvider = DoubleCheck.provider(Base64DecoderFactory.create(coreModuleParam));
    this.keyFactoryProvider = DoubleCheck.provider(KeyFactoryFactory.create(coreModuleParam, this.base64DecoderProvider));
    this.cryptoSupportProvider = DoubleCheck.provider(SupportFactory.create());
    // SecureStorage and SecureRepository are unscoped, so a new pair is built per get(). The only
    // consumer is the scoped DatabaseKeyStore below, so in practice they are built once, the first
    // time the key store is needed.
    this.secureStorageProvider = SecureStorageFactory.create(secureRepositoryModuleParam, this.contextProvider);
    this.secureRepositoryProvider = SecureRepositoryFactory.create(secureRepositoryModuleParam, this.secureStorageProvider);
    // First use of the database runs the whole chain from here up: AppDatabase needs the
    // passphrase, the passphrase needs this key store, and the key store needs the key factory,
    // crypto support and secure repository. Any failure in that chain surfaces on the first get()
    // of the database, DAO or DaoProvider, not when the component is built.
    this.databaseKeyStoreProvider = DoubleCheck.provider(UtilitiesFactory.create(databaseModuleParam, this.keyFactoryProvider, this.cryptoSupportProvider, this.secureRepositoryProvider));
    this.databasePassphraseProvider = DoubleCheck.provider(
        HelperFactory.create(databaseModuleParam, this.databaseKeyStoreProvider));
    this.appDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModuleParam, this.contextProvider,
        this.databasePassphraseProvider));
    this.repositoryDaoProvider = DoubleCheck.provider(RepositoryDaoFactory.create(databaseModuleParam, this.appDatabaseProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(coreModuleParam));
    // The Impl factory is unscoped, so each get() on it builds a new StateRepositoryImpl. Only the
    // DoubleCheck wrapper on the next line makes the StateRepository a single shared instance.
    // Endpoint resolution, the session store and the MiniMedMobile check all take the wrapped
    // provider and therefore see the same repository; passing stateRepositoryImplProvider instead
    // would give each of them a private copy.
    this.stateRepositoryImplProvider = IdentityRepositoryFactory.create(this.repositoryDaoProvider, this.gsonProvider);
    this.stateRepositoryProvider = DoubleCheck.provider(this.stateRepositoryImplProvider);
    this.eulaRepositoryImplProvider = DoubleCheck.provider(EulaRepositoryFactory.create(this.contextProvider));
    this.deviceRepositoryImplProvider = DoubleCheck.provider(EventStoreFactory.create());
    // The Impl factory is unscoped and is wrapped in DoubleCheck on the next line, so
    // getIfuRepository() always returns the same instance.
    this.ifuRepositoryImplProvider = IfuRepositoryFactory.create(this.contextProvider);
    this.ifuRepositoryProvider = DoubleCheck.provider(this.ifuRepositoryImplProvider);
    this.securityStateRepositoryProvider = DoubleCheck.provider(BehaviorSecurityStateRepositoryFactory.create());
    this.configurationStatusStoreProvider = DoubleCheck.provider(BehaviorConfigurationStatusStoreFactory.create());
    this.certificateParserProvider = DoubleCheck.provider(CertificateParserFactory.create(this.cryptoSupportProvider));
    this.appParametersProvider = InstanceFactory.create(appParametersParam);
    this.httpClientProvider = DoubleCheck.provider(MasInitializerFactory.create(coreModuleParam, this.contextProvider,
        this.certificateParserProvider, this.appParametersProvider));
    this.userTransformerProvider = DoubleCheck.provider(UserTransformerFactory.create(this.gsonProvider));
    // Unscoped, but consumed only by the scoped authenticator, so one AuthenticationService exists
    // per authenticator.
    this.authenticationServiceProvider = AuthenticationServiceFactory.create(this.contextProvider, this.userTransformerProvider);
    this.authenticatorProvider = DoubleCheck.provider(AuthenticatorFactory.create(coreModuleParam, this.authenticationServiceProvider,
        TokenParserFactory.create()));
    this.careLinkEntryPointProvider = DoubleCheck.provider(CareLinkEntryPointFactory.create(coreModuleParam, this.appParametersProvider));
    // Unscoped. It is passed both to the endpoint resolver and to the environment info provider,
    // so each of those two singletons receives its own AndroidEnvironmentInfoProvider instance.
    this.androidEnvironmentInfoProvider = AndroidEnvironmentInfoFactory.create(this.contextProvider, this.appParametersProvider);
    this.endpointResolverProvider = DoubleCheck.provider(EndpointResolverFactory.create(this.careLinkEntryPointProvider, this.stateRepositoryProvider, this.androidEnvironmentInfoProvider));
    this.sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(this.stateRepositoryProvider));
    this.environmentInfoProvider = DoubleCheck.provider(EnvironmentInfoFactory.create(managerModuleParam, this.androidEnvironmentInfoProvider));
    // Header and locale transformers and the request interceptor are unscoped. The scoped service
    // builder captures one set of them when it is first created. diagnosticsRepositoryImpl also
    // takes headerTransformerProvider and gets its own separate instance.
    this.headerTransformerProvider =
        HeaderTransformerFactory.create(this.environmentInfoProvider);
    this.localeTransformerProvider = LocaleTransformerFactory.create(this.environmentInfoProvider);
    this.requestInterceptorProvider = RequestInterceptorFactory.create(this.gsonProvider, this.headerTransformerProvider, this.localeTransformerProvider);
    this.serviceBuilderProvider = DoubleCheck.provider(ServiceBuilderFactory.create(this.endpointResolverProvider, this.sessionStoreProvider, this.requestInterceptorProvider));
    this.errorTransformerProvider = DoubleCheck.provider(
        ErrorTransformerFactory.create());
    this.responseHandlerProvider = DoubleCheck.provider(ResponseHandlerFactory.create(this.errorTransformerProvider));
    this.bodyTextTransformerProvider = DoubleCheck.provider(BodyTextTransformerFactory.create());
    this.securityTransformerProvider = DoubleCheck.provider(SecurityTransformerFactory.create(this.gsonProvider));
    this.eulaTransformerProvider = DoubleCheck.provider(
        EulaTransformerFactory.create(this.gsonProvider));
    this.signatureDigestProvider = DoubleCheck.provider(SignatureDigestProviderFactory.create());
    // The discovery and metadata validators share the same scoped CryptoSupport, KeyFactory and
    // SignatureDigestProvider instances, together with the same AppParameters. They differ only in
    // the module method that builds them.
    this.discoveryTransformerProvider = DoubleCheck.provider(
        DiscoverySignatureValidationFactory.create(coreModuleParam, this.cryptoSupportProvider, this.keyFactoryProvider, this.signatureDigestProvider, this.appParametersProvider));
    this.packageTransformerProvider = DoubleCheck.provider(
        PackageTransformerFactory.create());
    this.deviceTransformerProvider = DoubleCheck.provider(
        DeviceTransformerFactory.create(this.gsonProvider));
    this.configurationTransformerProvider = DoubleCheck.provider(
        ConfigurationTransformerFactory.create(this.gsonProvider));
    this.versionTransformerProvider = DoubleCheck.provider(
        VersionTransformerFactory.create());
    this.metadataTransformerProvider = DoubleCheck.provider(MetadataSignatureValidationFactory.create(coreModuleParam, this.cryptoSupportProvider, this.keyFactoryProvider, this.signatureDigestProvider, this.appParametersProvider));
    this.notificationTransformerProvider = DoubleCheck.provider(NotificationTransformerFactory.create(this.gsonProvider));
    this.ifuTransformerProvider = DoubleCheck.provider(IfuTransformerFactory.create(this.gsonProvider));
    // Unscoped. Only the scoped publicApiProvider below keeps a single result. The empty-response
    // transformer is created inline and not stored, so each PublicApiImpl built here receives a
    // fresh one.
    this.publicApiImplProvider =
        PublicApiImplFactory.create(this.serviceBuilderProvider, this.responseHandlerProvider, this.bodyTextTransformerProvider, this.securityTransformerProvider,
            EmptyResponseTransformerFactory.create(),
            this.eulaTransformerProvider, this.discoveryTransformerProvider, this.packageTransformerProvider, this.deviceTransformerProvider, this.configurationTransformerProvider, this.versionTransformerProvider, this.metadataTransformerProvider, this.notificationTransformerProvider, this.ifuTransformerProvider);
    // CoreModule produces the PublicApi from the Impl provider. Callers get the module's result,
    // which is not necessarily the PublicApiImpl instance itself.
    this.publicApiProvider = DoubleCheck.provider(ConfigurationApiFactory.create(coreModuleParam, this.publicApiImplProvider));
    this.requestTransformerProvider = DoubleCheck.provider(
        RequestTransformerFactory.create());
    this.reportTransformerProvider = DoubleCheck.provider(
        ReportTransformerFactory.create(this.gsonProvider));
    // Unscoped, unlike the other protected-API transformers. One instance is fixed into each
    // ProtectedApiImpl at the time it is built.
    this.updateStatusTransformerProvider =
        UpdateStatusTransformerFactory.create(this.gsonProvider);
    this.protectedApiImplProvider =
        ProtectedApiImplFactory.create(this.serviceBuilderProvider, this.responseHandlerProvider, this.requestTransformerProvider, this.reportTransformerProvider, this.updateStatusTransformerProvider, this.bodyTextTransformerProvider);
    // Both the real implementation and a stub are passed to CoreModule, which decides what
    // getProtectedApi() returns. The result is cached, so that choice is made once per component.
    this.protectedApiProvider = DoubleCheck.provider(ProtectedApiFactory.create(coreModuleParam, this.protectedApiImplProvider,
        ProtectedApiStubFactory.create()));
    this.cryptoUtilsProvider =
        DoubleCheck.provider(ThrowableMapperFactory.create());
    // NotificationManager and the play-services binding are unscoped. The scoped
    // AppNotificationManager below captures one of each the first time it is built.
    this.notificationManagerProvider = NotificationManagerFactory.create(androidModuleParam, this.contextProvider);
    this.notificationSettingsProvider = InstanceFactory.create(notificationSettingsParam);
    this.notificationContentProvider = InstanceFactory.create(notificationContentProviderParam);
    this.playServicesProvider = GoogleApiClientFactory.create(androidModuleParam);
    this.appNotificationManagerImplProvider =
        AppNotificationManagerImplFactory.create(this.contextProvider, this.notificationManagerProvider, this.notificationSettingsProvider, this.notificationContentProvider, this.playServicesProvider);
    this.appNotificationManagerProvider = DoubleCheck.provider(this.appNotificationManagerImplProvider);
    this.analyticsClientProvider = DoubleCheck.provider(AnalyticsClientFactory.create(analyticsModuleParam, this.contextProvider));
    this.appAnalyticsImplProvider =
        AppAnalyticsImplFactory
            .create(this.analyticsClientProvider, this.gsonProvider,
                this.appParametersProvider);
    // AnalyticsModule turns the Impl into the AppAnalytics that callers get. The Impl provider
    // itself is unscoped.
    this.appAnalyticsProvider = DoubleCheck.provider(
        AppAnalyticsFactory.create(analyticsModuleParam, this.appAnalyticsImplProvider));
    // Separate from AppAnalytics above: getAnalytics() and getAppAnalytics() return objects from
    // different factories.
    this.analyticsProvider = DoubleCheck.provider(
        AnalyticsFactory.create(this.gsonProvider, this.contextProvider));
    this.appLogsProvider = DoubleCheck.provider(AppLogsFactory.create(diagnosticsModuleParam));
    this.diagnosticLogsManagerImplProvider =
        DiagnosticLogsManagerImplFactory.create(this.appLogsProvider, this.appParametersProvider);
    // DiagnosticsModule wraps the unscoped Impl. Callers see only the cached result of the module.
    this.diagnosticLogsManagerProvider = DoubleCheck.provider(
        DiagnosticLogsManagerFactory.create(diagnosticsModuleParam, this.diagnosticLogsManagerImplProvider));
    this.diagnosticsRepositoryImplProvider =
        DiagnosticsRepositoryImplFactory.create(this.contextProvider, this.headerTransformerProvider, this.gsonProvider);
    this.diagnosticsRepositoryProvider = DoubleCheck.provider(
        RepositoryProviderFactory.create(diagnosticsModuleParam, this.diagnosticsRepositoryImplProvider));
    // Uses the same scoped appDatabaseProvider as repositoryDaoProvider, so the DaoProvider and
    // the state repository work on one database instance.
    this.daoProvider = DoubleCheck.provider(DaoProviderFactory.create(databaseModuleParam, this.appDatabaseProvider, this.appParametersProvider));
    this.internalFileCleanerProvider = DoubleCheck.provider(InternalFileCleanerFactory.create(managerModuleParam, this.contextProvider));
    this.connectivityManagerProvider = ConnectivityManagerFactory.create(androidModuleParam, this.contextProvider);
    this.connectivityMonitorImplProvider = ConnectivityMonitorImplFactory.create(this.connectivityManagerProvider);
    this.connectivityMonitorProvider = DoubleCheck.provider(ConnectivityMonitorFactory.create(managerModuleParam, this.connectivityMonitorImplProvider));
    // The checker comes from a fresh factory passed inline. Caching happens only on the
    // ManagerModule result.
    this.mobileSecurityCheckProvider = DoubleCheck.provider(PeriodicSecurityCheckFactory.create(managerModuleParam, MobileSecurityCheckerFactory.create()));
    this.miniMedMobileCheckImplProvider = MiniMedMobileCheckImplFactory.create(this.stateRepositoryProvider);
    this.miniMedMobileCheckProvider = DoubleCheck.provider(PeriodicCheckStoreFactory.create(managerModuleParam, this.miniMedMobileCheckImplProvider));
    this.alarmManagerProvider = AlarmManagerFactory.create(androidModuleParam, this.contextProvider);
    // The AlarmManager provider is unscoped, but the TimerManager built from it is cached, so the
    // timer keeps the one AlarmManager it was given.
    this.timerManagerImplProvider = TimerManagerImplFactory.create(this.contextProvider, this.alarmManagerProvider);
    this.timerManagerProvider = DoubleCheck.provider(TimerManagerFactory.create(managerModuleParam, this.timerManagerImplProvider));
  }

  @Override
  public Authenticator getAuthenticator() {
    return this.authenticatorProvider.get();
  }

  @Override
  public PublicApi getPublicApi() {
    return this.publicApiProvider.get();
  }

  @Override
  public ProtectedApi getProtectedApi() {
    return this.protectedApiProvider.get();
  }

  @Override
  public CareLinkEntryPoint getCareLinkEntryPoint() {
    return this.careLinkEntryPointProvider.get();
  }

  @Override
  public Context getContext() {
    // This is the same instance that contextProvider wraps, because InstanceFactory holds the
    // object passed in.
    return this.context;
  }

  @Override
  public PackageManager getPackageManager() {
    // Not cached. The module is asked again on every call.
    return PackageManagerFactory.providePackageManager(this.androidModule, this.context);
  }

  @Override
  public CryptoUtils getCryptoUtils() {
    return this.cryptoUtilsProvider.get();
  }

  /**
   * Returns the NotificationChannelProvider given to setNotificationChannelProvider. The
   * NotificationContentProvider is only reachable through the graph, by way of the notification
   * manager.
   */
  @Override
  public NotificationChannelProvider getNotificationContentProvider() {
    return this.notificationChannelProvider;
  }

  @Override
  public AppNotificationManager getNotificationManager() {
    return this.appNotificationManagerProvider.get();
  }

  @Override
  public AppAnalytics getAppAnalytics() {
    return this.appAnalyticsProvider.get();
  }

  @Override
  public Analytics getAnalytics() {
    return this.analyticsProvider.get();
  }

  @Override
  public DiagnosticLogsManager getDiagnosticLogsManager() {
    return this.diagnosticLogsManagerProvider.get();
  }

  @Override
  public DiagnosticsRepository getDiagnosticsRepository() {
    return this.diagnosticsRepositoryProvider.get();
  }

  @Override
  public PlatformInfo getPlatformInfo() {
    // A new PlatformInfo on every call, and it looks up the KeyguardManager again each time.
    // Nothing is shared between calls.
    return new PlatformInfo(context, keyguardManager(), appParameters);
  }

  @Override
  public EnvironmentInfoProvider getLocalization() {
    return this.environmentInfoProvider.get();
  }

  @Override
  public AppParameters getAppParameters() {
    return this.appParameters;
  }

  @Override
  public DaoProvider getDatabase() {
    return this.daoProvider.get();
  }

  @Override
  public InternalFileCleaner getInternalFileCleaner() {
    return internalFileCleanerProvider.get();
  }

  @Override
  public ConnectivityMonitor getConnectivityMonitor() {
    return connectivityMonitorProvider.get();
  }

  @Override
  public MobileSecurityCheck getMobileSecurityCheck() {
    return mobileSecurityCheckProvider.get();
  }

  @Override
  public MiniMedMobileCheck getMiniMedMobileCheck() {
    return miniMedMobileCheckProvider.get();
  }

  @Override
  public SecurityProviderManager getSecurityProviderManager() {
    // A new instance per call. Any state it keeps is not shared across callers.
    return new SecurityProviderManager(context);
  }

  @Override
  public TimerManager getEventBus() { return timerManagerProvider.get();
  }

  /**
   * Public but not an AppComponent accessor. It asks the module on every call.
   */
  public KeyguardManager keyguardManager() {
    return KeyguardManagerFactory.provideKeyguardManager(this.androidModule, this.context);
  }

  @Override
  public StateRepository getStateRepository() {
    return stateRepositoryProvider.get();
  }

  @Override
  public EulaRepository getEulaRepository() {
    // Returns the cached EulaRepositoryImpl directly. The binding has no separate interface-level
    // wrapper.
    return this.eulaRepositoryImplProvider.get();
  }

  @Override
  public DeviceRepository getDeviceRepository() {
    // The scoped factory is EventStoreFactory, and what it yields is returned as the
    // DeviceRepository.
    return this.deviceRepositoryImplProvider.get();
  }

  @Override
  public IfuRepository getIfuRepository() {
    return this.ifuRepositoryProvider.get();
  }

  @Override
  public SecurityStateRepository getSecurityRepository() {
    return this.securityStateRepositoryProvider.get();
  }

  @Override
  public ConfigurationStatusStore getSecurityStorageRepository() {
    return configurationStatusStoreProvider.get();
  }

  @Override
  public HttpClient getHttpClient() {
    return this.httpClientProvider.get();
  }

  /**
   * Collects the five bound instances. All five are required, and build() rejects a missing one.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private AppParameters appParameters;

    private NotificationSettings notificationSettings;

    private NotificationChannelProvider notificationChannelProvider;

    private NotificationContentProvider notificationContentProvider;

    @Override
    public Builder setContext(Context context) {
      // Each setter rejects null immediately with a NullPointerException, so an unset value and an
      // explicit null fail differently: the first at build(), the second here. A later call to the
      // same setter replaces the earlier value.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder setNotificationContentProvider(NotificationContentProvider notificationContentProvider) {
      this.notificationContentProvider = Preconditions.checkNotNull(notificationContentProvider);
      return this;
    }

    @Override
    public Builder setNotificationChannelProvider(NotificationChannelProvider notificationChannelProvider) {
      this.notificationChannelProvider = Preconditions.checkNotNull(notificationChannelProvider);
      return this;
    }

    @Override
    public Builder setNotificationProvider(NotificationSettings notificationSettings) {
      this.notificationSettings = Preconditions.checkNotNull(notificationSettings);
      return this;
    }

    @Override
    public Builder setAppParameters(AppParameters appParameters) {
      this.appParameters = Preconditions.checkNotNull(appParameters);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the first missing type. The checks run in this order,
      // so with several values missing only the context is reported first.
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.appParameters, AppParameters.class);
      Preconditions.checkBuilderRequirement(this.notificationSettings, NotificationSettings.class);
      Preconditions.checkBuilderRequirement(this.notificationChannelProvider, NotificationChannelProvider.class);
      Preconditions.checkBuilderRequirement(this.notificationContentProvider, NotificationContentProvider.class);
      // Modules are created fresh on each build(), and none can be supplied from outside. Every
      // component therefore uses its own default module instances.
      return new FotaComponent(
          new ManagerModule(),
          new DatabaseModule(),
          new CoreModule(),
          new AndroidModule(),
          new AnalyticsModule(),
          new DiagnosticsModule(),
          new SecureRepositoryModule(),
          this.context,
          this.appParameters,
          this.notificationSettings,
          this.notificationChannelProvider,
          this.notificationContentProvider
      );
    }
  }
}
