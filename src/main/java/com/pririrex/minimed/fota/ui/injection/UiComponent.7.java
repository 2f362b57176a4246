package com.pririrex.minimed.fota.ui.injection;

import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCase;
import com.pririrex.minimed.fota.bl.analytics.TrackAppOpenedEventUseCaseFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCase;
import com.pririrex.minimed.fota.bl.installupdate.IsInstallUpdateInProgressUseCaseFactory;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCase;
import com.pririrex.minimed.fota.bl.metadata.GetFirmwareUpdateMetadataUseCaseFactory;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.Navigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneFragment;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneViewModelFactory;
import com.pririrex.minimed.fota.ui.di.activity2.MainActivitySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.MainActivityFragmentsModule;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.about.about.AboutSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.about.acknowledgments.AcknowledgmentsSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.finalsteps.postupdatechecklist.PostUpdateChecklistSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.finalsteps.unpairupdatedpumpfromphone.UnpairUpdatedPumpFromPhoneSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.installonpump.gateway.InstallOnPumpGatewaySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.installonpump.install.InstallOnPumpSubcomponent;
import com.pririrex.minimed.fota.ui.injection.AuthenticationSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.messages.appresetrequired.AppResetRequiredSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.messages.bluetoothpermissionsrequired.BluetoothPermissionsRequiredSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.developeroptions.DeveloperOptionsSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.gateway.SecurityMessageGatewaySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.service.ServiceSubcomponent;
import com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayFragment;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayNavigator;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModel;
import com.pririrex.minimed.fota.ui.installonpump.gateway.InstallOnPumpGatewayViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpNavigator;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModel;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpViewModelFactory;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.main.MainActivity;
import com.pririrex.minimed.fota.ui.main.MainViewModel;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.developeroptions.DeveloperOptionsMessageViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.gateway.SecurityMessageGatewayViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.securescreenlockneeded.SecureScreenLockNeededViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileMessageFragment;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileNavigator;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModel;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.uninstallminimed.UninstallMiniMedMobileViewModelFactory;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistFragment;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistInteractorFactory;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistNavigator;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModel;
import com.pririrex.minimed.fota.ui.postupdatechecklist.PostUpdateChecklistViewModelFactory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateControl;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component of the object graph. It holds the app-wide providers. Every nested factory and
 * subcomponent keeps a back reference to this instance and reads these fields directly, so a
 * provider must be assigned before any subcomponent that uses it is created.
 */
public final class UiComponent implements FotaComponent {
  private Provider<FirmwareUpdateControl> firmwareUpdateControlProvider;
  private Provider<UninstallMiniMedMobileUseCase> uninstallMiniMedMobileUseCaseProvider;
  private Provider<ProgressStageHolder> progressStageHolderProvider;
  private Provider<InternalFileCleaner> internalFileCleanerProvider;
  private Provider<FinalUnpairFromPumpNavigator> finalUnpairFromPumpNavigatorProvider;
  private Provider<PostUpdateChecklistNavigator> postUpdateChecklistNavigatorProvider;
  private Provider<DeveloperOptionsMessageNavigator> developerOptionsMessageNavigatorProvider;
  private Provider<SecureScreenLockNeededNavigator> secureScreenLockNeededNavigatorProvider;
  private Provider<UninstallMiniMedMobileNavigator> uninstallMiniMedMobileNavigatorProvider;
  private Provider<SecurityMessageGatewayNavigator> securityMessageGatewayNavigatorProvider;
  private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;
  private Provider<InstallOnPumpGatewayNavigator> installOnPumpGatewayNavigatorProvider;
  private Provider<InstallOnPumpNavigator> installOnPumpNavigatorProvider;
  private Provider<ServiceSubcomponent.Factory> serviceSubcomponentFactoryProvider;
  private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;
  /**
   * Self reference handed to nested classes. All subcomponents built from this component share one
   * set of root providers.
   */
  private final UiComponent uiComponent = this;

  /**
   * Builds the graph for one InstallOnPumpFragment. It is tied to the activity subcomponent that
   * created it, so the fragment sees that activity's MainViewModel provider and injector.
   */
  private static final class InstallOnPumpSubcomponentFactory implements InstallOnPumpSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public InstallOnPumpSubcomponent create(InstallOnPumpFragment fragment) {
      // Fails fast with a NullPointerException. A null fragment is rejected before any
      // subcomponent state is built.
      Preconditions.checkNotNull(fragment);
      return new InstallOnPumpSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same pattern as the other fragment factories. One subcomponent per AuthenticationFragment,
   * bound to its owning activity subcomponent.
   */
  private static final class AuthenticationSubcomponentFactory implements AuthenticationSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AuthenticationSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationSubcomponent create(AuthenticationFragment fragment) {
      // A null fragment is rejected here rather than surfacing later during injection.
      Preconditions.checkNotNull(fragment);
      return new AuthenticationSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the Bluetooth-permissions message fragment, scoped under the
   * given activity subcomponent.
   */
  private static final class BluetoothPermissionsRequiredSubcomponentFactory implements BluetoothPermissionsRequiredSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private BluetoothPermissionsRequiredSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public BluetoothPermissionsRequiredSubcomponent create(BluetoothPermissionsRequiredMessageFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new BluetoothPermissionsRequiredSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the app-reset-required message fragment, under the given activity
   * subcomponent.
   */
  private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AppResetRequiredSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AppResetRequiredSubcomponent create(AppResetRequiredMessageFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AppResetRequiredSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the acknowledgments fragment, under the given activity
   * subcomponent.
   */
  private static final class AcknowledgmentsSubcomponentFactory implements AcknowledgmentsSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AcknowledgmentsSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AcknowledgmentsSubcomponent create(AcknowledgmentsFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AcknowledgmentsSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Creates the subcomponent for the about fragment, under the given activity subcomponent.
   */
  private static final class AboutSubcomponentFactory implements AboutSubcomponent.Factory {
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AboutSubcomponentFactory(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public AboutSubcomponent create(AboutFragment fragment) {
      // A null fragment throws here, before any subcomponent state exists.
      Preconditions.checkNotNull(fragment);
      return new AboutSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Entry point from the root into the per-activity graph. Each MainActivity gets its own
   * subcomponent.
   */
  private static final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    private final UiComponent uiComponent;

    private MainActivitySubcomponentFactory(UiComponent uiComponent) {
      this.uiComponent = uiComponent;
    }

    @Override
    public MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected before the activity graph is built.
      Preconditions.checkNotNull(activity);
      // A fresh MainActivityFragmentsModule is created for every activity. Fragment bindings from
      // that module are therefore never shared between two activity instances.
      return new MainActivitySubcomponentImpl(uiComponent, new MainActivityFragmentsModule(), activity);
    }
  }

  /**
   * Per-fragment graph for InstallOnPumpFragment. It owns only the fragment's view model provider
   * and borrows everything else from the activity and root components.
   */
  private static final class InstallOnPumpSubcomponentImpl implements InstallOnPumpSubcomponent {
    private Provider<InstallOnPumpViewModel> installOnPumpViewModelProvider;
    private final InstallOnPumpSubcomponentImpl installOnPumpSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, InstallOnPumpFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * The raw casts are needed because a Provider of a concrete view model is not a
     * Provider<ViewModel> in Java generics. The map is keyed by class, so each key must map to a
     * provider of exactly that class, or the factory hands back the wrong type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      // The initial size of 2 matches the two entries: the activity-level MainViewModel and this
      // fragment's own view model. Adding a view model here means raising the size and adding a
      // put.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(InstallOnPumpViewModel.class, (Provider) installOnPumpViewModelProvider).build();
    }

    /**
     * A new factory and a new map are built on every call. Nothing is cached between injections.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Runs from the constructor, so installOnPumpViewModelProvider is set before
     * mapOfViewModelProviders can read it. Moving this call later would put a null provider into
     * the map.
     */
    private void initialize(InstallOnPumpFragment fragment) {
      installOnPumpViewModelProvider = InstallOnPumpViewModelFactory.create(uiComponent.installOnPumpNavigatorProvider);
    }

    /**
     * Order of injection: Android injector first, then view model factory, shared fragment
     * dependency, and navigator last. The fragment is returned so the call can be chained.
     */
    private InstallOnPumpFragment injectInstallOnPumpFragment(InstallOnPumpFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      // The cast requires the navigator bound at the root to be a Navigator. A type that is not
      // would fail with ClassCastException only when the fragment is injected. The navigator comes
      // from the same root provider the view model factory was wired with.
      BaseFragmentMembersInjector.injectNavigator(fragment,
          (Navigator) uiComponent.installOnPumpNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InstallOnPumpFragment fragment) {
      injectInstallOnPumpFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the install gateway screen. It builds its own in-progress use case from
   * the shared firmware update control.
   */
  private static final class InstallOnPumpGatewaySubcomponentImpl implements InstallOnPumpGatewaySubcomponent {
    private Provider<IsInstallUpdateInProgressUseCase> isInstallUpdateInProgressUseCaseProvider;
    private Provider<InstallOnPumpGatewayViewModel> installOnPumpGatewayViewModelProvider;
    private final InstallOnPumpGatewaySubcomponentImpl installOnPumpGatewaySubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private InstallOnPumpGatewaySubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, InstallOnPumpGatewayFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(InstallOnPumpGatewayViewModel.class, (Provider) installOnPumpGatewayViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * The use case provider must be assigned before the view model provider, because the view
     * model factory captures it as an argument. Swapping these two lines would pass null.
     */
    private void initialize(InstallOnPumpGatewayFragment fragment) {
      // A new use case provider is created for each gateway subcomponent. Only
      // firmwareUpdateControlProvider is shared through the root.
      isInstallUpdateInProgressUseCaseProvider = IsInstallUpdateInProgressUseCaseFactory.create(uiComponent.firmwareUpdateControlProvider);
      installOnPumpGatewayViewModelProvider = InstallOnPumpGatewayViewModelFactory.create(uiComponent.installOnPumpGatewayNavigatorProvider, isInstallUpdateInProgressUseCaseProvider);
    }

    private InstallOnPumpGatewayFragment injectInstallOnPumpGatewayFragment(InstallOnPumpGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      // The navigator must be a Navigator subtype, or the cast fails at injection time.
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.installOnPumpGatewayNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(InstallOnPumpGatewayFragment fragment) {
      injectInstallOnPumpGatewayFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the periodic security check gateway. Its view model depends on the root
   * navigator and the periodic security check use case.
   */
  private static final class SecurityMessageGatewaySubcomponentImpl implements SecurityMessageGatewaySubcomponent {
    private Provider<SecurityMessageGatewayViewModel> securityMessageGatewayViewModelProvider;
    private final SecurityMessageGatewaySubcomponentImpl securityMessageGatewaySubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SecurityMessageGatewaySubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SecurityMessageGatewayFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SecurityMessageGatewayViewModel.class, (Provider) securityMessageGatewayViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Called from the constructor, so the view model provider exists before the map is built.
     */
    private void initialize(SecurityMessageGatewayFragment fragment) {
      securityMessageGatewayViewModelProvider = SecurityMessageGatewayViewModelFactory.create(uiComponent.securityMessageGatewayNavigatorProvider, uiComponent.checkSecurityForPeriodicCheckingUseCaseProvider);
    }

    private SecurityMessageGatewayFragment injectSecurityMessageGatewayFragment(SecurityMessageGatewayFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.securityMessageGatewayNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(SecurityMessageGatewayFragment fragment) {
      injectSecurityMessageGatewayFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the uninstall message. The view model receives the root-level uninstall
   * use case provider.
   */
  private static final class UninstallMiniMedMobileSubcomponentImpl implements UninstallMiniMedMobileSubcomponent {
    private Provider<UninstallMiniMedMobileViewModel> uninstallMiniMedMobileViewModelProvider;
    private final UninstallMiniMedMobileSubcomponentImpl uninstallMiniMedMobileSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private UninstallMiniMedMobileSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UninstallMiniMedMobileMessageFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(UninstallMiniMedMobileViewModel.class, (Provider) uninstallMiniMedMobileViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Both arguments are root fields. They must be assigned before this subcomponent is
     * constructed.
     */
    private void initialize(UninstallMiniMedMobileMessageFragment fragment) {
      uninstallMiniMedMobileViewModelProvider = UninstallMiniMedMobileViewModelFactory.create(uiComponent.uninstallMiniMedMobileNavigatorProvider, uiComponent.uninstallMiniMedMobileUseCaseProvider);
    }

    private UninstallMiniMedMobileMessageFragment injectUninstallMiniMedMobileMessageFragment(UninstallMiniMedMobileMessageFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.uninstallMiniMedMobileNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(UninstallMiniMedMobileMessageFragment fragment) {
      injectUninstallMiniMedMobileMessageFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the secure-screen-lock message.
   */
  private static final class SecureScreenLockNeededSubcomponentImpl implements SecureScreenLockNeededSubcomponent {
    private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;
    private final SecureScreenLockNeededSubcomponentImpl secureScreenLockNeededSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SecureScreenLockNeededSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SecureScreenLockNeededMessageFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(SecureScreenLockNeededViewModel.class, (Provider) secureScreenLockNeededViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Called from the constructor, so the map never sees an unassigned view model provider.
     */
    private void initialize(SecureScreenLockNeededMessageFragment fragment) {
      secureScreenLockNeededViewModelProvider = SecureScreenLockNeededViewModelFactory.create(uiComponent.secureScreenLockNeededNavigatorProvider, uiComponent.checkSecureScreenLockUseCaseProvider);
    }

    private SecureScreenLockNeededMessageFragment injectSecureScreenLockNeededMessageFragment(SecureScreenLockNeededMessageFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.secureScreenLockNeededNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(SecureScreenLockNeededMessageFragment fragment) {
      injectSecureScreenLockNeededMessageFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the developer-options message. The view model uses the root
   * developer-options use case.
   */
  private static final class DeveloperOptionsSubcomponentImpl implements DeveloperOptionsSubcomponent {
    private Provider<DeveloperOptionsMessageViewModel> developerOptionsMessageViewModelProvider;
    private final DeveloperOptionsSubcomponentImpl developerOptionsSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private DeveloperOptionsSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, DeveloperOptionsMessageFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(DeveloperOptionsMessageViewModel.class, (Provider) developerOptionsMessageViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Both providers come from the root component and must already be assigned when this
     * subcomponent is created.
     */
    private void initialize(DeveloperOptionsMessageFragment fragment) {
      developerOptionsMessageViewModelProvider = DeveloperOptionsMessageViewModelFactory.create(uiComponent.developerOptionsMessageNavigatorProvider, uiComponent.checkDeveloperOptionsUseCaseProvider);
    }

    private DeveloperOptionsMessageFragment injectDeveloperOptionsMessageFragment(DeveloperOptionsMessageFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.developerOptionsMessageNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(DeveloperOptionsMessageFragment fragment) {
      injectDeveloperOptionsMessageFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the final step that unpairs the updated pump from the phone.
   */
  private static final class UnpairUpdatedPumpFromPhoneSubcomponentImpl implements UnpairUpdatedPumpFromPhoneSubcomponent {
    private Provider<UnpairUpdatedPumpFromPhoneViewModel> unpairUpdatedPumpFromPhoneViewModelProvider;
    private final UnpairUpdatedPumpFromPhoneSubcomponentImpl unpairUpdatedPumpFromPhoneSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private UnpairUpdatedPumpFromPhoneSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, UnpairUpdatedPumpFromPhoneFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(UnpairUpdatedPumpFromPhoneViewModel.class, (Provider) unpairUpdatedPumpFromPhoneViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * Called from the constructor, so the view model provider is set before any injection.
     */
    private void initialize(UnpairUpdatedPumpFromPhoneFragment fragment) {
      unpairUpdatedPumpFromPhoneViewModelProvider = UnpairUpdatedPumpFromPhoneViewModelFactory.create(uiComponent.unpairUpdatedPumpFromPhoneNavigatorProvider);
    }

    private UnpairUpdatedPumpFromPhoneFragment injectUnpairUpdatedPumpFromPhoneFragment(UnpairUpdatedPumpFromPhoneFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.unpairUpdatedPumpFromPhoneNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(UnpairUpdatedPumpFromPhoneFragment fragment) {
      injectUnpairUpdatedPumpFromPhoneFragment(fragment);
    }
  }

  /**
   * Per-fragment graph for the post-update checklist. It owns three providers, built in dependency
   * order.
   */
  private static final class PostUpdateChecklistSubcomponentImpl implements PostUpdateChecklistSubcomponent {
    private Provider<GetFirmwareUpdateMetadataUseCase> getFirmwareUpdateMetadataUseCaseProvider;
    private Provider<TrackAppOpenedEventUseCase> trackAppOpenedEventUseCaseProvider;
    private Provider<PostUpdateChecklistViewModel> postUpdateChecklistViewModelProvider;
    private final PostUpdateChecklistSubcomponentImpl postUpdateChecklistSubcomponentImpl = this;
    private final UiComponent uiComponent;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PostUpdateChecklistSubcomponentImpl(UiComponent uiComponent, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, PostUpdateChecklistFragment fragment) {
      this.uiComponent = uiComponent;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      initialize(fragment);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, (Provider) mainActivitySubcomponentImpl.mainViewModelProvider)
          .put(PostUpdateChecklistViewModel.class, (Provider) postUpdateChecklistViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    /**
     * The order matters. Both use case providers must exist before the view model provider that
     * captures them is created.
     */
    private void initialize(PostUpdateChecklistFragment fragment) {
      // The metadata use case is built per subcomponent from two root providers.
      getFirmwareUpdateMetadataUseCaseProvider = GetFirmwareUpdateMetadataUseCaseFactory.create(uiComponent.metadataRepositoryProvider, uiComponent.fileUtilityProvider);
      // The analytics use case is likewise per subcomponent, fed by the root analytics provider.
      trackAppOpenedEventUseCaseProvider = TrackAppOpenedEventUseCaseFactory.create(uiComponent.appAnalyticsProvider);
      // The interactor factory takes no dependencies. Each view model provider gets its interactor
      // through that factory rather than through a root binding.
      postUpdateChecklistViewModelProvider = PostUpdateChecklistViewModelFactory.create(uiComponent.postUpdateChecklistNavigatorProvider, getFirmwareUpdateMetadataUseCaseProvider,
          PostUpdateChecklistInteractorFactory.create(), trackAppOpenedEventUseCaseProvider);
    }

    /**
     * Same injection order as the other fragments, with the checklist navigator injected last.
     */
    private PostUpdateChecklistFragment injectPostUpdateChecklistFragment(PostUpdateChecklistFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, mainActivitySubcomponentImpl.dispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      BaseFragmentMembersInjector.injectFragmentDependency(fragment, mainActivitySubcomponentImpl.fragmentDependency());
      BaseFragmentMembersInjector.injectNavigator(fragment, (Navigator) uiComponent.postUpdateChecklistNavigatorProvider.get());
      return fragment;
    }

    @Override
    public void inject(PostUpdateChecklistFragment fragment) {
      injectPostUpdateChecklistFragment(fragment);
    }
  }
}
