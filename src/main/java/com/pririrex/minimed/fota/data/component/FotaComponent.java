/*
 * Assembles the app's object graph by hand, in the style of Dagger generated code, and serves it
 * through the AppComponent getters. The nested Builder collects five required inputs, creates
 * fresh module instances and passes everything to the private constructor. The constructor stores
 * four values for direct use and calls wireGraph, which creates every Provider field in dependency
 * order, each later provider taking earlier fields as arguments. Scoped providers are wrapped in
 * DoubleCheck, so the first get() builds the object and later calls return that same object. Most
 * getters just call get() on one provider, so most objects are built lazily on first request,
 * while a few getters build a new object on every call.
 */
package com.pririrex.minimed.fota.data.component;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.pririrex.appanalytics.core.UploadingSettings;
import com.pririrex.applogs.api.AppLogs;
import com.pririrex.minimed.common.crypto.factory.CertificateParser;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;
import com.pririrex.minimed.fota.data.analytics.AnalyticsFactory;
import com.pririrex.minimed.fota.data.analytics.ScreenAnalyticsRegistry;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsRepositoryImpl;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsUploader;
import com.pririrex.minimed.fota.data.backend.BackendApiFactory;
import com.pririrex.minimed.fota.data.backend.BackendBundleFactory;
import com.pririrex.minimed.fota.data.backend.CareLinkSessionFactory;
import com.pririrex.minimed.fota.data.backend.ConfigurationApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApi;
import com.pririrex.minimed.fota.data.backend.ProtectedApiEndpointBuilder;
import com.pririrex.minimed.fota.data.backend.ProtectedApiImpl;
import com.pririrex.minimed.fota.data.backend.PublicApiEndpointBuilder;
import com.pririrex.minimed.fota.data.backend.PublicApiImpl;
import com.pririrex.minimed.fota.data.backend.RepositoryBackendFactory;
import com.pririrex.minimed.fota.data.backend.ServiceProviderFactory;
import com.pririrex.minimed.fota.data.backend.mas.BackendContextFactory;
import com.pririrex.minimed.fota.data.backend.mas.GsonBackendFactory;
import com.pririrex.minimed.fota.data.backend.mas.HandlerFactory;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticator;
import com.pririrex.minimed.fota.data.backend.mas.MasAuthenticatorImpl;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestBodyFactory;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestExecutor;
import com.pririrex.minimed.fota.data.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.data.backend.mas.ProviderFactory;
import com.pririrex.minimed.fota.data.backend.mas.TransformerFactory;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.backend.transformer.ApiResponseTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.AppAnalyticsTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.ConfigTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ConsentTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.DefaultTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.DiagnosticLogTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoverySignatureValidationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.DiscoveryTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ErrorMapperFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ErrorResponseTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.LinkTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ListTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.MetadataSignatureValidationTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.MetadataTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ProfileTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.ResultTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.SessionTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.SettingsTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.TokenTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.UserTransformer;
import com.pririrex.minimed.fota.data.backend.transformer.UtilitiesListTransformerFactory;
import com.pririrex.minimed.fota.data.backend.transformer.UtilitiesTransformerFactory;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGenerator;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.PeriodicSecurityCheckEventGeneratorFactory;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityCheckerFactory;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitorImpl;
import com.pririrex.minimed.fota.data.di.module.AlarmManagerFactory;
import com.pririrex.minimed.fota.data.di.module.AnalyticsClientFactory;
import com.pririrex.minimed.fota.data.di.module.AnalyticsModule;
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
import com.pririrex.minimed.fota.data.di.module.DataRepositoryFactory;
import com.pririrex.minimed.fota.data.di.module.DatabaseFactory;
import com.pririrex.minimed.fota.data.di.module.DatabaseModule;
import com.pririrex.minimed.fota.data.di.module.DiagnosticLogsManagerFactory;
import com.pririrex.minimed.fota.data.di.module.DiagnosticsModule;
import com.pririrex.minimed.fota.data.di.module.DiscoverySignatureValidationTransformerFactory;
import com.pririrex.minimed.fota.data.di.module.EnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.di.module.GoogleApiClientFactory;
import com.pririrex.minimed.fota.data.di.module.GsonFactory;
import com.pririrex.minimed.fota.data.di.module.HelperFactory;
import com.pririrex.minimed.fota.data.di.module.InternalFileCleanerFactory;
import com.pririrex.minimed.fota.data.di.module.KeyFactoryFactory;
import com.pririrex.minimed.fota.data.di.module.KeyguardManagerFactory;
import com.pririrex.minimed.fota.data.di.module.ManagerModule;
import com.pririrex.minimed.fota.data.di.module.MasInitializerFactory;
import com.pririrex.minimed.fota.data.di.module.MetadataSignatureValidationTransformerFactory;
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
import com.pririrex.minimed.fota.data.di.module.SystemServicesModule;
import com.pririrex.minimed.fota.data.di.module.UtilitiesFactory;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLoggerFactory;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManagerImpl;
import com.pririrex.minimed.fota.data.minimedmobile.IdentityPeriodicCheckStore;
import com.pririrex.minimed.fota.data.minimedmobile.MinimedMobileClientFactory;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.notification.NotificationBuilder;
import com.pririrex.minimed.fota.data.notification.NotificationChannelProvider;
import com.pririrex.minimed.fota.data.notification.NotificationContentProvider;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.notification.NotificationPublisherFactory;
import com.pririrex.minimed.fota.data.repository.backend.BackendDataStoreFactory;
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsExporter;
import com.pririrex.minimed.fota.data.repository.backend.DiagnosticLogsFileExporter;
import com.pririrex.minimed.fota.data.repository.db.AppDatabase;
import com.pririrex.minimed.fota.data.repository.db.DatabaseIntegrityChecker;
import com.pririrex.minimed.fota.data.repository.db.identity.IdentityRecordDao;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.eula.InternalEulaRepository;
import com.pririrex.minimed.fota.data.repository.events.AppForegroundStateRepository;
import com.pririrex.minimed.fota.data.repository.events.EventStoreFactory;
import com.pririrex.minimed.fota.data.repository.identity.IdentityRepository;
import com.pririrex.minimed.fota.data.repository.identity.IdentityRepositoryFactory;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.repository.ifu.InternalIfuRepository;
import com.pririrex.minimed.fota.data.repository.security.BehaviorConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.BehaviorSecurityStateRepository;
import com.pririrex.minimed.fota.data.repository.security.ConfigurationStatusStore;
import com.pririrex.minimed.fota.data.repository.security.SecurityStateRepository;
import com.pririrex.minimed.fota.data.timer.AlarmSchedulerFactory;
import com.pririrex.minimed.fota.data.timer.SystemTimerManager;
import com.pririrex.minimed.fota.data.timer.TimerManager;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.Base64Encoder;
import com.pririrex.minimed.fota.data.utilities.DatabaseKeyProvider;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.data.utilities.MobileSecurityConfigsProvider;
import com.pririrex.minimed.fota.data.utilities.SecurityProviderManager;
import com.pririrex.minimed.fota.data.utilities.error.BaseThrowableMapper;
import com.pririrex.minimed.fota.data.utilities.error.ThrowableMapper;
import com.pririrex.minimed.fota.data.utilities.signature.SignatureDigestProvider;
import com.pririrex.securerepositories.SecureRepositoryProvider;
import com.pririrex.securerepositories.SecureStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Base64;

import javax.inject.Provider;
import net.sqlcipher.database.SupportFactory;

/**
 * Each instance is an independent graph with its own DoubleCheck providers and its own module
 * instances, so two components built from two builders share no scoped objects.
 */
public final class FotaComponent implements AppComponent {
  /**
   * Held directly rather than read through a provider, because getContext, getPackageManager,
   * keyguardManager, getPlatformInfo and getSecurityProviderManager use it without any get() call.
   */
  private final Context context;
  /**
   * Kept so that the per-call lookups in getPackageManager and keyguardManager go through the same
   * module instance that wireGraph was given.
   */
  private final SystemServicesModule systemServicesModule;
  /**
   * Only stored here and returned by getNotificationContentProvider; wireGraph never receives it,
   * so no provider in the graph depends on it.
   */
  private final NotificationContentProvider notificationContentProvider;
  /**
   * The same object that wireGraph wraps in appParametersProvider, so getAppParameters and every
   * factory see one AppParameters instance.
   */
  private final AppParameters appParameters;

  /**
   * Every provider field below is assigned only in wireGraph, which runs once from the
   * constructor, and none is reassigned later, so any getter called on a built component finds its
   * provider already set.
   */
  private Provider<Context> contextProvider;
  private Provider<AppParameters> appParametersProvider;
  private Provider<Base64.Decoder> base64DecoderProvider;
  private Provider<KeyFactory> keyFactoryProvider;
  private Provider<Base64Encoder> base64EncoderProvider;
  private Provider<SecureRepositoryProvider> secureRepositoryProvider;
  private Provider<SecureStorage> secureStorageProvider;
  private Provider<DatabaseKeyProvider> databaseKeyProvider;
  private Provider<SupportFactory> supportFactoryProvider;
  private Provider<AppDatabase> appDatabaseProvider;
  private Provider<IdentityRecordDao> identityRecordDaoProvider;
  private Provider<Gson> gsonProvider;
  /**
   * Typed as IdentityRepository. getStateRepository returns it as RxDataAccess, and the same
   * cached instance also feeds both endpoint builders and the periodic check store implementation.
   */
  private Provider<IdentityRepository> stateRepositoryProvider;
  private Provider<EulaRepository> eulaRepositoryProvider;
  private Provider<AppForegroundStateRepository> deviceRepositoryProvider;
  private Provider<IfuRepository> ifuRepositoryProvider;
  private Provider<SecurityStateRepository> securityStateRepositoryProvider;
  private Provider<ConfigurationStatusStore> configurationStatusStoreProvider;
  private Provider<CertificateParser> certificateParserProvider;
  /**
   * Holds the MasInitializer that getHttpClient returns, built by CoreModule from the context, the
   * certificate parser and the app parameters.
   */
  private Provider<MasInitializer> httpClientProvider;
  private Provider<UserTransformer> userTransformerProvider;
  private Provider<MasAuthenticatorImpl> masAuthenticatorImplProvider;
  private Provider<MasAuthenticator> authenticatorProvider;
  private Provider<CareLinkEntryPoint> careLinkEntryPointProvider;
  private Provider<AndroidEnvironmentInfoProvider> androidEnvironmentInfoProvider;
  private Provider<EnvironmentInfoProvider> environmentInfoProvider;
  private Provider<PublicApiEndpointBuilder> publicApiEndpointBuilderProvider;
  private Provider<ProtectedApiEndpointBuilder> protectedApiEndpointBuilderProvider;
  private Provider<DiagnosticLogTransformer> diagnosticLogTransformerProvider;
  private Provider<AppAnalyticsTransformer> appAnalyticsTransformerProvider;
  private Provider<MasRequestBodyFactory> masRequestBodyFactoryProvider;
  private Provider<MasRequestFactory> masRequestFactoryProvider;
  private Provider<MasRequestExecutor> masRequestExecutorProvider;
  private Provider<SignatureDigestProvider> signatureDigestProvider;
  private Provider<DiscoverySignatureValidationTransformer> discoveryTransformerProvider;
  private Provider<MetadataSignatureValidationTransformer> metadataTransformerProvider;
  private Provider<PublicApiImpl> publicApiImplProvider;
  private Provider<ConfigurationApi> publicApiProvider;
  private Provider<ProtectedApiImpl> protectedApiImplProvider;
  private Provider<ProtectedApi> protectedApiProvider;
  /**
   * Holds the ThrowableMapper that getCryptoUtils returns, built as a BaseThrowableMapper.
   */
  private Provider<ThrowableMapper> cryptoUtilsProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<NotificationBuilder> notificationBuilderProvider;
  private Provider<NotificationChannelProvider> notificationChannelProvider;
  private Provider<GoogleApiAvailability> playServicesProvider;
  private Provider<NotificationPublisher> notificationPublisherProvider;
  private Provider<UploadingSettings> uploadingSettingsProvider;
  private Provider<AppAnalyticsRepositoryImpl> appAnalyticsRepositoryImplProvider;
  private Provider<AppAnalyticsUploader> appAnalyticsProvider;
  private Provider<ScreenAnalyticsRegistry> analyticsProvider;
  private Provider<AppLogs> appLogsProvider;
  private Provider<DiagnosticLogsManagerImpl> diagnosticLogsManagerImplProvider;
  private Provider<DiagnosticLogsManager> diagnosticLogsManagerProvider;
  private Provider<DiagnosticLogsFileExporter> diagnosticLogsFileExporterProvider;
  private Provider<DiagnosticLogsExporter> diagnosticsRepositoryProvider;
  private Provider<DatabaseIntegrityChecker> databaseIntegrityCheckerProvider;
  private Provider<InternalFileCleaner> internalFileCleanerProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ConnectivityMonitorImpl> connectivityMonitorImplProvider;
  private Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private Provider<PeriodicSecurityCheckEventGenerator> mobileSecurityCheckProvider;
  private Provider<IdentityPeriodicCheckStore> periodicCheckStoreImplProvider;
  private Provider<PeriodicCheckStore> miniMedMobileCheckProvider;
  private Provider<AlarmManager> alarmManagerProvider;
  private Provider<SystemTimerManager> systemTimerManagerProvider;
  private Provider<TimerManager> timerManagerProvider;

  /**
   * Private, so components come only from Builder.build, which has already rejected any unset
   * input. The fields are stored before wireGraph runs, but wireGraph works from the parameters,
   * not from these fields.
   */
  private FotaComponent(
      ManagerModule managerModuleParam,
      DatabaseModule databaseModuleParam,
      CoreModule coreModuleParam,
      SystemServicesModule systemServicesModuleParam,
      AnalyticsModule analyticsModuleParam,
      DiagnosticsModule diagnosticsModuleParam,
      SecureRepositoryModule secureRepositoryModuleParam,
      Context contextParam,
      AppParameters appParametersParam,
      NotificationBuilder notificationBuilderParam,
      NotificationChannelProvider notificationChannelProviderParam,
      NotificationContentProvider notificationContentProviderParam) {
    this.context = contextParam;
    this.systemServicesModule = systemServicesModuleParam;
    this.notificationContentProvider = notificationContentProviderParam;
    this.appParameters = appParametersParam;
    // The notification content provider is the one input left out of this call, which keeps it
    // outside the provider graph.
    wireGraph(
        managerModuleParam,
        databaseModuleParam,
        coreModuleParam,
        systemServicesModuleParam,
        analyticsModuleParam,
        diagnosticsModuleParam,
        secureRepositoryModuleParam,
        contextParam,
        appParametersParam,
        notificationBuilderParam,
        notificationChannelProviderParam);
  }

  /**
   * Callers set all five inputs on the returned builder and then call build(). A missing input is
   * reported by build(), not here.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Creates every provider of the graph; scoped bindings are wrapped in DoubleCheck.
  @SuppressWarnings("unchecked")
  private void wireGraph(
      final ManagerModule managerModuleParam,
      final DatabaseModule databaseModuleParam,
      final CoreModule coreModuleParam,
      final SystemServicesModule systemServicesModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final DiagnosticsModule diagnosticsModuleParam,
      final SecureRepositoryModule secureRepositoryModuleParam,
      final Context contextParam,
      final AppParameters appParametersParam,
      final NotificationBuilder notificationBuilderParam,
      final NotificationChannelProvider notificationChannelProviderParam) {
    // InstanceFactory wraps an object that already exists, so every get() returns it and no
    // DoubleCheck is needed. Statement order in this method matters: each factory call captures
    // provider fields as they stand at that moment, so a field must be assigned before a later
    // line passes it on, or that factory receives null in place of the provider.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.appParametersProvider = InstanceFactory.create(appParametersParam);
    // DoubleCheck memoizes: the first get() runs the module method and every later get() returns
    // that result. Its locking means concurrent first calls still produce a single instance.
    this.base64DecoderProvider = DoubleCheck.provider(Base64DecoderFactory.create(coreModuleParam));
    // Built from the scoped decoder, so the KeyFactory and the certificate parser below share one
    // Base64.Decoder.
    this.keyFactoryProvider = DoubleCheck.provider(KeyFactoryFactory.create(coreModuleParam, this.base64DecoderProvider));
    // Created eagerly while wiring, unlike most objects here; the key provider and both signature
    // validators all receive this one encoder.
    this.base64EncoderProvider = InstanceFactory.create(new Base64Encoder());
    // SecureStorage and its provider are unscoped, so a new pair is built per get(). The only
    // consumer is the scoped DatabaseKeyProvider below, so in practice they are built once, the
    // first time the key is needed.
    this.secureRepositoryProvider = SecureStorageFactory.create(secureRepositoryModuleParam, this.contextProvider);
    this.secureStorageProvider = SecureRepositoryFactory.create(secureRepositoryModuleParam, this.secureRepositoryProvider);
    // First use of the database runs the whole chain from here up: AppDatabase needs the
    // SQLCipher support factory, which needs the key, and the key provider needs the key factory,
    // the encoder and the secure storage. Any failure in that chain surfaces on the first get()
    // of the database, DAO or integrity checker, not when the component is built.
    this.databaseKeyProvider = DoubleCheck.provider(UtilitiesFactory.create(databaseModuleParam, this.keyFactoryProvider, this.base64EncoderProvider, this.secureStorageProvider));
    // Takes the scoped key provider, so the database key is produced once and reused for the
    // SQLCipher support factory.
    this.supportFactoryProvider = DoubleCheck.provider(
        HelperFactory.create(databaseModuleParam, this.databaseKeyProvider));
    // The database opens through the SupportFactory above, so the DAO and the integrity checker
    // taken from this scoped provider share one AppDatabase opened with one cached key.
    this.appDatabaseProvider = DoubleCheck.provider(DatabaseFactory.create(databaseModuleParam, this.contextProvider,
        this.supportFactoryProvider));
    // Scoped DAO taken from the single AppDatabase. The identity repository on the next lines is
    // its only consumer in this component.
    this.identityRecordDaoProvider = DoubleCheck.provider(RepositoryDaoFactory.create(databaseModuleParam, this.appDatabaseProvider));
    // One cached Gson serves the identity repository, the settings transformer, the request body
    // factory, most API transformers, the analytics classes and the log file exporter.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.create(coreModuleParam));
    // The repository is shared: endpoint resolution, the periodic check store and the layers
    // above all see the same instance.
    this.stateRepositoryProvider = DoubleCheck.provider(IdentityRepositoryFactory.create(this.identityRecordDaoProvider, this.gsonProvider));
    // The lambda captures contextParam, the same Context that contextProvider wraps, and runs only
    // on the first get().
    this.eulaRepositoryProvider = DoubleCheck.provider(() -> new InternalEulaRepository(contextParam));
    // The raw cast gives the provider the Provider<AppForegroundStateRepository> type this field
    // needs. getInstance() supplies the factory, and DoubleCheck still caches one result per
    // component.
    this.deviceRepositoryProvider = (Provider) DoubleCheck.provider(EventStoreFactory.getInstance());
    this.ifuRepositoryProvider = DoubleCheck.provider(() -> new InternalIfuRepository(contextParam));
    // Constructor references with no arguments; each component ends up with exactly one security
    // state repository and one configuration status store.
    this.securityStateRepositoryProvider = DoubleCheck.provider(BehaviorSecurityStateRepository::new);
    this.configurationStatusStoreProvider = DoubleCheck.provider(BehaviorConfigurationStatusStore::new);
    // Unlike the factory calls, this lambda reads base64DecoderProvider when get() runs, not at
    // this line. It therefore uses the scoped decoder, which is the same one the KeyFactory holds.
    this.certificateParserProvider = DoubleCheck.provider(() -> new CertificateParser(this.base64DecoderProvider.get()));
    // Handed out by getHttpClient; no other provider in this method takes it as an input.
    this.httpClientProvider = DoubleCheck.provider(MasInitializerFactory.create(coreModuleParam, this.contextProvider,
        this.certificateParserProvider, this.appParametersProvider));
    // Filled by SettingsTransformerFactory. The authenticator implementation on the next line is
    // its only consumer.
    this.userTransformerProvider = DoubleCheck.provider(SettingsTransformerFactory.create(this.gsonProvider));
    // Unscoped, but it is reached only through the scoped authenticator provider below, together
    // with the simulated alternative that ProviderFactory supplies.
    this.masAuthenticatorImplProvider = BackendContextFactory.create(this.contextProvider, this.userTransformerProvider);
    // CoreModule decides between the MAS authenticator and the simulated one; the result is
    // cached, so that choice is made once per component.
    this.authenticatorProvider = DoubleCheck.provider(AuthenticatorFactory.create(coreModuleParam, this.masAuthenticatorImplProvider,
        ProviderFactory.create()));
    // CoreModule derives the entry point from AppParameters. getCareLinkEntryPoint and the public
    // endpoint builder share this cached value.
    this.careLinkEntryPointProvider = DoubleCheck.provider(CareLinkEntryPointFactory.create(coreModuleParam, this.appParametersProvider));
    // Unscoped. It is passed both to the endpoint builder and to the environment info provider,
    // so each of those two singletons receives its own AndroidEnvironmentInfoProvider instance.
    this.androidEnvironmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(this.contextProvider, this.appParametersProvider);
    // ManagerModule exposes the Android-specific provider as the EnvironmentInfoProvider
    // interface. This scoped result feeds getLocalization and both upload transformers.
    this.environmentInfoProvider = DoubleCheck.provider(EnvironmentInfoProviderFactory.create(managerModuleParam, this.androidEnvironmentInfoProvider));
    // Combines the entry point, the identity repository and Android environment info. The raw cast
    // drops the type argument so the repository provider fits this factory's parameter.
    this.publicApiEndpointBuilderProvider = DoubleCheck.provider(CareLinkSessionFactory.create(this.careLinkEntryPointProvider,
        (Provider) this.stateRepositoryProvider, this.androidEnvironmentInfoProvider));
    // The protected endpoint builder needs only the shared identity repository, again passed
    // through a raw cast.
    this.protectedApiEndpointBuilderProvider = DoubleCheck.provider(RepositoryBackendFactory.create((Provider) this.stateRepositoryProvider));
    // Both upload transformers read the same scoped EnvironmentInfoProvider. The diagnostic log
    // transformer is also reused later by the log file exporter.
    this.diagnosticLogTransformerProvider = DoubleCheck.provider(UtilitiesListTransformerFactory.create(this.environmentInfoProvider));
    this.appAnalyticsTransformerProvider = DoubleCheck.provider(UtilitiesTransformerFactory.create(this.environmentInfoProvider));
    // The request body factory combines Gson with the diagnostic and analytics transformers, so
    // request bodies and exported log files are shaped by the same transformer instance.
    this.masRequestBodyFactoryProvider = DoubleCheck.provider(GsonBackendFactory.create(this.gsonProvider,
        this.diagnosticLogTransformerProvider, this.appAnalyticsTransformerProvider));
    // Gets both endpoint builders and the body factory. The public and the protected API
    // implementations both use this one cached request factory.
    this.masRequestFactoryProvider = DoubleCheck.provider(HandlerFactory.create(this.publicApiEndpointBuilderProvider,
        this.protectedApiEndpointBuilderProvider, this.masRequestBodyFactoryProvider));
    // ResultTransformerFactory.getInstance() supplies the executor's only input. The executor is
    // cached and shared by both API implementations.
    this.masRequestExecutorProvider = DoubleCheck.provider(TransformerFactory.create(ResultTransformerFactory.getInstance()));
    // Created eagerly; the discovery and metadata validators both receive this same object.
    this.signatureDigestProvider = InstanceFactory.create(new SignatureDigestProvider());
    // The discovery and metadata validators share the same scoped encoder, KeyFactory and
    // SignatureDigestProvider instances, together with the same AppParameters. They differ only in
    // the module method that builds them.
    this.discoveryTransformerProvider = DoubleCheck.provider(
        DiscoverySignatureValidationTransformerFactory.create(coreModuleParam, this.base64EncoderProvider, this.keyFactoryProvider, this.signatureDigestProvider, this.appParametersProvider));
    // No getter exposes either validator. The public API implementation below is their only
    // consumer in this component.
    this.metadataTransformerProvider = DoubleCheck.provider(MetadataSignatureValidationTransformerFactory.create(coreModuleParam, this.base64EncoderProvider, this.keyFactoryProvider, this.signatureDigestProvider, this.appParametersProvider));
    // Unscoped. Only the scoped publicApiProvider below keeps a single result.
    this.publicApiImplProvider =
        BackendApiFactory.create(this.masRequestFactoryProvider, this.masRequestExecutorProvider, ConsentTransformerFactory.getInstance(),
            MetadataTransformerFactory.create(this.gsonProvider), DefaultTransformerFactory.getInstance(),
            ApiResponseTransformerFactory.create(this.gsonProvider), this.discoveryTransformerProvider, SessionTransformerFactory.getInstance(),
            ConfigTransformerFactory.create(this.gsonProvider), LinkTransformerFactory.create(this.gsonProvider), ProfileTransformerFactory.getInstance(),
            this.metadataTransformerProvider, DiscoveryTransformerFactory.create(this.gsonProvider), ErrorResponseTransformerFactory.create(this.gsonProvider));
    // CoreModule produces the ConfigurationApi from the Impl provider. Callers get the module's
    // result, which is not necessarily the PublicApiImpl instance itself.
    this.publicApiProvider = DoubleCheck.provider(ConfigurationApiFactory.create(coreModuleParam, this.publicApiImplProvider));
    // Unscoped, like the public implementation. It shares the request factory, the executor and
    // the consent transformer factory with that implementation, and adds its own list, token and
    // error-mapping transformers.
    this.protectedApiImplProvider =
        BackendBundleFactory.create(this.masRequestFactoryProvider, this.masRequestExecutorProvider, ListTransformerFactory.getInstance(),
            TokenTransformerFactory.create(this.gsonProvider), ErrorMapperFactory.create(this.gsonProvider), ConsentTransformerFactory.getInstance());
    // Both the real implementation and the simulated one are passed to CoreModule, which decides
    // what getProtectedApi() returns. The result is cached, so that choice is made once per
    // component.
    this.protectedApiProvider = DoubleCheck.provider(ProtectedApiFactory.create(coreModuleParam, this.protectedApiImplProvider,
        ServiceProviderFactory.create()));
    // Built with no inputs; getCryptoUtils returns this one cached mapper.
    this.cryptoUtilsProvider = DoubleCheck.provider(BaseThrowableMapper::new);
    // NotificationManager and the play-services binding are unscoped. The scoped publisher below
    // captures one of each the first time it is built.
    this.notificationManagerProvider = NotificationManagerFactory.create(systemServicesModuleParam, this.contextProvider);
    // Wraps builder-supplied objects so the publisher factory can take them as providers; each
    // get() returns exactly what was passed to the builder.
    this.notificationBuilderProvider = InstanceFactory.create(notificationBuilderParam);
    this.notificationChannelProvider = InstanceFactory.create(notificationChannelProviderParam);
    this.playServicesProvider = GoogleApiClientFactory.create(systemServicesModuleParam);
    // The raw cast gives the factory result the Provider<NotificationPublisher> type.
    // getNotificationManager returns this cached publisher.
    this.notificationPublisherProvider = (Provider) DoubleCheck.provider(NotificationPublisherFactory.create(this.contextProvider,
        this.notificationManagerProvider, this.notificationBuilderProvider, this.notificationChannelProvider, this.playServicesProvider));
    // AnalyticsModule builds the upload settings from the context. Every
    // AppAnalyticsRepositoryImpl built below receives this one cached result.
    this.uploadingSettingsProvider = DoubleCheck.provider(AnalyticsClientFactory.create(analyticsModuleParam, this.contextProvider));
    // Fully qualified because a different AppAnalyticsFactory, from the module package, is
    // imported and used two statements later.
    this.appAnalyticsRepositoryImplProvider =
        com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalyticsFactory
            .create(this.uploadingSettingsProvider, this.gsonProvider,
                this.appParametersProvider);
    // AnalyticsModule turns the Impl into the AppAnalyticsUploader that callers get. The Impl
    // provider itself is unscoped.
    this.appAnalyticsProvider = DoubleCheck.provider(
        AppAnalyticsFactory.create(analyticsModuleParam, this.appAnalyticsRepositoryImplProvider));
    // Separate from the uploader above: getAnalytics() and getAppAnalytics() return objects from
    // different factories.
    this.analyticsProvider = DoubleCheck.provider(
        AnalyticsFactory.create(this.gsonProvider, this.contextProvider));
    // DiagnosticsModule supplies AppLogs, and it is cached, so the log manager implementation
    // always receives the same AppLogs object.
    this.appLogsProvider = DoubleCheck.provider(AppLogsFactory.create(diagnosticsModuleParam));
    // Unscoped implementation. Only the scoped manager on the next statement reaches it, and
    // DiagnosticsModule turns it into the DiagnosticLogsManager that getDiagnosticLogsManager
    // returns.
    this.diagnosticLogsManagerImplProvider =
        DiagnosticLoggerFactory.create(this.appLogsProvider, this.appParametersProvider);
    this.diagnosticLogsManagerProvider = DoubleCheck.provider(
        DiagnosticLogsManagerFactory.create(diagnosticsModuleParam, this.diagnosticLogsManagerImplProvider));
    // Built from the context, the shared diagnostic log transformer and Gson. It is unscoped and
    // reached only through the repository binding below.
    this.diagnosticLogsFileExporterProvider =
        BackendDataStoreFactory.create(this.contextProvider, this.diagnosticLogTransformerProvider, this.gsonProvider);
    // getDiagnosticsRepository returns this cached DiagnosticLogsExporter.
    this.diagnosticsRepositoryProvider = DoubleCheck.provider(
        RepositoryProviderFactory.create(diagnosticsModuleParam, this.diagnosticLogsFileExporterProvider));
    // Uses the same scoped appDatabaseProvider as the DAO, so the integrity checker and the state
    // repository work on one database instance.
    this.databaseIntegrityCheckerProvider = DoubleCheck.provider(DaoProviderFactory.create(databaseModuleParam, this.appDatabaseProvider, this.appParametersProvider));
    // ManagerModule builds the cleaner from the context; getInternalFileCleaner returns the same
    // instance each time.
    this.internalFileCleanerProvider = DoubleCheck.provider(InternalFileCleanerFactory.create(managerModuleParam, this.contextProvider));
    // ConnectivityManager and the monitor implementation are unscoped. Only the ManagerModule
    // result on the next lines is cached, so getConnectivityMonitor returns one monitor per
    // component.
    this.connectivityManagerProvider = ConnectivityManagerFactory.create(systemServicesModuleParam, this.contextProvider);
    this.connectivityMonitorImplProvider = ConnectivityCheckerFactory.create(this.connectivityManagerProvider);
    this.connectivityMonitorProvider = DoubleCheck.provider(ConnectivityMonitorFactory.create(managerModuleParam, this.connectivityMonitorImplProvider));
    // The generator comes from a shared factory passed inline. Caching happens only on the
    // ManagerModule result.
    this.mobileSecurityCheckProvider = DoubleCheck.provider(PeriodicSecurityCheckFactory.create(managerModuleParam, PeriodicSecurityCheckEventGeneratorFactory.getInstance()));
    // The raw cast lets the shared identity repository feed the periodic check store
    // implementation, which therefore works on the same repository instance that
    // getStateRepository returns.
    this.periodicCheckStoreImplProvider = MinimedMobileClientFactory.create((Provider) this.stateRepositoryProvider);
    // ManagerModule exposes the implementation as the PeriodicCheckStore that
    // getMiniMedMobileCheck returns.
    this.miniMedMobileCheckProvider = DoubleCheck.provider(PeriodicCheckStoreFactory.create(managerModuleParam, this.periodicCheckStoreImplProvider));
    // AlarmManager and SystemTimerManager are unscoped. Only the TimerManager binding on the last
    // line of this method caches a result.
    this.alarmManagerProvider = AlarmManagerFactory.create(systemServicesModuleParam, this.contextProvider);
    this.systemTimerManagerProvider = AlarmSchedulerFactory.create(this.contextProvider, this.alarmManagerProvider);
    // Last assignment; no provider depends on it. getEventBus returns this cached TimerManager.
    this.timerManagerProvider = DoubleCheck.provider(DataRepositoryFactory.create(managerModuleParam, this.systemTimerManagerProvider));
  }

  @Override
  public MasAuthenticator getAuthenticator() {
    // The first call lets CoreModule choose between the MAS implementation and the simulated one.
    // Later calls return that same choice.
    return this.authenticatorProvider.get();
  }

  @Override
  public ConfigurationApi getPublicApi() {
    // The first call can build the whole public API chain: request factory, endpoint builders, the
    // identity repository with its encrypted database and key, and both signature validators. A
    // failure anywhere in that chain surfaces at this call.
    return this.publicApiProvider.get();
  }

  @Override
  public ProtectedApi getProtectedApi() {
    // Through the shared request factory, the first call can also reach the identity repository
    // and the database, depending on what CoreModule returns.
    return this.protectedApiProvider.get();
  }

  @Override
  public CareLinkEntryPoint getCareLinkEntryPoint() {
    return this.careLinkEntryPointProvider.get();
  }

  @Override
  public Context getContext() {
    // Returns the builder's context directly rather than through contextProvider; both hold the
    // same object.
    return this.context;
  }

  @Override
  public PackageManager getPackageManager() {
    // Unscoped: each call asks SystemServicesModule again, and nothing in the graph caches a
    // PackageManager.
    return PackageManagerFactory.providePackageManager(this.systemServicesModule, this.context);
  }

  @Override
  public ThrowableMapper getCryptoUtils() {
    // Returns the cached BaseThrowableMapper built in wireGraph.
    return this.cryptoUtilsProvider.get();
  }

  /**
   * Returns the NotificationContentProvider given to setNotificationContentProvider.
   */
  @Override
  public NotificationContentProvider getNotificationContentProvider() {
    return this.notificationContentProvider;
  }

  @Override
  public NotificationPublisher getNotificationManager() {
    // Returns the same publisher on every call. The builder's NotificationBuilder and
    // NotificationChannelProvider reach that publisher through InstanceFactory.
    return this.notificationPublisherProvider.get();
  }

  @Override
  public AppAnalyticsUploader getAppAnalytics() {
    // The first call also builds the upload settings and an AppAnalyticsRepositoryImpl for
    // AnalyticsModule to wrap.
    return this.appAnalyticsProvider.get();
  }

  @Override
  public ScreenAnalyticsRegistry getAnalytics() {
    return this.analyticsProvider.get();
  }

  @Override
  public DiagnosticLogsManager getDiagnosticLogsManager() {
    // The first call builds AppLogs through DiagnosticsModule, followed by the implementation the
    // module wraps.
    return this.diagnosticLogsManagerProvider.get();
  }

  @Override
  public DiagnosticLogsExporter getDiagnosticsRepository() {
    // The first call builds the file exporter and, through it, the shared diagnostic log
    // transformer and environment info, if they do not exist yet.
    return this.diagnosticsRepositoryProvider.get();
  }

  @Override
  public MobileSecurityConfigsProvider getPlatformInfo() {
    // A new provider on every call, and it looks up the KeyguardManager again each time.
    // Nothing is shared between calls.
    return new MobileSecurityConfigsProvider(context, keyguardManager(), appParameters);
  }

  @Override
  public EnvironmentInfoProvider getLocalization() {
    // Returns the same scoped EnvironmentInfoProvider that the diagnostic and analytics
    // transformers use.
    return this.environmentInfoProvider.get();
  }

  @Override
  public AppParameters getAppParameters() {
    return this.appParameters;
  }

  @Override
  public DatabaseIntegrityChecker getDatabase() {
    // Shares the scoped AppDatabase, so if nothing has opened it yet this first call builds the
    // database, the key and the secure storage, and any failure there surfaces here.
    return this.databaseIntegrityCheckerProvider.get();
  }

  @Override
  public InternalFileCleaner getInternalFileCleaner() {
    // Cached per component; every call returns the same cleaner.
    return internalFileCleanerProvider.get();
  }

  @Override
  public ConnectivityMonitor getConnectivityMonitor() {
    // Cached ManagerModule result; every call returns the same monitor.
    return connectivityMonitorProvider.get();
  }

  @Override
  public PeriodicSecurityCheckEventGenerator getMobileSecurityCheck() {
    // Cached ManagerModule result built from a shared generator factory; every call returns the
    // same generator.
    return mobileSecurityCheckProvider.get();
  }

  @Override
  public PeriodicCheckStore getMiniMedMobileCheck() {
    // Cached; the underlying store works on the shared identity repository.
    return miniMedMobileCheckProvider.get();
  }

  @Override
  public SecurityProviderManager getSecurityProviderManager() {
    // Outside the graph: each call builds a new SecurityProviderManager from the stored context.
    return new SecurityProviderManager(context);
  }

  /**
   * Returns the cached TimerManager. The first call also builds the SystemTimerManager and its
   * AlarmManager lookup.
   */
  @Override
  public TimerManager getEventBus() { return timerManagerProvider.get();
  }

  /**
   * Public but not an AppComponent override. getPlatformInfo calls it, and each call asks
   * SystemServicesModule for the KeyguardManager again.
   */
  public KeyguardManager keyguardManager() {
    return KeyguardManagerFactory.provideKeyguardManager(this.systemServicesModule, this.context);
  }

  @Override
  public RxDataAccess getStateRepository() {
    // Returns the scoped IdentityRepository as RxDataAccess. The first call builds the DAO, and
    // with it the encrypted database and its key.
    return stateRepositoryProvider.get();
  }

  @Override
  public EulaRepository getEulaRepository() {
    // Cached; the InternalEulaRepository is built from the stored context on the first call.
    return this.eulaRepositoryProvider.get();
  }

  @Override
  public AppForegroundStateRepository getDeviceRepository() {
    // The scoped factory is EventStoreFactory, and what it yields is returned as the
    // AppForegroundStateRepository.
    return this.deviceRepositoryProvider.get();
  }

  @Override
  public IfuRepository getIfuRepository() {
    // Cached; the InternalIfuRepository is built from the stored context on the first call.
    return this.ifuRepositoryProvider.get();
  }

  @Override
  public SecurityStateRepository getSecurityRepository() {
    // Returns the one BehaviorSecurityStateRepository of this component.
    return this.securityStateRepositoryProvider.get();
  }

  @Override
  public ConfigurationStatusStore getSecurityStorageRepository() {
    // Returns the one BehaviorConfigurationStatusStore of this component.
    return configurationStatusStoreProvider.get();
  }

  @Override
  public MasInitializer getHttpClient() {
    // Cached; the first call runs CoreModule with the context, the certificate parser and the app
    // parameters.
    return this.httpClientProvider.get();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. Each build()
   * call makes a separate component with fresh modules and no shared scoped objects.
   */
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    private AppParameters appParameters;

    private NotificationBuilder notificationBuilder;

    private NotificationChannelProvider notificationChannelProvider;

    private NotificationContentProvider notificationContentProvider;

    @Override
    public Builder setContext(Context context) {
      // checkNotNull throws NullPointerException at the setter, so build() only has to catch
      // inputs that were never set.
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
    public Builder setNotificationProvider(NotificationBuilder notificationBuilder) {
      this.notificationBuilder = Preconditions.checkNotNull(notificationBuilder);
      return this;
    }

    @Override
    public Builder setAppParameters(AppParameters appParameters) {
      // The same AppParameters object becomes both the component's field and the value of
      // appParametersProvider.
      this.appParameters = Preconditions.checkNotNull(appParameters);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. The checks
      // run in this order, so when several inputs are unset the Context is reported first.
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.appParameters, AppParameters.class);
      Preconditions.checkBuilderRequirement(this.notificationBuilder, NotificationBuilder.class);
      Preconditions.checkBuilderRequirement(this.notificationChannelProvider, NotificationChannelProvider.class);
      Preconditions.checkBuilderRequirement(this.notificationContentProvider, NotificationContentProvider.class);
      // Modules come from their default constructors here, so callers cannot supply their own, and
      // every component gets a fresh set.
      return new FotaComponent(
          new ManagerModule(),
          new DatabaseModule(),
          new CoreModule(),
          new SystemServicesModule(),
          new AnalyticsModule(),
          new DiagnosticsModule(),
          new SecureRepositoryModule(),
          this.context,
          this.appParameters,
          this.notificationBuilder,
          this.notificationChannelProvider,
          this.notificationContentProvider
      );
    }
  }
}
