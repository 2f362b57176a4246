package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.fota.bl.analytics.PumpAppStatusUpdater;
import com.pririrex.minimed.fota.bl.analytics.PumpConnectionChecker;
import com.pririrex.minimed.fota.bl.analytics.PumpFirmwareChecker;
import com.pririrex.minimed.fota.bl.backend.BackendService;
import com.pririrex.minimed.fota.bl.backend.mas.BackendMasClient_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigCheck;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTrigger;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.FirmwareUpdateTrigger_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityCheck_Factory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.ScreenLockChecker_Factory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsInteractor;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsInteractor_Factory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsRepository;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsRepository_Factory;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsService;
import com.pririrex.minimed.fota.bl.login.LoginManager;
import com.pririrex.minimed.fota.bl.login.LoginManager_Factory;
import com.pririrex.minimed.fota.bl.login.LoginRepository_Factory;
import com.pririrex.minimed.fota.bl.login.LoginUserUseCase_Factory;
import com.pririrex.minimed.fota.bl.misc.MiscHelper;
import com.pririrex.minimed.fota.bl.misc.MiscInteractor;
import com.pririrex.minimed.fota.bl.misc.MiscService;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.PumpSupport_Factory;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedUseCase_Factory;
import com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalytics;
import com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityConfigRepository;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.data.minimedmobile.MinimedMobileRepository;
import com.pririrex.minimed.fota.data.notification.FotaNotificationManager;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.utilities.AppUtilities;
import com.pririrex.minimed.fota.data.utilities.AppUtilities_Factory;
import com.pririrex.minimed.fota.data.utilities.SystemUtilities;
import com.pririrex.minimed.fota.service.DownloadService;
import com.pririrex.minimed.fota.service.FotaServiceManager;
import com.pririrex.minimed.fota.service.FotaServiceStatus;
import com.pririrex.minimed.fota.service.injection.component.ServiceComponent;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.NgpSdkTestActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.FotaApplication;
import com.pririrex.minimed.fota.ui.FotaApplicationInjector;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.AboutPresenter;
import com.pririrex.minimed.fota.ui.about.AboutPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsPresenter;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountPresenter;
import com.pririrex.minimed.fota.ui.about.deleteaccount.DeleteAccountPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsPresenter;
import com.pririrex.minimed.fota.ui.about.diagnosticlogs.DiagnosticLogsPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.license.LicensePresenter;
import com.pririrex.minimed.fota.ui.about.license.LicensePresenter_Factory;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountPresenter;
import com.pririrex.minimed.fota.ui.about.myaccount.MyAccountPresenter_Factory;
import com.pririrex.minimed.fota.ui.about.reeula.ReEulaPresenter_Factory;
import com.pririrex.minimed.fota.ui.base.navigation.NavigationRouter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.downloadavailable.DownloadAvailablePresenter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.gateway.PumpUpdateGatewayPresenter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdatePresenter_Factory;
import com.pririrex.minimed.fota.ui.checkpumpupdate.updatecheck.UpdateCheckPresenter_Factory;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredPresenter_Factory;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppPresenter;
import com.pririrex.minimed.fota.ui.finalsteps.removeupdaterapp.RemoveUpdaterAppPresenter_Factory;
import com.pririrex.minimed.fota.ui.home.HomeViewModel_Factory;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeCarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeFirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeIfuActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeMainActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeNgpSdkTestActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeSecurityMessageActivity;
import com.pririrex.minimed.fota.ui.injection.builders.ContributeTeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.about.ContributeAboutFragment;
import com.pririrex.minimed.fota.ui.injection.builders.fragments.login.ContributeAuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.eula.EulaPresenter;
import com.pririrex.minimed.fota.ui.login.eula.EulaPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryPresenter_Factory;
import com.pririrex.minimed.fota.ui.login.web.WebPresenter_Factory;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.main.MainViewModel_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.PairDevicePresenter;
import com.pririrex.minimed.fota.ui.pairdevice.PairDevicePresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.exitpairdeviceflow.ExitPairDeviceFlowPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pairinginstructions.PairingInstructionsPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingsuccess.PairingSuccessPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallMinimedPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallMinimedPresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfromphone.UnpairFromPhonePresenter_Factory;
import com.pririrex.minimed.fota.ui.pairdevice.unpairfrompump.UnpairFromPumpPresenter_Factory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageActivity;
import com.pririrex.minimed.fota.ui.postupdate.pumpupdate.PostUpdatePumpUpdatePresenter_Factory;
import com.pririrex.minimed.fota.ui.postupdate.success.PostUpdateSuccessPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.SplashPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.connectionerror.ConnectionErrorPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisdevicemodel.NotTestedOnThisDeviceModelPresenter_Factory;
import com.pririrex.minimed.fota.ui.splash.message.nottestedonthisos.NotTestedOnThisOsPresenter_Factory;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckPresenter;
import com.pririrex.minimed.fota.ui.startupfotaprocesscheck.StartupFotaProcessCheckPresenter_Factory;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root injection graph for the UI. App-wide bindings are either taken from the service component
 * passed to the builder or built here, and each activity gets its own subcomponent through the
 * injector map. Providers wrapped by DoubleCheck.provider hand out one shared instance for the
 * life of this component. Providers built from a plain factory create() return a new object on
 * every get().
 */
public final class UiComponent implements FotaComponent {
    private Provider<MobileSecurityConfigRepository> mobileSecurityConfig;
    private Provider<MobileConfigCheck> mobileConfigCheck;
    private Provider<Context> context;
    private Provider<FotaServiceManager> fotaService;
    private Provider<FotaNotificationManager> notificationManager;
    private Provider<RemoveUpdaterAppPresenter> removeUpdateAppPresenter;
    private Provider<MinimedMobileRepository> minimedMobileRepository;
    private Provider<StartupFotaProcessCheckPresenter> startupFotaCheckProvider;
    private Provider<FirmwareUpdateApi> firmwareUpdateApi;
    private Provider<AboutPresenter> aboutPresenter;
    private Provider<SystemUtilities> utilitiesProvider;
    private Provider<LicensePresenter> licensePresenter;
    private Provider<EulaRepository> eulaRepository;
    private Provider<AcknowledgmentsPresenter> acknowledgmentsPresenter;
    private Provider<FotaServiceStatus> fotaService2;
    private Provider<MyAccountPresenter> myAccountPresenter;
    private Provider<LoginManager> loginManager;
    private Provider<FirmwareUpdateTrigger> firmwareUpdateTrigger;
    private Provider<AppAnalytics> appAnalytics;
    private Provider<DiagnosticLogsPresenter> diagnosticLogsPresenter;
    private Provider<DownloadService> downloadService;
    private Provider<DiagnosticLogsManager> diagnosticLogsManager;
    private Provider<DiagnosticLogsRepository> diagnosticLogsRepository;
    private Provider<DiagnosticLogsInteractor> diagnosticLogsCollector;
    private Provider<DeleteAccountPresenter> deleteAccountPresenter;
    private Provider<BackendService> backendService;
    private Provider<EulaPresenter> eulaPresenter;
    private Provider<PairDeviceGatewayPresenter> gatewayPresenter;
    private Provider<PackageManager> packageManager;
    private Provider<AppUtilities> appUtilities;
    private Provider<UninstallMiniMedUseCase> uninstallMiniMedUseCase;
    private Provider<PairDevicePresenter> pairDeviceProvider;
    private Provider<InitialInstructionsPresenter> initialInstructionsProvider;
    private Provider<UninstallMinimedPresenter> uninstallMinimedProvider;
    /**
     * All delegating providers and create* helpers read from this component, so its getters are
     * the only source of service-layer objects such as the identity repository, app parameters and
     * analytics.
     */
    private final ServiceComponent serviceComponent;

    /**
     * Factory for the authentication fragment subcomponent. It holds both the root component and
     * the enclosing main activity subcomponent so the fragment can see bindings from both levels.
     */
    private static final class AuthenticationFragmentSubcomponentBuilder
            implements ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainActivitySubcomponentImpl main;

        private AuthenticationFragmentSubcomponentBuilder(UiComponent component, MainActivitySubcomponentImpl main) {
            this.component = component;
            this.main = main;
        }

        @Override
        public ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(component, main, fragment);
        }
    }

    /**
     * Factory for the about fragment subcomponent. Like the authentication factory, it is tied to
     * one main activity subcomponent and builds a new fragment subcomponent on each create().
     */
    private static final class AboutFragmentSubcomponentBuilder
            implements ContributeAboutFragment.AboutFragmentSubcomponent.Factory {
        private final UiComponent component;

        private final MainActivitySubcomponentImpl main;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainActivitySubcomponentImpl main) {
            this.component = component;
            this.main = main;
        }

        @Override
        public ContributeAboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
            // Rejects a null fragment up front, so the subcomponent never holds a null instance.
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(component, main, fragment);
        }
    }

    /**
     * Collects the two required inputs for the root component. Both setters reject null right
     * away, so a null argument fails at the call site rather than at build time.
     */
    private static final class Builder implements FotaComponent.FotaComponentBuilder {
        private FotaApplication application;

        private ServiceComponent serviceComponent;

        @Override
        public Builder serviceComponent(ServiceComponent serviceComponent) {
            this.serviceComponent = Preconditions.checkNotNull(serviceComponent);
            return this;
        }

        @Override
        public Builder application(FotaApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public FotaComponent build() {
            // build() throws IllegalStateException if application() or serviceComponent() was
            // never called. Both must be set before the component can exist.
            Preconditions.checkBuilderRequirement(this.application, FotaApplication.class);
            Preconditions.checkBuilderRequirement(this.serviceComponent, ServiceComponent.class);
            return new UiComponent(this.serviceComponent, this.application);
        }
    }

    /**
     * Returns a new interactor on every call; nothing here caches it. checkNotNullFromComponent
     * throws a NullPointerException if the service component returns a null identity repository.
     */
    private DiagnosticLogsInteractor createDiagnosticLogsInteractor() {
        return new DiagnosticLogsInteractor(Preconditions.checkNotNullFromComponent(serviceComponent.getIdentityRepository()));
    }

    /**
     * Each call builds a fresh repository, interactor and login use case, so the service does not
     * share them with other consumers of this component.
     */
    private DiagnosticLogsService createDiagnosticLogsService() {
        return new DiagnosticLogsService(createDiagnosticLogsRepository(), createDiagnosticLogsInteractor(), createLoginUserUseCase(),
                Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
    }

    /**
     * The updater, firmware checker and connection checker below each get the service component's
     * AppAnalytics. None of them is cached, so every call produces a separate instance.
     */
    private PumpAppStatusUpdater createPumpAppStatusUpdater() {
        return new PumpAppStatusUpdater(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()),
                Preconditions.checkNotNullFromComponent(serviceComponent.getLocalization()));
    }

    private PumpFirmwareChecker createPumpFirmwareChecker() {
        return new PumpFirmwareChecker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    private PumpConnectionChecker createPumpConnectionChecker() {
        return new PumpConnectionChecker(Preconditions.checkNotNullFromComponent(serviceComponent.getAppAnalytics()));
    }

    private MiscInteractor createMiscInteractor() {
        return new MiscInteractor(Preconditions.checkNotNullFromComponent(serviceComponent.getIdentityRepository()));
    }

    /**
     * A new MiscHelper is made for each service; it takes no dependencies from the graph.
     */
    private MiscService createMiscService() {
        return new MiscService(getAppInstanceIdUseCase(), new MiscHelper(), createMiscInteractor());
    }

    /**
     * Entry point for building the root component. Call serviceComponent() and application()
     * before build().
     */
    public static FotaComponent.FotaComponentBuilder builder() {
        return new Builder();
    }

    // Creates the activity injector providers and the providers of the app-wide bindings.
    private void initialize(ServiceComponent serviceComponent, FotaApplication application) {
        // Activity injector providers are anonymous and read selfComponent only when get() runs.
        // Each get() returns a new subcomponent factory.
        this.mainActivityInjectorProvider = new Provider<ContributeMainActivity.MainActivitySubcomponent.Factory>() {
            @Override
            public ContributeMainActivity.MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.ngpSdkTestActivityInjectorProvider = new Provider<ContributeNgpSdkTestActivity.NgpSdkTestActivitySubcomponent.Factory>() {
            @Override
            public ContributeNgpSdkTestActivity.NgpSdkTestActivitySubcomponent.Factory get() {
                return new NgpSdkTestActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.firmwareSimulationActivityInjectorProvider =
                new Provider<ContributeFirmwareUpdateSimulationSetupActivity.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory>() {
            @Override
            public ContributeFirmwareUpdateSimulationSetupActivity.FirmwareUpdateSimulationSetupActivitySubcomponent.Factory get() {
                return new FirmwareUpdateSimulationSetupActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.teneoPackageVersionSetupInjectorProvider =
                new Provider<ContributeTeneoPackageVersionSetupActivity.TeneoPackageVersionSetupActivitySubcomponent.Factory>() {
            @Override
            public ContributeTeneoPackageVersionSetupActivity.TeneoPackageVersionSetupActivitySubcomponent.Factory get() {
                return new TeneoPackageVersionSetupActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.carelinkSingleSignOnInjectorProvider =
                new Provider<ContributeCarelinkSingleSignOnActivity.CarelinkSingleSignOnActivitySubcomponent.Factory>() {
            @Override
            public ContributeCarelinkSingleSignOnActivity.CarelinkSingleSignOnActivitySubcomponent.Factory get() {
                return new CarelinkSingleSignOnActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.ifuActivityInjectorProvider = new Provider<ContributeIfuActivity.IfuActivitySubcomponent.Factory>() {
            @Override
            public ContributeIfuActivity.IfuActivitySubcomponent.Factory get() {
                return new IfuActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        this.securityMessageActivityInjectorProvider =
                new Provider<ContributeSecurityMessageActivity.SecurityMessageActivitySubcomponent.Factory>() {
            @Override
            public ContributeSecurityMessageActivity.SecurityMessageActivitySubcomponent.Factory get() {
                return new SecurityMessageActivitySubcomponentBuilderImpl(selfComponent);
            }
        };
        // DoubleCheck makes this view model a single instance per component, shared by every
        // activity that asks for it.
        this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create());
        this.securityRepository = new SecurityRepositoryProvider(serviceComponent);
        this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create());
        // identityRepositoryProvider is assigned inline here, so it is ready before loginManager,
        // diagnosticLogsCollector and masProvider capture it further down.
        this.repositoryProvider = LoginRepository_Factory.create(identityRepositoryProvider = new IdentityRepositoryProvider(serviceComponent));
        this.loginDataProvider = new LoginDataProvider(serviceComponent);
        // Unscoped: every get() builds a new LoginUserUseCase from the repository and login data
        // providers created just above.
        this.loginUserProvider = LoginUserUseCase_Factory.create(repositoryProvider, loginDataProvider);
        this.connectionManagerProvider = new ConnectionManagerProvider(serviceComponent);
        this.backendProvider = new BackendProvider(serviceComponent);
        this.splashProvider = DoubleCheck.provider(SplashPresenter_Factory.create());
        this.appParametersProvider = new AppParametersProvider(serviceComponent);
        this.serviceProvider = new ServiceProvider(serviceComponent);
        this.dbRepositoryProvider = new DbRepositoryProvider(serviceComponent);
        this.pumpUtilitiesProvider = new PumpUtilitiesProvider(serviceComponent);
        this.securityRepositoryProvider = new SecurityStateRepositoryProvider(serviceComponent);
        // The security check and the screen lock checker share the same two providers, so both see
        // the same service-component objects.
        this.mobileSecurityProvider = MobileSecurityCheck_Factory.create(pumpUtilitiesProvider, securityRepositoryProvider);
        this.screenLockChecker = ScreenLockChecker_Factory.create(pumpUtilitiesProvider, securityRepositoryProvider);
        this.mobileSecurityConfig = new MobileSecurityConfigRepositoryProvider(serviceComponent);
        this.mobileConfigCheck = new MobileConfigCheckProvider(serviceComponent);
        this.context = new ContextProvider(serviceComponent);
        this.fotaService = new FotaServiceManagerProvider(serviceComponent);
        this.notificationManager = new FotaNotificationManagerProvider(serviceComponent);
        this.removeUpdateAppPresenter = DoubleCheck.provider(RemoveUpdaterAppPresenter_Factory.create());
        this.minimedMobileRepository = new MinimedMobileRepositoryProvider(serviceComponent);
        this.startupFotaCheckProvider = DoubleCheck.provider(StartupFotaProcessCheckPresenter_Factory.create());
        // Must be assigned before firmwareUpdateTrigger is created, because that factory captures
        // this provider.
        this.firmwareUpdateApi = new FirmwareUpdateApiProvider(serviceComponent);
        this.aboutPresenter = DoubleCheck.provider(AboutPresenter_Factory.create());
        this.utilitiesProvider = new SystemUtilitiesProvider(serviceComponent);
        this.licensePresenter = DoubleCheck.provider(LicensePresenter_Factory.create());
        this.eulaRepository = new EulaRepositoryProvider(serviceComponent);
        this.acknowledgmentsPresenter = DoubleCheck.provider(AcknowledgmentsPresenter_Factory.create());
        this.fotaService2 = new FotaServiceStatusProvider(serviceComponent);
        this.myAccountPresenter = DoubleCheck.provider(MyAccountPresenter_Factory.create());
        // Unscoped, so each injection gets a new LoginManager. The identity repository behind it
        // comes from the service component.
        this.loginManager = LoginManager_Factory.create(identityRepositoryProvider);
        this.firmwareUpdateTrigger = FirmwareUpdateTrigger_Factory.create(firmwareUpdateApi);
        this.appAnalytics = new AppAnalyticsProvider(serviceComponent);
        this.diagnosticLogsPresenter = DoubleCheck.provider(DiagnosticLogsPresenter_Factory.create());
        this.downloadService = new DownloadServiceProvider(serviceComponent);
        // diagnosticLogsManager is assigned inline so the repository factory receives a non-null
        // provider.
        this.diagnosticLogsRepository = DiagnosticLogsRepository_Factory.create(diagnosticLogsManager = new DiagnosticLogsManagerProvider(serviceComponent));
        this.diagnosticLogsCollector = DiagnosticLogsInteractor_Factory.create(identityRepositoryProvider);
        // The delete account presenter is scoped. The WebPresenter factory passed in is unscoped,
        // so each presenter instance gets its own WebPresenter.
        this.deleteAccountPresenter = DoubleCheck.provider(DeleteAccountPresenter_Factory.create(WebPresenter_Factory.create()));
        this.backendService = new BackendServiceProvider(serviceComponent);
        this.reEulaPresenter = DoubleCheck.provider(ReEulaPresenter_Factory.create());
        this.connectionErrorMessage = DoubleCheck.provider(ConnectionErrorPresenter_Factory.create());
        this.connectivityProvider = new ConnectivityProvider(serviceComponent);
        this.notTestedOnOsMessage = DoubleCheck.provider(NotTestedOnThisOsPresenter_Factory.create());
        this.notTestedDeviceMessage = DoubleCheck.provider(NotTestedOnThisDeviceModelPresenter_Factory.create());
        this.appResetRequiredMessage = DoubleCheck.provider(AppResetRequiredPresenter_Factory.create());
        this.dataUtilities = new DataUtilitiesProvider(serviceComponent);
        this.navigationProvider = DoubleCheck.provider(NavigationRouter_Factory.create());
        this.batteryOptimizationEnabledProvider = DoubleCheck.provider(BatteryOptimizationEnabledPresenter_Factory.create());
        this.notificationPermissionProvider = DoubleCheck.provider(NotificationPermissionPresenter_Factory.create());
        this.bluetoothPermissionsPresenter = DoubleCheck.provider(BluetoothPermissionsRequiredPresenter_Factory.create());
        this.bleApi = new BleApiProvider(serviceComponent);
        this.explanationPresenter = DoubleCheck.provider(ExplanationPresenter_Factory.create());
        this.discoveryPresenter = DoubleCheck.provider(DiscoveryPresenter_Factory.create());
        this.countrySelectionPresenter = DoubleCheck.provider(CountrySelectionPresenter_Factory.create());
        // Same pattern as the delete account presenter: a scoped registration presenter wrapping
        // its own unscoped WebPresenter source.
        this.registrationPresenter = DoubleCheck.provider(RegistrationPresenter_Factory.create(WebPresenter_Factory.create()));
        this.authenticationPresenter = DoubleCheck.provider(AuthenticationPresenter_Factory.create());
        this.backendApiClient = new BackendApiClientProvider(serviceComponent);
        // careLinkEntryPoint is assigned inline. backendApiClient and identityRepositoryProvider
        // must already be set, and lines 370 and 315 do that.
        this.masProvider = BackendMasClient_Factory.create(careLinkEntryPoint = new CareLinkEntryPointProvider(serviceComponent),
                backendApiClient, identityRepositoryProvider);
        this.ngpSupportProvider = new NgpSupportProvider(serviceComponent);
        this.ngpSupportProvider2 = new NgpSupportHelperProvider(serviceComponent);
        this.ngpSupportDeviceProvider = new NgpSupportDeviceProvider(serviceComponent);
        // Captures appParametersProvider from line 321 and the three NGP providers from the lines
        // just above; moving this line earlier would hand the factory null providers.
        this.pumpSupportProvider = PumpSupport_Factory.create(ngpSupportProvider, ngpSupportProvider2,
                ngpSupportDeviceProvider, appParametersProvider);
        this.unsupportedCountryProvider = DoubleCheck.provider(UnsupportedCountryPresenter_Factory.create());
        this.invalidAccountPresenter = DoubleCheck.provider(InvalidAccountPresenter_Factory.create());
        this.eulaPresenter = DoubleCheck.provider(EulaPresenter_Factory.create());
        this.gatewayPresenter = DoubleCheck.provider(PairDeviceGatewayPresenter_Factory.create());
        // packageManager and appUtilities are assigned inline while the use case is built.
        // securityRepositoryProvider was set at line 325.
        this.uninstallMiniMedUseCase = UninstallMiniMedUseCase_Factory.create(
                appUtilities = AppUtilities_Factory.create(packageManager = new PackageManagerProvider(serviceComponent)),
                securityRepositoryProvider);
        this.pairDeviceProvider = DoubleCheck.provider(PairDevicePresenter_Factory.create());
        this.initialInstructionsProvider = DoubleCheck.provider(InitialInstructionsPresenter_Factory.create());
        this.uninstallMinimedProvider = DoubleCheck.provider(UninstallMinimedPresenter_Factory.create());
        this.pairingToPumpInstructionsProvider = DoubleCheck.provider(PairingToPumpInstructionsPresenter_Factory.create());
        this.pumpTypeSelectionPresenter = DoubleCheck.provider(PumpTypeSelectionPresenter_Factory.create());
        this.unpairFromPhoneProvider = DoubleCheck.provider(UnpairFromPhonePresenter_Factory.create());
        this.unpairFromPumpPresenter = DoubleCheck.provider(UnpairFromPumpPresenter_Factory.create());
        this.deviceIdProvider = new DeviceIdProvider(serviceComponent);
        this.pairingInstructionsPresenter = DoubleCheck.provider(PairingInstructionsPresenter_Factory.create());
        this.bleAdapterProvider = new BleAdapterProvider(serviceComponent);
        this.pairingSuccessPresenter = DoubleCheck.provider(PairingSuccessPresenter_Factory.create());
        this.fotaServiceProvider = new FotaServiceProvider(serviceComponent);
        this.exitPairDeviceFlowProvider = DoubleCheck.provider(ExitPairDeviceFlowPresenter_Factory.create());
        this.pumpUpdateGatewayProvider = DoubleCheck.provider(PumpUpdateGatewayPresenter_Factory.create());
        this.pumpUpdateViewModelProvider = DoubleCheck.provider(CheckPumpUpdatePresenter_Factory.create());
        this.updateCheckViewModelProvider = DoubleCheck.provider(UpdateCheckPresenter_Factory.create());
        this.downloadAvailableProvider = DoubleCheck.provider(DownloadAvailablePresenter_Factory.create());
        this.postUpdateProvider = DoubleCheck.provider(PostUpdatePumpUpdatePresenter_Factory.create());
        this.postUpdateSuccessProvider = DoubleCheck.provider(PostUpdateSuccessPresenter_Factory.create());
    }

    /**
     * Fills the application's fields after it has been created. The dispatching injector is
     * installed first so activity and fragment injection works once startup continues.
     */
    private FotaApplication injectApplication(FotaApplication application) {
        // Without this, AndroidInjection calls from activities would find no injector on the
        // application.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, createDispatchingInjector());
        // Objects from create* and get* helpers are built here at injection time. Values taken
        // through checkNotNullFromComponent throw a NullPointerException if the service component
        // supplies null.
        FotaApplicationInjector.inject(application, createBackendMasClient());
        FotaApplicationInjector.inject(application, createPumpSupport());
        FotaApplicationInjector.inject(application, createUpdateController());
        FotaApplicationInjector.inject(application, getBackendRouter());
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getConnectionManager()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getUpdateWorker()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getPumpSupportHelper()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getSecurityChecker()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getLogUploader()));
        FotaApplicationInjector.inject(application, getPumpSearchTracker());
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getPumpManager()));
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getAppParameters()));
        // These services are built fresh for this injection only, so the application holds
        // instances that no other consumer of the component shares.
        FotaApplicationInjector.inject(application, createNotificationService());
        FotaApplicationInjector.inject(application, createSecurityStateService());
        FotaApplicationInjector.inject(application, Preconditions.checkNotNullFromComponent(serviceComponent.getDatabase()));
        FotaApplicationInjector.inject(application, getAboutNavigatorStub());
        FotaApplicationInjector.inject(application, createMobileSecurityPolicy());
        FotaApplicationInjector.inject(application, createAnalyticsUseCase());
        FotaApplicationInjector.inject(application, createDiagnosticLogsService());
        FotaApplicationInjector.inject(application, createPumpAppStatusUpdater());
        FotaApplicationInjector.inject(application, createPumpFirmwareChecker());
        FotaApplicationInjector.inject(application, createPumpConnectionChecker());
        // The last injected field. Any member added to the application needs its own inject call
        // here, or it stays unset.
        FotaApplicationInjector.inject(application, createMiscService());
        return application;
    }

    // Maps each activity class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapActivityInjectors() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
            .put(MainActivity.class, (Provider) mainActivityInjectorProvider)
            .put(NgpSdkTestActivity.class, (Provider) ngpSdkTestActivityInjectorProvider)
            .put(FirmwareUpdateSimulationSetupActivity.class, (Provider) firmwareSimulationActivityInjectorProvider)
            .put(TeneoPackageVersionSetupActivity.class, (Provider) teneoPackageVersionSetupInjectorProvider)
            .put(CarelinkSingleSignOnActivity.class, (Provider) carelinkSingleSignOnInjectorProvider)
            .put(IfuActivity.class, (Provider) ifuActivityInjectorProvider)
            .put(SecurityMessageActivity.class, (Provider) securityMessageActivityInjectorProvider)
            .build();
    }
}
