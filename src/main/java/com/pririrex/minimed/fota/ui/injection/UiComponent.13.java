package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.backend.mas.ConfigureSsoUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.CreateMasConfigurationUseCase;
import com.pririrex.minimed.fota.bl.backend.mas.MasClient;
import com.pririrex.minimed.fota.bl.backend.mas.MasHelperFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasRepositoryFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasRequestFactory;
import com.pririrex.minimed.fota.bl.backend.mas.MasSessionFactory;
import com.pririrex.minimed.fota.bl.backend.mas.RetrieveSsoConfigurationUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckOsVersionUseCase;
import com.pririrex.minimed.fota.bl.diagnosticlogs.DiagnosticLogsReporterFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryCleanerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryConnectorFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryHandlerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryNotifierFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryScannerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryStorageFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryTrackerFactory;
import com.pririrex.minimed.fota.bl.discovery.DiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetCountrySelectionPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetRegistrationPageAddressUseCase;
import com.pririrex.minimed.fota.bl.discovery.GetSupportedCountriesUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreRegionConfigurationUseCase;
import com.pririrex.minimed.fota.bl.discovery.StoreSelectedCountryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCase;
import com.pririrex.minimed.fota.bl.discovery.ValidateDiscoveryUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.AuthenticateUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserCountrySupportedUseCase;
import com.pririrex.minimed.fota.bl.login.CheckUserRolesUseCase;
import com.pririrex.minimed.fota.bl.login.ClearWebViewCacheUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.LogOutUseCase;
import com.pririrex.minimed.fota.bl.login.LoginClockFactory;
import com.pririrex.minimed.fota.bl.login.LoginCoordinatorFactory;
import com.pririrex.minimed.fota.bl.login.LoginDiscoveryFactory;
import com.pririrex.minimed.fota.bl.login.LoginFlowFactory;
import com.pririrex.minimed.fota.bl.login.LoginNoticeFactory;
import com.pririrex.minimed.fota.bl.login.LoginPolicyFactory;
import com.pririrex.minimed.fota.bl.login.LoginServiceFactory;
import com.pririrex.minimed.fota.bl.login.LoginSession;
import com.pririrex.minimed.fota.bl.login.LoginTokenFactory;
import com.pririrex.minimed.fota.bl.login.ProceedOpenIdRedirectUseCase;
import com.pririrex.minimed.fota.bl.login.StartLoginUseCase;
import com.pririrex.minimed.fota.bl.session.ReportServiceFactory;
import com.pririrex.minimed.fota.data.backend.api.AuthTokenStorage;
import com.pririrex.minimed.fota.data.backend.mas.MasInitializer;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleaner;
import com.pririrex.minimed.fota.data.utilities.WebViewCacheCleanerFactory;
import com.pririrex.minimed.fota.service.ServiceController;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.NavigableBinder;
import com.pririrex.minimed.fota.ui.consent.consentneeded.ConsentNeededFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.injection.module.SplashActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.consent.ConsentNeededFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.CountrySelectionFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.DiscoveryFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.ExplanationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.RegistrationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.UnsupportedCountryFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationNavigator;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModel;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationViewModelFactory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionFragment_MembersInjector;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionProviderFactory;
import com.pririrex.minimed.fota.ui.login.countryselection.CountrySelectionViewModel;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryNavigator;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryPresenterFactory;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryViewModel;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationFragment;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationPresenterFactory;
import com.pririrex.minimed.fota.ui.login.explanation.ExplanationViewModel;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationFragment_MembersInjector;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationPresenterFactory;
import com.pririrex.minimed.fota.ui.login.registration.RegistrationViewModel;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryFragment;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryNavigator;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryPresenterFactory;
import com.pririrex.minimed.fota.ui.login.unsupportedcountry.UnsupportedCountryViewModel;
import com.pririrex.minimed.fota.ui.login.web.LoginWebClient;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Dagger component implementation that wires the fragment injectors of the main activity.
public final class UiComponent implements FotaComponent {
  /**
   * Shared providers held by the component. The fragment subcomponents read them straight through
   * their component reference, so each one must be assigned before any subcomponent is built.
   */
  private Provider<Context> context;

  private Provider<GetUserUseCase> loginManager;

  private Provider<CheckOsVersionUseCase> mobileSecurityProvider2;

  private Provider<Backend> backendService;

  private Provider<ProgressStageHolder> pairDeviceProvider;

  private Provider<InitialInstructionsNavigator> initialInstructionsNavigator;

  private Provider<UninstallingNavigator> uninstallMinimedNavigator;

  private Provider<PairingToPumpNavigator> pairingToPumpNavigator;

  private Provider<ConnectivityMonitor> connectivityProvider;

  private Provider<DiscoveryNavigator> discoveryPresenter;

  private Provider<AuthenticationNavigator> authenticationPresenter;

  private Provider<MasInitializer> backendApiClient;

  private Provider<CareLinkEntryPoint> careLinkEntryPoint;

  private Provider<MasClient> masProvider;

  private Provider<UnsupportedCountryNavigator> unsupportedCountryProvider;

  private Provider<UnpairFromPumpNavigator> unpairFromPumpNavigator;

  private Provider<SplashActivityModule.SplashSubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<NgpSdkTestActivityModule.NgpSdkTestActivitySubcomponent.Factory> ngpSdkTestActivitySubcomponentFactoryProvider;

  private Provider<LoginSession> loginProvider;

  private Provider<AuthTokenStorage> backendProvider;

  private Provider<ServiceController> serviceProvider;

  private Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider;

  /**
   * Passed to nested subcomponents so they reach the shared providers through this one instance.
   */
  private final UiComponent uiComponent = this;

  /**
   * Factory for the consent-needed subcomponent. It holds the parent component and the
   * main-activity subcomponent so the child can draw on both sets of providers.
   */
  private static final class ConsentNeededSubcomponentBuilder implements ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private ConsentNeededSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public ConsentNeededFragmentModule.ConsentNeededFragmentSubcomponent create(
        ConsentNeededFragment fragment) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ConsentNeededSubcomponent(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the install-on-pump subcomponent. It binds each new child to this component and to
   * the given main-activity subcomponent.
   */
  private static final class InstallOnPumpSubcomponentFactory implements InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private InstallOnPumpSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public InstallOnPumpFragmentModule.InstallOnPumpFragmentSubcomponent create(
        InstallOnPumpFragment fragment) {
      // A null fragment fails here, never inside the subcomponent constructor.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpSubcomponent(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the authentication subcomponent. Each call builds a fresh subcomponent with its
   * own chain of use-case providers.
   */
  private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AuthenticationSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AuthenticationFragmentModule.AuthenticationFragmentSubcomponent create(
        AuthenticationFragment fragment) {
      // A null fragment fails here, before any use-case providers are built.
      Preconditions.checkNotNull(fragment);
      return new AuthenticationSubcomponent(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the app-reset-required message subcomponent.
   */
  private static final class AppResetRequiredMessageFragmentSubcomponentFactory implements AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AppResetRequiredMessageFragmentModule.AppResetRequiredMessageFragmentSubcomponent create(
        AppResetRequiredMessageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppResetRequiredMessageFragmentSubcomponentImpl(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the acknowledgments subcomponent.
   */
  private static final class AcknowledgmentsSubcomponentFactory implements AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AcknowledgmentsSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AcknowledgmentsFragmentModule.AcknowledgmentsFragmentSubcomponent create(
        AcknowledgmentsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the about-screen subcomponent.
   */
  private static final class AboutFragmentSubcomponentFactory implements AboutFragmentModule.AboutFragmentSubcomponent.Factory {
    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private AboutFragmentSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;
    }

    @Override
    public AboutFragmentModule.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(component, mainSubcomponentImpl, fragment);
    }
  }

  /**
   * Injects UnsupportedCountryFragment. Its view-model map holds the shared MainPresenter entry
   * plus this screen's own view model.
   */
  private static final class UnsupportedCountryComponentImpl implements UnsupportedCountryFragmentModule.UnsupportedCountryFragmentSubcomponent {
    private final UnsupportedCountryComponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<LogOutUseCase> logOutUseCaseProvider;

    private Provider<UnsupportedCountryViewModel> unsupportedCountryViewModelProvider;

    private UnsupportedCountryComponentImpl(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, UnsupportedCountryFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * Built again on every call. It has exactly two keys, so a fragment can resolve only
     * MainPresenter and its own view model; asking for any other class gets nothing from this map.
     * The raw Provider casts widen the typed providers to Provider<ViewModel>.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(UnsupportedCountryViewModel.class, (Provider) unsupportedCountryViewModelProvider).build();
    }

    /**
     * Each call wraps a new map in a new factory, so no factory instance is shared between
     * injections.
     */
    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    /**
     * The log-out provider must be assigned before the view-model provider, because the view-model
     * provider takes it as an argument. Swapping the two lines would pass null.
     */
    private void initialize(final UnsupportedCountryFragment fragmentParam) {
      this.logOutUseCaseProvider = LoginCoordinatorFactory.create(component.loginProvider, mainSubcomponentImpl.uninstallMinimedProvider, component.mobileSecurityProvider2, mainSubcomponentImpl.initialInstructionsProvider, ReportServiceFactory.getInstance(), DiagnosticLogsReporterFactory.getInstance(), component.backendProvider, mainSubcomponentImpl.pairingInstructionsProvider);
      this.unsupportedCountryViewModelProvider = UnsupportedCountryPresenterFactory.create(component.unsupportedCountryProvider, logOutUseCaseProvider);
    }

    /**
     * The order is the Android injector, the view-model factory, the activity helper and then the
     * navigation controller. Every one is set before the instance is returned.
     */
    private UnsupportedCountryFragment injectUnsupportedCountryFragment(
        UnsupportedCountryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      // The navigator is cast to NavigableBinder. If the bound navigator does not implement it,
      // injection throws ClassCastException.
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.unsupportedCountryProvider.get());
      return instance;
    }

    @Override
    public void inject(UnsupportedCountryFragment fragment) {
      injectUnsupportedCountryFragment(fragment);
    }
  }

  /**
   * Injects AuthenticationFragment. It builds the longest provider chain in this file, covering
   * SSO setup, role checks, the OpenID redirect, the country check and WebView cache clearing.
   */
  private static final class AuthenticationSubcomponent implements AuthenticationFragmentModule.AuthenticationFragmentSubcomponent {
    private final AuthenticationSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<RetrieveSsoConfigurationUseCase> masServiceProvider;

    private Provider<CreateMasConfigurationUseCase> masCallProvider;

    private Provider<ConfigureSsoUseCase> masLoginProvider;

    private Provider<CheckUserRolesUseCase> checkUserRolesUseCase;

    private Provider<AuthenticateUseCase> authenticateUseCase;

    private Provider<ProceedOpenIdRedirectUseCase> proceedOpenIdRedirectUseCase;

    private Provider<GetUserCountryUseCase> getUserCountryUseCase;

    private Provider<GetSupportedCountriesUseCase> getSupportedCountriesUseCase;

    private Provider<CheckUserCountrySupportedUseCase> checkUserCountrySupportedUseCase;

    private Provider<WebViewCacheCleaner> webViewCacheCleaner;

    private Provider<ClearWebViewCacheUseCase> clearWebViewCacheUseCase;

    private Provider<AuthenticationViewModel> authenticationViewModel;

    private AuthenticationSubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, AuthenticationFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    /**
     * It holds two entries only: the shared MainPresenter and AuthenticationViewModel.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(AuthenticationViewModel.class, (Provider) authenticationViewModel).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    /**
     * The order matters because each provider is built from ones assigned above it.
     * masLoginProvider needs both masServiceProvider and masCallProvider. authenticateUseCase
     * needs masLoginProvider and checkUserRolesUseCase. checkUserCountrySupportedUseCase needs
     * both country providers. clearWebViewCacheUseCase needs webViewCacheCleaner. Moving any line
     * above the ones it reads would capture null.
     */
    private void initialize(final AuthenticationFragment fragmentParam) {
      this.masServiceProvider = MasRepositoryFactory.create(component.backendService, component.backendApiClient, MasHelperFactory.getInstance(), component.repositoryProvider);
      this.masCallProvider = MasSessionFactory.create(component.careLinkEntryPoint, MasHelperFactory.getInstance(), component.repositoryProvider);
      // The SSO configure step joins the retrieve and create steps with the shared MAS client.
      this.masLoginProvider = MasRequestFactory.create(masServiceProvider, masCallProvider, component.masProvider);
      this.checkUserRolesUseCase = LoginPolicyFactory.create(component.loginManager);
      this.authenticateUseCase = LoginServiceFactory.create(masLoginProvider, component.ngpSupportProvider3, checkUserRolesUseCase, component.backendProvider, component.repositoryProvider, component.utilitiesProvider2);
      this.proceedOpenIdRedirectUseCase = LoginTokenFactory.create(component.backendProvider);
      this.getUserCountryUseCase = LoginNoticeFactory.create(component.loginManager);
      this.getSupportedCountriesUseCase = DiscoveryStorageFactory.create(component.repositoryProvider);
      // The user's country and the supported-country list come from two separate providers, and
      // this provider combines them.
      this.checkUserCountrySupportedUseCase = LoginDiscoveryFactory.create(getUserCountryUseCase, getSupportedCountriesUseCase);
      this.webViewCacheCleaner = WebViewCacheCleanerFactory.create(component.context);
      this.clearWebViewCacheUseCase = LoginClockFactory.create(webViewCacheCleaner);
      // This is built last because it takes the authenticate, redirect, country-check and
      // cache-clear providers as arguments.
      this.authenticationViewModel = AuthenticationViewModelFactory.create(component.authenticationPresenter, component.serviceProvider, authenticateUseCase, proceedOpenIdRedirectUseCase, checkUserCountrySupportedUseCase, clearWebViewCacheUseCase);
    }

    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      // The cast requires the authentication navigator to implement NavigableBinder. Otherwise it
      // throws ClassCastException.
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.authenticationPresenter.get());
      return instance;
    }

    @Override
    public void inject(AuthenticationFragment fragment) {
      injectAuthenticationFragment(fragment);
    }
  }

  /**
   * Injects RegistrationFragment. It also adds a web client besides the base fragment members.
   */
  private static final class RegistrationComponentImpl implements RegistrationFragmentModule.RegistrationFragmentSubcomponent {
    private final RegistrationComponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<GetRegistrationPageAddressUseCase> discoveryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private RegistrationComponentImpl(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, RegistrationFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    /**
     * discoveryProvider must be assigned first, because the registration view-model provider takes
     * it as an argument.
     */
    private void initialize(final RegistrationFragment fragmentParam) {
      this.discoveryProvider = DiscoveryTrackerFactory.create(component.repositoryProvider, component.utilitiesProvider, component.utilitiesProvider2);
      this.registrationViewModelProvider = RegistrationPresenterFactory.create(component.registrationPresenter, discoveryProvider);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.registrationPresenter.get());
      // Each injection gets a new LoginWebClient, so fragment instances never share a client.
      RegistrationFragment_MembersInjector.injectWebClient(instance, new LoginWebClient());
      return instance;
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }
  }

  /**
   * Injects CountrySelectionFragment. Its view model draws on three discovery use cases: the page
   * address, storing the selected country and storing the region configuration.
   */
  private static final class CountrySelectionSubcomponent implements CountrySelectionFragmentModule.CountrySelectionFragmentSubcomponent {
    private final CountrySelectionSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<GetCountrySelectionPageAddressUseCase> discoveryUseCaseProvider;

    private Provider<StoreSelectedCountryUseCase> discoveryCountryProvider;

    private Provider<StoreRegionConfigurationUseCase> discoveryListProvider;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private CountrySelectionSubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, CountrySelectionFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(CountrySelectionViewModel.class, (Provider) countrySelectionViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    /**
     * All three use-case providers must be set before the view-model provider, which takes them as
     * arguments. The page-address and region providers both use the DiscoveryScannerFactory
     * instance.
     */
    private void initialize(final CountrySelectionFragment fragmentParam) {
      this.discoveryUseCaseProvider = DiscoveryConnectorFactory.create(component.repositoryProvider, DiscoveryScannerFactory.getInstance(), component.utilitiesProvider, component.utilitiesProvider2);
      this.discoveryCountryProvider = DiscoveryCleanerFactory.create(component.repositoryProvider);
      this.discoveryListProvider = DiscoveryNotifierFactory.create(component.repositoryProvider, DiscoveryScannerFactory.getInstance(), component.utilitiesProvider);
      this.countrySelectionViewModelProvider = CountrySelectionProviderFactory.create(component.countrySelectionPresenter, discoveryUseCaseProvider, discoveryCountryProvider, discoveryListProvider);
    }

    private CountrySelectionFragment injectCountrySelectionFragment(
        CountrySelectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.countrySelectionPresenter.get());
      // Each injection creates a new LoginWebClient, which is handed over as the web navigator.
      CountrySelectionFragment_MembersInjector.injectWebNavigator(instance, new LoginWebClient());
      return instance;
    }

    @Override
    public void inject(CountrySelectionFragment fragment) {
      injectCountrySelectionFragment(fragment);
    }
  }

  /**
   * Injects DiscoveryFragment. Its environment-info provider is local to this subcomponent and is
   * separate from the component-level utilities providers.
   */
  private static final class DiscoverySubcomponent implements DiscoveryFragmentModule.DiscoveryFragmentSubcomponent {
    private final DiscoverySubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    /**
     * This field shadows the name of the component's own utilities provider. Inside this class,
     * the bare name refers to this local one.
     */
    private Provider<AndroidEnvironmentInfoProvider> utilitiesProvider;

    private Provider<ValidateDiscoveryUseCase> validateDiscoveryProvider;

    private Provider<DiscoveryUseCase> discoveryUseCase;

    private Provider<DiscoveryViewModel> discoveryViewModelProvider;

    private DiscoverySubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, DiscoveryFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(DiscoveryViewModel.class, (Provider) discoveryViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    /**
     * The chain is built in dependency order: environment info, then discovery validation, then
     * the discovery use case, then the view model. Each step reads the one before it.
     */
    private void initialize(final DiscoveryFragment fragmentParam) {
      this.utilitiesProvider = AndroidEnvironmentInfoProviderFactory.create(component.context, component.appParametersProvider);
      this.validateDiscoveryProvider = ValidateDiscoveryUseCaseFactory.create(utilitiesProvider);
      this.discoveryUseCase = DiscoveryHandlerFactory.create(component.backendService, component.repositoryProvider, validateDiscoveryProvider, component.utilitiesProvider2);
      this.discoveryViewModelProvider = DiscoveryPresenterFactory.create(component.discoveryPresenter, discoveryUseCase);
    }

    private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.discoveryPresenter.get());
      return instance;
    }

    @Override
    public void inject(DiscoveryFragment fragment) {
      injectDiscoveryFragment(fragment);
    }
  }

  /**
   * Injects ExplanationFragment. Its start-login use case draws on the pair-device navigators from
   * the main-activity subcomponent.
   */
  private static final class ExplanationSubcomponent implements ExplanationFragmentModule.ExplanationFragmentSubcomponent {
    private final ExplanationSubcomponent self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl mainSubcomponentImpl;

    private Provider<StartLoginUseCase> explanationUseCaseProvider;

    private Provider<ExplanationViewModel> explanationViewModelProvider;

    private ExplanationSubcomponent(UiComponent component,
        MainSubcomponentImpl mainSubcomponentImpl, ExplanationFragment fragmentParam) {
      this.component = component;
      this.mainSubcomponentImpl = mainSubcomponentImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) mainSubcomponentImpl.viewModelProvider).put(ExplanationViewModel.class, (Provider) explanationViewModelProvider).build();
    }

    private FotaViewModelFactory viewModelComponent() {
      return new FotaViewModelFactory(viewModelMap());
    }

    /**
     * The start-login provider must exist before the view-model provider that receives it.
     */
    private void initialize(final ExplanationFragment fragmentParam) {
      this.explanationUseCaseProvider = LoginFlowFactory.create(mainSubcomponentImpl.initialInstructionsProvider, mainSubcomponentImpl.uninstallMinimedProvider, component.backendProvider, component.loginProvider, ReportServiceFactory.getInstance(), DiagnosticLogsReporterFactory.getInstance(), mainSubcomponentImpl.pairingInstructionsProvider);
      this.explanationViewModelProvider = ExplanationPresenterFactory.create(component.explanationPresenter, explanationUseCaseProvider);
    }

    private ExplanationFragment injectExplanationFragment(ExplanationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainSubcomponentImpl.createDispatchingInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelComponent());
      BaseFragmentMembersInjector.injectActivityHelper(instance, mainSubcomponentImpl.createCommonViewModel());
      BaseFragmentMembersInjector.injectNavigationController(instance, (NavigableBinder) component.explanationPresenter.get());
      return instance;
    }

    @Override
    public void inject(ExplanationFragment fragment) {
      injectExplanationFragment(fragment);
    }
  }
}
