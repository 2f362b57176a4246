package com.pririrex.minimed.fota.ui.injection;

import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.bl.backend.Backend;
import com.pririrex.minimed.fota.bl.common.CommonModuleFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.AcceptEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaContentUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.DownloadEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.GetEulaLanguageUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaLanguageUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaPageContentUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.GetEulaToDownloadDescriptorUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCase;
import com.pririrex.minimed.fota.bl.eula.IsUserAgreedToLatestEulaUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.RetrieveEulaDescriptorUseCaseFactory;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCase;
import com.pririrex.minimed.fota.bl.eula.UpdateEulaDescriptorUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCase;
import com.pririrex.minimed.fota.bl.login.GetLastLoggedInUserCountryUseCaseFactory;
import com.pririrex.minimed.fota.bl.login.GetUserUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCase;
import com.pririrex.minimed.fota.bl.login.IsLastLoggedInUserSameAsCurrentUseCaseFactory;
import com.pririrex.minimed.fota.bl.pump.ngpsdk.support.ConfigureFirmwareUpdateTeneoApiUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.pumpassociationflow.GetPumpAssociationFlowTypeUseCaseFactory;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCase;
import com.pririrex.minimed.fota.bl.pump.selectedpumptype.SetSelectedPumpTypeUseCaseFactory;
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCase;
import com.pririrex.minimed.fota.bl.uninstallminimed.EnableMiniMedMobileCheckUseCaseFactory;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.repository.eula.EulaRepository;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.errors.ThrowableMapper;
import com.pririrex.minimed.fota.service.EulaAcknowledger;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.Navigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpump.UnpairUpdatedPumpNavigator;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.NgpSdkTestActivityModule;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivityModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentModule;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentModule;
import com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.EulaFragmentModule;
import com.pririrex.minimed.fota.ui.modules.login.InvalidAccountTypeFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.InitialInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.MiniMedMobileUninstallingFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairDeviceGatewayFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PairingToPumpInitialInstructionsFragmentModule;
import com.pririrex.minimed.fota.ui.pairdevice.injection.PumpTypeSelectionFragmentModule;
import com.pririrex.minimed.fota.ui.modules.splash.AppResetRequiredMessageFragmentModule;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.continueonyourpump.ContinueOnYourPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaFragment;
import com.pririrex.minimed.fota.ui.login.eula.EulaNavigator;
import com.pririrex.minimed.fota.ui.login.eula.EulaViewModel;
import com.pririrex.minimed.fota.ui.login.eula.EulaViewModelFactory;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModel;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountViewModelFactory;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragment;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.gateway.PairDeviceGatewayViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInitialInstructionsFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpInstructionsViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.pairingtopumpinstructions.PairingToPumpNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragment;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionFragmentInjector;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.pumptypeselection.PumpTypeSelectionViewModelFactory;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.MiniMedMobileUninstallingFragment;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingNavigator;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallingViewModelFactory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dependency injection component for the UI: shared providers and the fragment
 * subcomponents for the pairing, login, EULA, installation and about screens.
 */
public final class UiComponent implements FotaComponent {
  /**
   * Component-wide providers that the fragment subcomponents read directly. They must be assigned
   * before any fragment subcomponent calls initialize, or those subcomponents capture null
   * providers.
   */
  private Provider<PeriodicCheckStore> periodicCheckStoreProvider;
  private Provider<EnvironmentInfoProvider> environmentInfoProvider;
  private Provider<EulaRepository> eulaRepositoryProvider;
  private Provider<EulaAcknowledger> eulaAcknowledgerProvider;
  private Provider<GetUserUseCase> getUserUseCaseProvider;
  private Provider<Backend> backendProvider;
  private Provider<EulaNavigator> bindEulaNavigatorProvider;
  private Provider<PairDeviceGatewayNavigator> bindPairDeviceGatewayNavigatorProvider;
  private Provider<UninstallMiniMedMobileUseCase> UninstallMiniMedUseCaseProvider;
  /**
   * A single provider for the pairing flow progress holder. The pump type selection, pairing
   * instructions and gateway fragments all get it from here.
   */
  private Provider<ProgressStageHolder> pairDeviceFlowProvider;
  private Provider<InitialInstructionsNavigator> bindInitialInstructionsNavigatorProvider;
  private Provider<UninstallingNavigator> bindUninstallingNavigatorProvider;
  private Provider<PairingToPumpNavigator> bindPairingToPumpNavigatorProvider;
  private Provider<PumpTypeSelectionNavigator> bindPumpTypeSelectionNavigatorProvider;
  private Provider<ConfigureFirmwareUpdateTeneoApiUseCase> ngpSdkConfiguratorProvider;
  private Provider<UnpairUpdatedPumpNavigator> bindUnpairUpdatedPumpNavigatorProvider;
  private Provider<FinalUnpairFromPumpNavigator> bindFinalUnpairFromPumpNavigatorProvider;
  private Provider<ContinueOnYourPumpNavigator> bindContinueOnYourPumpNavigatorProvider;
  private Provider<NgpSdkTestActivityModule.Subcomponent.Builder> ngpSdkTestActivitySubcomponentBuilderProvider;
  private Provider<FirmwareUpdateSimulationSetupActivityModule.Subcomponent.Builder> firmwareUpdateSimulationSetupActivitySubcomponentBuilderProvider;
  private Provider<TeneoPackageVersionSetupActivityModule.Subcomponent.Builder> teneoPackageVersionSetupActivitySubcomponentBuilderProvider;
  private Provider<CarelinkSingleSignOnActivityModule.Subcomponent.Builder> carelinkSingleSignOnActivitySubcomponentBuilderProvider;
  private Provider<RxDataAccess> rxDataAccessProvider;
  private Provider<ThrowableMapper> throwableMapperProvider;
  private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;
  /**
   * The subcomponents receive this reference in place of an outer-class reference, because the
   * nested classes are static.
   */
  private final UiComponent component = this;

  /**
   * The subcomponent builders below all follow the same pattern. Each holds the application-level
   * component and the activity subcomponent, and creates a fragment subcomponent for one fragment
   * instance.
   */
  private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private InstallOnPumpSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
      // A null fragment is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
    }
  }

  private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AuthenticationSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
      // A null fragment fails here, so AuthenticationSubcomponent never receives one.
      Preconditions.checkNotNull(fragment);
      return new AuthenticationSubcomponent(component, activityComponent, fragment);
    }
  }

  private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AppResetRequiredSubcomponentFactory(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AppResetRequiredMessageFragmentModule.Subcomponent create(AppResetRequiredMessageFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new AppResetRequiredMessageFragmentSubcomponent(component, activityComponent, fragment);
    }
  }

  private static final class AcknowledgmentsSubcomponentBuilder implements AcknowledgmentsFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AcknowledgmentsSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AcknowledgmentsFragmentModule.Subcomponent create(AcknowledgmentsFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(component, activityComponent, fragment);
    }
  }

  private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentModule.Subcomponent.Builder {
    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private AboutFragmentSubcomponentBuilder(UiComponent component,
        MainSubcomponentImpl activityComponent) {
      this.component = component;
      this.activityComponent = activityComponent;
    }

    @Override
    public AboutFragmentModule.Subcomponent create(AboutFragment fragment) {
      // A null fragment is rejected before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(component, activityComponent, fragment);
    }
  }

  /**
   * Subcomponent for the pump type selection screen. It wires the selection use case, the view
   * model and the shared pairing progress holder into the fragment.
   */
  private static final class PumpTypeSelectionFragmentSubcomponentImpl implements PumpTypeSelectionFragmentModule.Subcomponent {
    private Provider<SetSelectedPumpTypeUseCase> setSelectedPumpTypeUseCaseProvider;

    private Provider<PumpTypeSelectionViewModel> pumpTypeSelectionViewModelProvider;

    private final PumpTypeSelectionFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private PumpTypeSelectionFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, PumpTypeSelectionFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      // Providers are created in initialize from the constructor, so they exist before inject can
      // be called.
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each fragment's view model map has two entries: the activity-wide MainPresenter and this
      // screen's own view model. The raw Provider casts let typed providers go into a map of
      // Provider<ViewModel>, and the unchecked warning is suppressed for that. The size hint 2
      // matches the number of put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(PumpTypeSelectionViewModel.class, (Provider) pumpTypeSelectionViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      // A new factory, and a new map, is built each time a fragment is injected. The providers
      // inside are the shared fields, so the same view model bindings are reused.
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PumpTypeSelectionFragment fragment) {
      // This use case reads through RxDataAccess and maps failures through ThrowableMapper. It is
      // created per subcomponent, not shared.
      setSelectedPumpTypeUseCaseProvider = SetSelectedPumpTypeUseCaseFactory.create(component.rxDataAccessProvider, component.throwableMapperProvider);
      // The view model gets the navigator provider and the use case provider, not instances.
      // Instances are made only when the factory creates the view model.
      pumpTypeSelectionViewModelProvider = PumpTypeSelectionViewModelFactory.create(component.bindPumpTypeSelectionNavigatorProvider, setSelectedPumpTypeUseCaseProvider);
    }

    private PumpTypeSelectionFragment injectPumpTypeSelectionFragment(PumpTypeSelectionFragment fragment) {
      // The Android injector is set first so that child fragments of this fragment can be injected
      // through the activity's dispatcher.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      // The view model factory only knows the two classes in the map above. Asking it for any
      // other view model class cannot be served from this map.
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      // The navigator given to the base fragment comes from the same provider that the view model
      // factory receives, so both use the same binding.
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindPumpTypeSelectionNavigatorProvider.get());
      // The progress stage holder is taken from the component-level pairDeviceFlowProvider. The
      // pairing-flow fragments that receive it get it from this one provider.
      PumpTypeSelectionFragmentInjector.injectProgressStageHolder(fragment,
          (ProgressStageHolder) component.pairDeviceFlowProvider.get());
      return fragment;
    }

    @Override
    public void inject(PumpTypeSelectionFragment fragment) {
      injectPumpTypeSelectionFragment(fragment);
    }
  }

  /**
   * Subcomponent for the pairing-to-pump instructions screen. Its view model only needs the
   * navigator.
   */
  private static final class PairingToPumpInitialInstructionsFragmentSubcomponentImpl implements PairingToPumpInitialInstructionsFragmentModule.Subcomponent {
    private Provider<PairingToPumpInstructionsViewModel> pairingToPumpInstructionsViewModelProvider;

    private final PairingToPumpInitialInstructionsFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private PairingToPumpInitialInstructionsFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, PairingToPumpInitialInstructionsFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(PairingToPumpInstructionsViewModel.class, (Provider) pairingToPumpInstructionsViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PairingToPumpInitialInstructionsFragment fragment) {
      // The view model depends only on the pairing navigator provider, which is also the one
      // passed to the base fragment.
      pairingToPumpInstructionsViewModelProvider = PairingToPumpInstructionsViewModelFactory.create(component.bindPairingToPumpNavigatorProvider);
    }

    private PairingToPumpInitialInstructionsFragment injectPairingToPumpInitialInstructionsFragment(PairingToPumpInitialInstructionsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindPairingToPumpNavigatorProvider.get());
      // This fragment shares the pairing flow progress holder with the other pairing screens.
      PairingToPumpInstructionsFragmentInjector.injectProgressStageHolder(fragment,
          (ProgressStageHolder) component.pairDeviceFlowProvider.get());
      return fragment;
    }

    @Override
    public void inject(PairingToPumpInitialInstructionsFragment fragment) {
      injectPairingToPumpInitialInstructionsFragment(fragment);
    }
  }

  /**
   * Subcomponent for the uninstall screen. Unlike the pairing screens, it gets no progress stage
   * holder.
   */
  private static final class MiniMedMobileUninstallingFragmentSubcomponentImpl implements MiniMedMobileUninstallingFragmentModule.Subcomponent {
    private Provider<EnableMiniMedMobileCheckUseCase> enableMiniMedMobileCheckUseCaseProvider;

    private Provider<UninstallingViewModel> uninstallingViewModelProvider;

    private final MiniMedMobileUninstallingFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private MiniMedMobileUninstallingFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, MiniMedMobileUninstallingFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(UninstallingViewModel.class, (Provider) uninstallingViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(MiniMedMobileUninstallingFragment fragment) {
      // The check-enabling use case writes through the shared PeriodicCheckStore provider. Each
      // subcomponent builds its own use case around that one store provider.
      enableMiniMedMobileCheckUseCaseProvider = EnableMiniMedMobileCheckUseCaseFactory.create(component.periodicCheckStoreProvider);
      // The uninstall use case provider is shared at component level, while the enable-check
      // provider belongs to this subcomponent.
      uninstallingViewModelProvider = UninstallingViewModelFactory.create(component.bindUninstallingNavigatorProvider, component.UninstallMiniMedUseCaseProvider, enableMiniMedMobileCheckUseCaseProvider);
    }

    private MiniMedMobileUninstallingFragment injectMiniMedMobileUninstallingFragment(MiniMedMobileUninstallingFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindUninstallingNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(MiniMedMobileUninstallingFragment fragment) {
      injectMiniMedMobileUninstallingFragment(fragment);
    }
  }

  /**
   * Subcomponent for the initial instructions screen. It has the same dependencies as the
   * uninstall screen but its own navigator.
   */
  private static final class InitialInstructionsFragmentSubcomponentImpl implements InitialInstructionsFragmentModule.Subcomponent {
    private Provider<EnableMiniMedMobileCheckUseCase> enableMiniMedMobileCheckUseCaseProvider;

    private Provider<InitialInstructionsViewModel> initialInstructionsViewModelProvider;

    private final InitialInstructionsFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private InitialInstructionsFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, InitialInstructionsFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(InitialInstructionsViewModel.class, (Provider) initialInstructionsViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(InitialInstructionsFragment fragment) {
      // Built the same way as in the uninstall subcomponent, over the shared store provider.
      enableMiniMedMobileCheckUseCaseProvider = EnableMiniMedMobileCheckUseCaseFactory.create(component.periodicCheckStoreProvider);
      initialInstructionsViewModelProvider = InitialInstructionsViewModelFactory.create(component.bindInitialInstructionsNavigatorProvider, component.UninstallMiniMedUseCaseProvider, enableMiniMedMobileCheckUseCaseProvider);
    }

    private InitialInstructionsFragment injectInitialInstructionsFragment(InitialInstructionsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindInitialInstructionsNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InitialInstructionsFragment fragment) {
      injectInitialInstructionsFragment(fragment);
    }
  }

  /**
   * Subcomponent for the pairing gateway screen. It needs the association flow type, uninstall and
   * enable-check use cases, plus the shared progress holder.
   */
  private static final class PairDeviceGatewayFragmentSubcomponentImpl implements PairDeviceGatewayFragmentModule.Subcomponent {
    private Provider<GetPumpAssociationFlowTypeUseCase> getPumpAssociationFlowTypeUseCaseProvider;

    private Provider<EnableMiniMedMobileCheckUseCase> enableMiniMedMobileCheckUseCaseProvider;

    private Provider<PairDeviceGatewayViewModel> pairDeviceGatewayViewModelProvider;

    private final PairDeviceGatewayFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private PairDeviceGatewayFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, PairDeviceGatewayFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(PairDeviceGatewayViewModel.class, (Provider) pairDeviceGatewayViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(PairDeviceGatewayFragment fragment) {
      // The association flow type is read through RxDataAccess.
      getPumpAssociationFlowTypeUseCaseProvider = GetPumpAssociationFlowTypeUseCaseFactory.create(component.rxDataAccessProvider);
      enableMiniMedMobileCheckUseCaseProvider = EnableMiniMedMobileCheckUseCaseFactory.create(component.periodicCheckStoreProvider);
      // The argument order must match PairDeviceGatewayViewModelFactory.create. It is navigator,
      // flow type, uninstall, then enable-check.
      pairDeviceGatewayViewModelProvider = PairDeviceGatewayViewModelFactory.create(component.bindPairDeviceGatewayNavigatorProvider, getPumpAssociationFlowTypeUseCaseProvider, component.UninstallMiniMedUseCaseProvider, enableMiniMedMobileCheckUseCaseProvider);
    }

    private PairDeviceGatewayFragment injectPairDeviceGatewayFragment(PairDeviceGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindPairDeviceGatewayNavigatorProvider.get());
      // This is the gateway's copy of the pairing flow progress holder, taken from the same
      // component-level provider as the other pairing screens.
      PairDeviceGatewayFragmentInjector.injectProgressStageHolder(fragment,
          (ProgressStageHolder) component.pairDeviceFlowProvider.get());
      return fragment;
    }

    @Override
    public void inject(PairDeviceGatewayFragment fragment) {
      injectPairDeviceGatewayFragment(fragment);
    }
  }

  /**
   * Subcomponent for the EULA screen. It builds the chain of EULA use cases, each from the
   * backend, the EULA repository or RxDataAccess, and ends with the view model.
   */
  private static final class EulaFragmentSubcomponentImpl implements EulaFragmentModule.Subcomponent {
    private Provider<GetLastLoggedInUserCountryUseCase> getLastLoggedInUserCountryUseCaseProvider;

    private Provider<RetrieveEulaDescriptorUseCase> retrieveEulaDescriptorUseCaseProvider;

    private Provider<GetEulaToDownloadDescriptorUseCase> getEulaToDownloadDescriptorUseCaseProvider;

    private Provider<GetEulaLanguageUseCase> getEulaLanguageUseCaseProvider;

    private Provider<DownloadEulaContentUseCase> downloadEulaContentUseCaseProvider;

    private Provider<DownloadEulaUseCase> downloadEulaUseCaseProvider;

    private Provider<GetEulaPageContentUseCase> getEulaPageContentUseCaseProvider;

    private Provider<IsLastLoggedInUserSameAsCurrentUseCase> isLastLoggedInUserSameAsCurrentUseCaseProvider;

    private Provider<IsUserAgreedToLatestEulaUseCase> isUserAgreedToLatestEulaUseCaseProvider;

    private Provider<AcceptEulaUseCase> acceptEulaUseCaseProvider;

    private Provider<UpdateEulaDescriptorUseCase> updateEulaDescriptorUseCaseProvider;

    private Provider<EulaViewModel> eulaViewModelProvider;

    private final EulaFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private EulaFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, EulaFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(EulaViewModel.class, (Provider) eulaViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(EulaFragment fragment) {
      // The country provider is created once here and used by both descriptor retrieval and
      // acceptance.
      getLastLoggedInUserCountryUseCaseProvider = GetLastLoggedInUserCountryUseCaseFactory.create(component.rxDataAccessProvider);
      // The descriptor retrieval depends on the last logged-in user's country, so that provider is
      // built first. CommonModuleFactory.create() supplies its remaining dependency.
      retrieveEulaDescriptorUseCaseProvider = RetrieveEulaDescriptorUseCaseFactory.create(component.backendProvider, getLastLoggedInUserCountryUseCaseProvider, CommonModuleFactory.create());
      // Deciding which EULA to download needs stored data and the retrieved descriptor, so it
      // follows the retrieval provider.
      getEulaToDownloadDescriptorUseCaseProvider = GetEulaToDownloadDescriptorUseCaseFactory.create(component.rxDataAccessProvider, retrieveEulaDescriptorUseCaseProvider);
      getEulaLanguageUseCaseProvider = GetEulaLanguageUseCaseFactory.create(component.rxDataAccessProvider);
      // The content download needs the language provider from the line above, along with the
      // backend and repository.
      downloadEulaContentUseCaseProvider = DownloadEulaContentUseCaseFactory.create(component.backendProvider, component.eulaRepositoryProvider, getEulaLanguageUseCaseProvider);
      // The provider returned by DownloadEulaUseCaseFactory.create is stored in the field and also
      // cast back to its factory type, so the page content use case below gets the same instance.
      // If create ever returns another Provider type, this cast fails with a ClassCastException
      // during initialisation.
      DownloadEulaUseCaseFactory downloadEulaUseCaseFactory = (DownloadEulaUseCaseFactory) (downloadEulaUseCaseProvider = DownloadEulaUseCaseFactory.create(component.eulaRepositoryProvider,
          downloadEulaContentUseCaseProvider));
      // The page content provider needs the descriptor provider and the download provider, so both
      // must be assigned first. Reordering these lines would pass unassigned (null) fields.
      getEulaPageContentUseCaseProvider = GetEulaPageContentUseCaseFactory.create(getEulaToDownloadDescriptorUseCaseProvider, downloadEulaUseCaseFactory);
      // The same-user check combines stored data with the current user from the shared
      // GetUserUseCase provider.
      isLastLoggedInUserSameAsCurrentUseCaseProvider = IsLastLoggedInUserSameAsCurrentUseCaseFactory.create(component.rxDataAccessProvider, component.getUserUseCaseProvider);
      // The agreement check uses the same-user check, so the provider on the line above must be
      // built first.
      isUserAgreedToLatestEulaUseCaseProvider = IsUserAgreedToLatestEulaUseCaseFactory.create(component.rxDataAccessProvider, isLastLoggedInUserSameAsCurrentUseCaseProvider);
      // Accepting the EULA reuses the country provider built at the start of initialize rather
      // than creating a second one.
      acceptEulaUseCaseProvider = AcceptEulaUseCaseFactory.create(component.rxDataAccessProvider, getLastLoggedInUserCountryUseCaseProvider, component.eulaRepositoryProvider, component.environmentInfoProvider);
      // The descriptor update only needs RxDataAccess, so its position in this sequence is free.
      updateEulaDescriptorUseCaseProvider = UpdateEulaDescriptorUseCaseFactory.create(component.rxDataAccessProvider);
      // The EULA view model is built last because it takes most of the providers assigned above. A
      // new dependency should be created above this line.
      eulaViewModelProvider = EulaViewModelFactory.create(component.bindEulaNavigatorProvider, getEulaPageContentUseCaseProvider, isUserAgreedToLatestEulaUseCaseProvider, acceptEulaUseCaseProvider, updateEulaDescriptorUseCaseProvider, component.eulaAcknowledgerProvider);
    }

    private EulaFragment injectEulaFragment(EulaFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      // The base fragment gets the same EULA navigator provider that the view model factory was
      // given.
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindEulaNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(EulaFragment fragment) {
      injectEulaFragment(fragment);
    }
  }

  /**
   * Subcomponent for the invalid account type screen. Its view model needs only a navigator.
   */
  private static final class InvalidAccountTypeFragmentSubcomponentImpl implements InvalidAccountTypeFragmentModule.Subcomponent {
    private Provider<InvalidAccountViewModel> invalidAccountViewModelProvider;

    private final InvalidAccountTypeFragmentSubcomponentImpl self = this;

    private final UiComponent component;

    private final MainSubcomponentImpl activityComponent;

    private InvalidAccountTypeFragmentSubcomponentImpl(UiComponent component,
        MainSubcomponentImpl activityComponent, InvalidAccountTypeFragment fragment) {
      this.component = component;
      this.activityComponent = activityComponent;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) activityComponent.mainPresenterProvider)
        .put(InvalidAccountViewModel.class, (Provider) invalidAccountViewModelProvider).build();
    }

    private FotaViewModelFactory fotaViewModelFactory() {
      return new FotaViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(InvalidAccountTypeFragment fragment) {
      // The view model and the base fragment below take their navigator from the same component
      // provider.
      invalidAccountViewModelProvider = InvalidAccountViewModelFactory.create(component.bindInvalidAccountNavigatorProvider);
    }

    private InvalidAccountTypeFragment injectInvalidAccountTypeFragment(InvalidAccountTypeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.getDispatchingAndroidInjectorOfFragmentAndSupportFragment());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, fotaViewModelFactory());
      BaseFragmentMembersInjector.injectActivityHelper(fragment, activityComponent.commonViewModel());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) component.bindInvalidAccountNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InvalidAccountTypeFragment fragment) {
      injectInvalidAccountTypeFragment(fragment);
    }
  }
}
