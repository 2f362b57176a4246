package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.fota.bl.analytics.ScreenViewTracker;
import com.pririrex.minimed.fota.bl.analytics.TrackScreenEnterEventUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckScreenLockPresenceUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckSecurityForPeriodicCheckingUseCaseFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MonitorDeviceSecurityConfigurationStatusUseCase;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.AutoSelectIfuLanguageUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.DeleteIfuDataUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuContentStateUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuLanguagesUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCase;
import com.pririrex.minimed.fota.bl.ifu.GetIfuPageDataUseCaseFactory;
import com.pririrex.minimed.fota.bl.ifu.IfuContentLoader;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCase;
import com.pririrex.minimed.fota.bl.ifu.SetIfuLanguageUseCaseFactory;
import com.pririrex.minimed.fota.bl.uninstallminimed.UninstallMiniMedMobileUseCase;
import com.pririrex.minimed.fota.data.minimedmobile.PeriodicCheckStore;
import com.pririrex.minimed.fota.data.repository.ifu.IfuRepository;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivity;
import com.pririrex.minimed.fota.testui.FirmwareUpdateSimulationSetupActivityMembersInjector;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivity;
import com.pririrex.minimed.fota.testui.TeneoPackageVersionSetupActivityMembersInjector;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.AboutNavigator;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.about.license.LicenseFragment;
import com.pririrex.minimed.fota.ui.base.BaseActivityMembersInjector;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.Navigator;
import com.pririrex.minimed.fota.ui.common.ScreenTracker;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.ifu.IfuActivity;
import com.pririrex.minimed.fota.ui.ifu.IfuActivityMembersInjector;
import com.pririrex.minimed.fota.ui.ifu.IfuNavigation;
import com.pririrex.minimed.fota.ui.ifu.IfuViewModel;
import com.pririrex.minimed.fota.ui.ifu.IfuViewModelFactory;
import com.pririrex.minimed.fota.ui.ifu.IfuWebClient;
import com.pririrex.minimed.fota.ui.di.activity2.FirmwareUpdateSimulationSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.LicenseFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.bindings.fragments.login.authentication.AuthenticationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.bindings.fragments.login.invalidaccount.InvalidAccountTypeFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.AppResetRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.bindings.fragments.messages.bluetoothpermissions.BluetoothPermissionsRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.DeveloperOptionsMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecurityMessageGatewayFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.SecureScreenLockNeededMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.injection.UninstallMiniMedMobileMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.IfuActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.activity2.TeneoPackageVersionSetupActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.invalidaccount.InvalidAccountTypeFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivityMembersInjector;
import com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModel;
import com.pririrex.minimed.fota.ui.login.singlesignon.SingleSignOnViewModelFactory;
import com.pririrex.minimed.fota.ui.periodicsecuritycheck.SecurityMessageViewModel;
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
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

// Dagger component implementation that wires the UI screens.
public final class UiComponent implements AppComponent {
    /**
     * Component-wide providers that screen subcomponents read directly when they build their own
     * view model providers and navigators. Each field must be assigned before any subcomponent
     * that reads it is created, because the subcomponents copy the provider reference at creation
     * time.
     */
    private Provider<Context> contextProvider;
    private Provider<PeriodicCheckStore> periodicCheckStoreProvider;
    private Provider<AboutNavigator> aboutNavigatorProvider;
    private Provider<EnvironmentInfoProvider> environmentInfoProviderProvider;
    private Provider<UninstallMiniMedMobileUseCase> uninstallMiniMedMobileUseCaseProvider;
    private Provider<BluetoothPermissionsNavigator> bluetoothPermissionsNavigatorProvider;
    private Provider<BlePermissions> blePermissionsProvider;
    private Provider<IfuNavigation> ifuNavigationProvider;
    private Provider<IfuRepository> ifuRepositoryProvider;
    private Provider<DeveloperOptionsMessageNavigator> developerOptionsMessageNavigatorProvider;
    private Provider<SecureScreenLockNeededNavigator> secureScreenLockNeededNavigatorProvider;
    private Provider<UninstallMiniMedMobileNavigator> uninstallMiniMedMobileNavigatorProvider;
    private Provider<SecurityMessageGatewayNavigator> securityMessageGatewayNavigatorProvider;
    private Provider<MonitorDeviceSecurityConfigurationStatusUseCase> monitorDeviceSecurityConfigurationStatusUseCaseProvider;
    private Provider<CheckDeveloperOptionsUseCase> checkDeveloperOptionsUseCaseProvider;
    private Provider<CheckScreenLockPresenceUseCase> checkScreenLockPresenceUseCaseProvider;
    private final UiComponent uiComponent = this;

    /**
     * Creates the subcomponent for one InvalidAccountTypeFragment. It keeps the main activity
     * subcomponent so the fragment graph can reach bindings scoped to that activity.
     */
    private static final class InvalidAccountTypeFragmentSubcomponentFactory
            implements InvalidAccountTypeFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private InvalidAccountTypeFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public InvalidAccountTypeFragmentSubcomponent create(InvalidAccountTypeFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(fragment);
            return new InvalidAccountTypeFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AuthenticationFragment, tied to the main activity
     * subcomponent that owns it.
     */
    private static final class AuthenticationFragmentSubcomponentFactory
            implements AuthenticationFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AuthenticationFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one BluetoothPermissionsRequiredMessageFragment, tied to the
     * main activity subcomponent.
     */
    private static final class BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory
            implements BluetoothPermissionsRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private BluetoothPermissionsRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public BluetoothPermissionsRequiredMessageFragmentSubcomponent create(
                BluetoothPermissionsRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BluetoothPermissionsRequiredMessageFragmentSubcomponentImpl(uiComponent,
                    mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AppResetRequiredMessageFragment, tied to the main activity
     * subcomponent.
     */
    private static final class AppResetRequiredMessageFragmentSubcomponentFactory
            implements AppResetRequiredMessageFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AppResetRequiredMessageFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredMessageFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl,
                    fragment);
        }
    }

    /**
     * Creates the subcomponent for one AcknowledgmentsFragment, tied to the main activity
     * subcomponent.
     */
    private static final class AcknowledgmentsFragmentSubcomponentFactory
            implements AcknowledgmentsFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AcknowledgmentsFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one LicenseFragment, tied to the main activity subcomponent.
     */
    private static final class LicenseFragmentSubcomponentFactory implements LicenseFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private LicenseFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public LicenseFragmentSubcomponent create(LicenseFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new LicenseFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one AboutFragment, tied to the main activity subcomponent.
     */
    private static final class AboutFragmentSubcomponentFactory implements AboutFragmentSubcomponent.Factory {
        private final UiComponent uiComponent;
        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private AboutFragmentSubcomponentFactory(UiComponent uiComponent,
                MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.uiComponent = uiComponent;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
        }

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutFragmentSubcomponentImpl(uiComponent, mainActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Injects one SecurityMessageGatewayFragment. It draws shared bindings from the periodic
     * security check activity subcomponent and adds the gateway view model on top of them.
     */
    private static final class SecurityMessageGatewayFragmentSubcomponentImpl
            implements SecurityMessageGatewayFragmentSubcomponent {
        private Provider<SecurityMessageGatewayViewModel> securityMessageGatewayViewModelProvider;
        private final SecurityMessageGatewayFragmentSubcomponentImpl securityMessageGatewayFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private SecurityMessageGatewayFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                SecurityMessageGatewayFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because mapOfViewModelProviders() reads the provider
            // that it assigns. If it ran later, the map would hold a null provider.
            initialize(fragment);
        }

        /**
         * The map has exactly two keys. The first is the activity-level SecurityMessageViewModel,
         * so the fragment can reach the same provider instance as its activity. The second is the
         * fragment's own gateway view model. A new map is built on every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            // The builder is sized for exactly two entries. A third put would need the size to
            // change as well.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(SecurityMessageGatewayViewModel.class, (Provider) securityMessageGatewayViewModelProvider)
                    .build();
        }

        /**
         * A new factory is built for each injection. It can create only the two view model classes
         * keyed above; any other class is not in its map.
         */
        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(SecurityMessageGatewayFragment fragment) {
            // The provider captures the component-level navigator and monitor use case providers
            // as they are at this moment. Those fields must already be set.
            securityMessageGatewayViewModelProvider = SecurityMessageGatewayViewModelFactory.create(
                    uiComponent.securityMessageGatewayNavigatorProvider,
                    uiComponent.monitorDeviceSecurityConfigurationStatusUseCaseProvider);
        }

        /**
         * Fills the fragment's fields. The Android injector comes from the activity subcomponent,
         * so child injections resolve against that activity's graph.
         */
        private SecurityMessageGatewayFragment injectSecurityMessageGatewayFragment(
                SecurityMessageGatewayFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the gateway navigator also being a Navigator. The provider is
            // queried once per injection.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (Navigator) uiComponent.securityMessageGatewayNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(SecurityMessageGatewayFragment fragment) {
            injectSecurityMessageGatewayFragment(fragment);
        }
    }

    /**
     * Injects one UninstallMiniMedMobileMessageFragment. It has the same shape as the gateway
     * subcomponent, but uses the uninstall view model, navigator and use case.
     */
    private static final class UninstallMiniMedMobileMessageFragmentSubcomponentImpl
            implements UninstallMiniMedMobileMessageFragmentSubcomponent {
        private Provider<UninstallMiniMedMobileViewModel> uninstallMiniMedMobileViewModelProvider;
        private final UninstallMiniMedMobileMessageFragmentSubcomponentImpl uninstallMiniMedMobileMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private UninstallMiniMedMobileMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                UninstallMiniMedMobileMessageFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because the view model map reads the provider that it
            // assigns.
            initialize(fragment);
        }

        /**
         * There are two keys: the activity-shared SecurityMessageViewModel and this fragment's
         * UninstallMiniMedMobileViewModel. A new map is built on every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(UninstallMiniMedMobileViewModel.class, (Provider) uninstallMiniMedMobileViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(UninstallMiniMedMobileMessageFragment fragment) {
            // This captures the component-level uninstall navigator and use case providers, which
            // must already be assigned.
            uninstallMiniMedMobileViewModelProvider = UninstallMiniMedMobileViewModelFactory.create(
                    uiComponent.uninstallMiniMedMobileNavigatorProvider,
                    uiComponent.uninstallMiniMedMobileUseCaseProvider);
        }

        /**
         * The Android injector and screen tracker come from the owning periodic security check
         * activity subcomponent.
         */
        private UninstallMiniMedMobileMessageFragment injectUninstallMiniMedMobileMessageFragment(
                UninstallMiniMedMobileMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the uninstall navigator also being a Navigator.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (Navigator) uiComponent.uninstallMiniMedMobileNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(UninstallMiniMedMobileMessageFragment fragment) {
            injectUninstallMiniMedMobileMessageFragment(fragment);
        }
    }

    /**
     * Injects one SecureScreenLockNeededMessageFragment. It has the same shape as the other
     * security message fragments, but uses the screen lock view model and its check use case.
     */
    private static final class SecureScreenLockNeededMessageFragmentSubcomponentImpl
            implements SecureScreenLockNeededMessageFragmentSubcomponent {
        private Provider<SecureScreenLockNeededViewModel> secureScreenLockNeededViewModelProvider;
        private final SecureScreenLockNeededMessageFragmentSubcomponentImpl secureScreenLockNeededMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private SecureScreenLockNeededMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                SecureScreenLockNeededMessageFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because the view model map reads the provider that it
            // assigns.
            initialize(fragment);
        }

        /**
         * There are two keys: the activity-shared SecurityMessageViewModel and this fragment's
         * SecureScreenLockNeededViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(SecureScreenLockNeededViewModel.class, (Provider) secureScreenLockNeededViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(SecureScreenLockNeededMessageFragment fragment) {
            // This captures the component-level screen lock navigator and screen lock presence use
            // case providers, which must already be assigned.
            secureScreenLockNeededViewModelProvider = SecureScreenLockNeededViewModelFactory.create(
                    uiComponent.secureScreenLockNeededNavigatorProvider,
                    uiComponent.checkScreenLockPresenceUseCaseProvider);
        }

        private SecureScreenLockNeededMessageFragment injectSecureScreenLockNeededMessageFragment(
                SecureScreenLockNeededMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the screen lock navigator also being a Navigator.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (Navigator) uiComponent.secureScreenLockNeededNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(SecureScreenLockNeededMessageFragment fragment) {
            injectSecureScreenLockNeededMessageFragment(fragment);
        }
    }

    /**
     * Injects one DeveloperOptionsMessageFragment. It has the same shape as the other security
     * message fragments, but uses the developer options view model and its check use case.
     */
    private static final class DeveloperOptionsMessageFragmentSubcomponentImpl
            implements DeveloperOptionsMessageFragmentSubcomponent {
        private Provider<DeveloperOptionsMessageViewModel> developerOptionsMessageViewModelProvider;
        private final DeveloperOptionsMessageFragmentSubcomponentImpl developerOptionsMessageFragmentSubcomponentImpl = this;
        private final UiComponent uiComponent;
        private final PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl;

        private DeveloperOptionsMessageFragmentSubcomponentImpl(UiComponent uiComponent,
                PeriodicSecurityCheckActivitySubcomponentImpl securityCheckActivitySubcomponentImpl,
                DeveloperOptionsMessageFragment fragment) {
            this.uiComponent = uiComponent;
            this.securityCheckActivitySubcomponentImpl = securityCheckActivitySubcomponentImpl;
            // This must run before inject(), because the view model map reads the provider that it
            // assigns.
            initialize(fragment);
        }

        /**
         * There are two keys: the activity-shared SecurityMessageViewModel and this fragment's
         * DeveloperOptionsMessageViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(SecurityMessageViewModel.class,
                            (Provider) securityCheckActivitySubcomponentImpl.securityMessageViewModelProvider)
                    .put(DeveloperOptionsMessageViewModel.class, (Provider) developerOptionsMessageViewModelProvider)
                    .build();
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(DeveloperOptionsMessageFragment fragment) {
            // This captures the component-level developer options navigator and check use case
            // providers, which must already be assigned.
            developerOptionsMessageViewModelProvider = DeveloperOptionsMessageViewModelFactory.create(
                    uiComponent.developerOptionsMessageNavigatorProvider,
                    uiComponent.checkDeveloperOptionsUseCaseProvider);
        }

        private DeveloperOptionsMessageFragment injectDeveloperOptionsMessageFragment(
                DeveloperOptionsMessageFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                    securityCheckActivitySubcomponentImpl.dispatchingAndroidInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            BaseFragmentMembersInjector.injectScreenTracker(fragment,
                    securityCheckActivitySubcomponentImpl.screenTracker());
            // The cast depends on the developer options navigator also being a Navigator.
            BaseFragmentMembersInjector.injectNavigator(fragment,
                    (Navigator) uiComponent.developerOptionsMessageNavigatorProvider.get());
            return fragment;
        }

        @Override
        public void inject(DeveloperOptionsMessageFragment fragment) {
            injectDeveloperOptionsMessageFragment(fragment);
        }
    }

    /**
     * Builds the IFU activity graph. It holds the use case providers behind IfuViewModel and the
     * web client that serves IFU content.
     */
    private static final class IfuActivitySubcomponentImpl implements IfuActivitySubcomponent {
        private Provider<GetIfuContentStateUseCase> getIfuContentStateUseCaseProvider;
        private Provider<GetIfuLanguagesUseCase> getIfuLanguagesUseCaseProvider;
        private Provider<GetIfuPageDataUseCase> getIfuPageDataUseCaseProvider;
        private Provider<AndroidEnvironmentInfoProvider> androidEnvironmentInfoProviderProvider;
        private Provider<AutoSelectIfuLanguageUseCase> autoSelectIfuLanguageUseCaseProvider;
        private Provider<SetIfuLanguageUseCase> setIfuLanguageUseCaseProvider;
        private Provider<DeleteIfuDataUseCase> deleteIfuDataUseCaseProvider;
        private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;
        private Provider<IfuViewModel> ifuViewModelProvider;
        private final IfuActivitySubcomponentImpl ifuActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private IfuActivitySubcomponentImpl(UiComponent uiComponent, IfuActivity activity) {
            this.uiComponent = uiComponent;
            initialize(activity);
        }

        /**
         * A new tracker is built on every call. checkNotNullFromComponent throws if the service
         * component returns null for the analytics repository or settings.
         */
        private ScreenViewTracker screenViewTracker() {
            return new ScreenViewTracker(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsRepository()),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsSettings()));
        }

        /**
         * This takes the same analytics repository and settings as screenViewTracker(), each one
         * fetched again and null-checked.
         */
        private TrackScreenEnterEventUseCase trackScreenEnterEventUseCase() {
            return new TrackScreenEnterEventUseCase(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsRepository()),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.analyticsSettings()));
        }

        /**
         * The order of steps matters. Every use case provider is assigned before a later factory
         * call captures it, and IfuViewModelFactory is created last. Moving a line above the
         * provider it reads would store a null reference.
         */
        private void initialize(IfuActivity activity) {
            getIfuContentStateUseCaseProvider = GetIfuContentStateUseCaseFactory.create(
                    uiComponent.ifuContentRepositoryProvider);
            getIfuLanguagesUseCaseProvider = GetIfuLanguagesUseCaseFactory.create(
                    uiComponent.ifuContentRepositoryProvider);
            getIfuPageDataUseCaseProvider = GetIfuPageDataUseCaseFactory.create(uiComponent.ifuContentRepositoryProvider,
                    uiComponent.schedulersProvider);
            // The environment info provider is assigned inside the argument list. Its field is set
            // and passed in the same step, so the language auto-selection and its field share one
            // provider.
            autoSelectIfuLanguageUseCaseProvider = AutoSelectIfuLanguageUseCaseFactory.create(
                    androidEnvironmentInfoProviderProvider = AndroidEnvironmentInfoProviderFactory.create(
                            uiComponent.contextProvider, uiComponent.buildInfoProvider),
                    getIfuLanguagesUseCaseProvider, getIfuPageDataUseCaseProvider);
            setIfuLanguageUseCaseProvider = SetIfuLanguageUseCaseFactory.create(uiComponent.ifuContentRepositoryProvider,
                    uiComponent.ifuRepositoryProvider);
            deleteIfuDataUseCaseProvider = DeleteIfuDataUseCaseFactory.create(uiComponent.ifuContentRepositoryProvider);
            // This provider is built per IFU activity subcomponent, separate from the one in the
            // single sign-on subcomponent. Both read the same component-level security repository
            // provider.
            checkSecurityForPeriodicCheckingUseCaseProvider = CheckSecurityForPeriodicCheckingUseCaseFactory.create(
                    uiComponent.securityRepositoryProvider);
            // This captures all the providers assigned above, together with the component-level
            // navigation, settings and schedulers providers.
            ifuViewModelProvider = IfuViewModelFactory.create(uiComponent.ifuNavigationProvider,
                    uiComponent.ifuSettingsProvider, getIfuContentStateUseCaseProvider, getIfuLanguagesUseCaseProvider,
                    getIfuPageDataUseCaseProvider, autoSelectIfuLanguageUseCaseProvider, setIfuLanguageUseCaseProvider,
                    deleteIfuDataUseCaseProvider, uiComponent.schedulersProvider,
                    checkSecurityForPeriodicCheckingUseCaseProvider);
        }

        /**
         * Each call combines a new ScreenViewTracker with a new TrackScreenEnterEventUseCase.
         */
        private ScreenTracker screenTracker() {
            return new ScreenTracker(screenViewTracker(), trackScreenEnterEventUseCase());
        }

        private IfuActivity injectIfuActivity(IfuActivity activity) {
            // Activities take the component-level injector, unlike fragments, which take their
            // activity's injector.
            BaseActivityMembersInjector.injectAndroidInjector(activity, uiComponent.dispatchingAndroidInjector());
            BaseActivityMembersInjector.injectScreenTracker(activity, screenTracker());
            // The cast depends on IfuNavigation also being a Navigator.
            BaseActivityMembersInjector.injectNavigator(activity,
                    (Navigator) uiComponent.ifuNavigationProvider.get());
            BaseActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            IfuActivityMembersInjector.injectWebClient(activity, ifuWebClient());
            return activity;
        }

        /**
         * The map has a single immutable entry, so this factory can create only IfuViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(IfuViewModel.class,
                    (Provider) ifuViewModelProvider);
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        /**
         * This use case is built from the service component's language settings. It is not the
         * provider-based GetIfuLanguagesUseCase above, which is built from the content repository
         * provider.
         */
        private GetIfuLanguagesUseCase getIfuLanguagesUseCase() {
            return new GetIfuLanguagesUseCase(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuLanguageSettings()));
        }

        /**
         * The loader gets the file storage, the language settings and the asset source from the
         * service component. It throws if any of them is null.
         */
        private IfuContentLoader ifuContentLoader() {
            return new IfuContentLoader(
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuFileStorage()),
                    getIfuLanguagesUseCase(),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuLanguageSettings()),
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.ifuAssetSource()));
        }

        /**
         * A new web client, with its own loader, is built for each injected activity.
         */
        private IfuWebClient ifuWebClient() {
            return new IfuWebClient(ifuContentLoader());
        }

        @Override
        public void inject(IfuActivity activity) {
            injectIfuActivity(activity);
        }
    }

    /**
     * Builds the single sign-on activity graph. It holds only the view model and the periodic
     * security check that the view model needs.
     */
    private static final class CarelinkSingleSignOnActivitySubcomponentImpl
            implements CarelinkSingleSignOnActivitySubcomponent {
        private Provider<CheckSecurityForPeriodicCheckingUseCase> checkSecurityForPeriodicCheckingUseCaseProvider;
        private Provider<SingleSignOnViewModel> singleSignOnViewModelProvider;
        private final CarelinkSingleSignOnActivitySubcomponentImpl carelinkSingleSignOnActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private CarelinkSingleSignOnActivitySubcomponentImpl(UiComponent uiComponent,
                CarelinkSingleSignOnActivity activity) {
            this.uiComponent = uiComponent;
            // This must run before inject(), because viewModelFactory() reads the view model
            // provider that it assigns.
            initialize(activity);
        }

        /**
         * The map has a single immutable entry, so only SingleSignOnViewModel can be created.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                    SingleSignOnViewModel.class, (Provider) singleSignOnViewModelProvider);
        }

        private FotaViewModelFactory viewModelFactory() {
            return new FotaViewModelFactory(mapOfViewModelProviders());
        }

        private void initialize(CarelinkSingleSignOnActivity activity) {
            // This must be assigned before the view model factory below captures it.
            checkSecurityForPeriodicCheckingUseCaseProvider = CheckSecurityForPeriodicCheckingUseCaseFactory.create(
                    uiComponent.securityRepositoryProvider);
            singleSignOnViewModelProvider = SingleSignOnViewModelFactory.create(
                    uiComponent.singleSignOnNavigatorProvider, checkSecurityForPeriodicCheckingUseCaseProvider);
        }

        private CarelinkSingleSignOnActivity injectCarelinkSingleSignOnActivity(CarelinkSingleSignOnActivity activity) {
            CarelinkSingleSignOnActivityMembersInjector.injectAndroidInjector(activity,
                    uiComponent.dispatchingAndroidInjector());
            CarelinkSingleSignOnActivityMembersInjector.injectNavigator(activity,
                    (Navigator) uiComponent.singleSignOnNavigatorProvider.get());
            CarelinkSingleSignOnActivityMembersInjector.injectViewModelFactory(activity, viewModelFactory());
            // The login configuration is read from the service component on each injection. A null
            // value throws.
            CarelinkSingleSignOnActivityMembersInjector.injectLoginConfiguration(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.loginConfiguration()));
            return activity;
        }

        @Override
        public void inject(CarelinkSingleSignOnActivity activity) {
            injectCarelinkSingleSignOnActivity(activity);
        }
    }

    /**
     * Injects the package version setup test activity straight from service component stores.
     * There are no view models, so there is no initialize step.
     */
    private static final class TeneoPackageVersionSetupActivitySubcomponentImpl
            implements TeneoPackageVersionSetupActivitySubcomponent {
        private final TeneoPackageVersionSetupActivitySubcomponentImpl teneoPackageVersionSetupActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private TeneoPackageVersionSetupActivitySubcomponentImpl(UiComponent uiComponent,
                TeneoPackageVersionSetupActivity activity) {
            this.uiComponent = uiComponent;
        }

        private TeneoPackageVersionSetupActivity injectTeneoPackageVersionSetupActivity(
                TeneoPackageVersionSetupActivity activity) {
            TeneoPackageVersionSetupActivityMembersInjector.injectAndroidInjector(activity,
                    uiComponent.dispatchingAndroidInjector());
            // Each store is fetched and null-checked separately. The first null store stops the
            // injection with an exception.
            TeneoPackageVersionSetupActivityMembersInjector.injectTeneoPackageVersionStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.teneoPackageVersionStore()));
            TeneoPackageVersionSetupActivityMembersInjector.injectPumpVersionStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.pumpVersionStore()));
            TeneoPackageVersionSetupActivityMembersInjector.injectFirmwarePackageStore(activity,
                    Preconditions.checkNotNullFromComponent(uiComponent.serviceComponent.firmwarePackageStore()));
            return activity;
        }

        @Override
        public void inject(TeneoPackageVersionSetupActivity activity) {
            injectTeneoPackageVersionSetupActivity(activity);
        }
    }

    /**
     * Injects the firmware update simulation setup test activity with its single simulation store.
     * There are no view models.
     */
    private static final class FirmwareUpdateSimulationSetupActivitySubcomponentImpl
            implements FirmwareUpdateSimulationSetupActivitySubcomponent {
        private final FirmwareUpdateSimulationSetupActivitySubcomponentImpl firmwareUpdateSimulationSetupActivitySubcomponentImpl = this;
        private final UiComponent uiComponent;

        private FirmwareUpdateSimulationSetupActivitySubcomponentImpl(UiComponent uiComponent,
                FirmwareUpdateSimulationSetupActivity activity) {
            this.uiComponent = uiComponent;
        }

        private FirmwareUpdateSimulationSetupActivity injectFirmwareUpdateSimulationSetupActivity(
                FirmwareUpdateSimulationSetupActivity activity) {
            FirmwareUpdateSimulationSetupActivityMembersInjector.injectAndroidInjector(activity,
                    uiComponent.dispatchingAndroidInjector());
            // A null simulation store throws here, and the activity is then left without the
            // store.
            FirmwareUpdateSimulationSetupActivityMembersInjector.injectFirmwareUpdateSimulationStore(activity,
                    Preconditions.checkNotNullFromComponent(
                            uiComponent.serviceComponent.firmwareUpdateSimulationStore()));
            return activity;
        }

        @Override
        public void inject(FirmwareUpdateSimulationSetupActivity activity) {
            injectFirmwareUpdateSimulationSetupActivity(activity);
        }
    }
}
