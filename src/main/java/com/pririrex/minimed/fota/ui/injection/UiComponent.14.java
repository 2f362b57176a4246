package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.pririrex.minimed.connect.ble.api.BlePermissions;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.CheckIsBatteryOptimizationIgnoringUseCase;
import com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigFactory;
import com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.CheckDeveloperOptionsUseCase;
import com.pririrex.minimed.fota.bl.misc.ClearLocalDataUseCase;
import com.pririrex.minimed.fota.bl.misc.MiscHelperFactory;
import com.pririrex.minimed.fota.bl.notification.IsNotificationEnabledUseCase;
import com.pririrex.minimed.fota.bl.notification.NotifierFactory;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BlePermissionFactory;
import com.pririrex.minimed.fota.bl.permission.bluetooth.BluetoothPermissionSource;
import com.pririrex.minimed.fota.bl.permission.notifications.NotificationSettingsFactory;
import com.pririrex.minimed.fota.bl.permission.notifications.StoreSelectedPostNotificationsPermissionStateUseCase;
import com.pririrex.minimed.fota.data.notification.NotificationPublisher;
import com.pririrex.minimed.fota.data.repository.identity.RxDataAccess;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.AndroidEnvironmentInfoProviderFactory;
import com.pririrex.minimed.fota.data.utilities.AppParameters;
import com.pririrex.minimed.fota.data.utilities.DataUtilitiesFactory;
import com.pririrex.minimed.fota.data.utilities.EnvironmentInfoProvider;
import com.pririrex.minimed.fota.data.utilities.InternalFileCleaner;
import com.pririrex.minimed.fota.ui.about.AboutFragment;
import com.pririrex.minimed.fota.ui.about.acknowledgments.AcknowledgmentsFragment;
import com.pririrex.minimed.fota.ui.base.BaseFragmentMembersInjector;
import com.pririrex.minimed.fota.ui.base.navigation.Navigator;
import com.pririrex.minimed.fota.ui.base.navigation.NoOpNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsNavigator;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsRequiredPresenterFactory;
import com.pririrex.minimed.fota.ui.common.bluetoothpermissionsrequired.BluetoothPermissionsViewModel;
import com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.FinalUnpairFromPumpNavigator;
import com.pririrex.minimed.fota.ui.injection.modules.finalsteps.FinalStepsActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AboutFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.di.providers.about.AcknowledgmentsFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.installonpump.install.InstallOnPumpFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.login.authentication.AuthenticationFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.login.discovery.DiscoveryFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.AppResetRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.BatteryOptimizationEnabledMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.bluetoothpermissionsrequired.BluetoothPermissionsRequiredMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.notificationpermission.NotificationPermissionMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.rooteddevice.RootedDeviceMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.unsupporteddevice.UnsupportedDeviceMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.fragments.splash.unsupportedos.UnsupportedOsMessageFragmentSubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.installonpump.InstallOnPumpActivitySubcomponent;
import com.pririrex.minimed.fota.ui.injection.modules.splash.SplashActivitySubcomponent;
import com.pririrex.minimed.fota.ui.di.viewmodel.FotaViewModelFactory;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.discovery.DiscoveryFragment;
import com.pririrex.minimed.fota.ui.main.MainPresenter;
import com.pririrex.minimed.fota.ui.pairdevice.ProgressStageHolder;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.appresetrequired.AppResetRequiredViewModel;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledNavigator;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.batteryoptimizationenabled.BatteryOptimizationEnabledViewModel;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionNavigator;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.notificationpermission.NotificationPermissionViewModel;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDevicePresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.rooteddevice.RootedDeviceViewModel;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDevicePresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.unsupporteddevice.UnsupportedDeviceViewModel;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsMessageFragment;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsPresenterFactory;
import com.pririrex.minimed.fota.ui.splash.message.unsupportedos.UnsupportedOsViewModel;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

// Holds the subcomponent factories and fragment injectors for the splash message, permission,
// login, install and about screens.
public final class UiComponent implements FotaComponent {

    /**
     * The provider fields below are shared by every nested subcomponent through its component
     * reference. They must be set before any subcomponent is created, because each one reads them
     * during its own initialize.
     */
    private Provider<Context> context;
    private Provider<NotificationPublisher> notificationPublisher;
    private Provider<EnvironmentInfoProvider> utilitiesProvider;
    private Provider<ProgressStageHolder> pairDeviceProvider;
    private Provider<InternalFileCleaner> dataUtilities;
    private Provider<NoOpNavigator> navigationProvider;
    private Provider<BatteryOptimizationEnabledNavigator> batteryOptimizationEnabledProvider;
    private Provider<NotificationPermissionNavigator> notificationPermissionProvider;
    private Provider<BluetoothPermissionsNavigator> bluetoothPermissionsPresenter;
    private Provider<BlePermissions> bleApi;
    private Provider<FinalUnpairFromPumpNavigator> unpairFromPumpProvider;
    private Provider<InstallOnPumpActivitySubcomponent.Factory> installOnPumpActivitySubcomponentFactoryProvider;
    private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    private Provider<FinalStepsActivitySubcomponent.Factory> finalStepsActivitySubcomponentFactoryProvider;
    private Provider<RxDataAccess> repositoryProvider;
    private Provider<AppParameters> appParametersProvider;
    private Provider<CheckDeveloperOptionsUseCase> mobileSecurityProvider;
    private final UiComponent self = this;

    /**
     * Creates the install-on-pump fragment subcomponent, bound to this component and to the
     * activity subcomponent that owns the fragment.
     */
    private static final class InstallOnPumpSubcomponentBuilder implements InstallOnPumpFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private InstallOnPumpSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public InstallOnPumpFragmentSubcomponent create(InstallOnPumpFragment fragment) {
            // A null fragment fails here, at creation time, rather than later during injection.
            Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the authentication fragment subcomponent for a given fragment. It has the same null
     * rule as the other factories.
     */
    private static final class AuthenticationSubcomponentFactory implements AuthenticationFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AuthenticationSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AuthenticationFragmentSubcomponent create(AuthenticationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the discovery fragment subcomponent for a given fragment.
     */
    private static final class DiscoveryFragmentSubcomponentBuilder implements DiscoveryFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private DiscoveryFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public DiscoveryFragmentSubcomponent create(DiscoveryFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DiscoverySubcomponent(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the battery-optimization message subcomponent. Each call gives a new instance with
     * its own providers.
     */
    private static final class BatteryOptimizationEnabledSubcomponentFactory implements BatteryOptimizationEnabledMessageFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private BatteryOptimizationEnabledSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public BatteryOptimizationEnabledMessageFragmentSubcomponent create(BatteryOptimizationEnabledMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BatteryOptimizationEnabledComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the app-reset-required message subcomponent. Each call gives a new instance.
     */
    private static final class AppResetRequiredSubcomponentFactory implements AppResetRequiredMessageFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AppResetRequiredSubcomponentFactory(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppResetRequiredMessageFragmentSubcomponent create(AppResetRequiredMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppResetRequiredComponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the acknowledgments fragment subcomponent for a given fragment.
     */
    private static final class AcknowledgmentsSubcomponentBuilder implements AcknowledgmentsFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AcknowledgmentsSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AcknowledgmentsFragmentSubcomponent create(AcknowledgmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcknowledgmentsSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Creates the about fragment subcomponent for a given fragment.
     */
    private static final class AboutFragmentSubcomponentBuilder implements AboutFragmentSubcomponent.Factory {

        private final UiComponent component;
        private final MainSubcomponentImpl activityComponent;

        private AboutFragmentSubcomponentBuilder(UiComponent component, MainSubcomponentImpl activityComponent) {
            this.component = component;
            this.activityComponent = activityComponent;
        }

        @Override
        public AboutFragmentSubcomponent create(AboutFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AboutSubcomponentImpl(component, activityComponent, fragment);
        }
    }

    /**
     * Builds the members for a BluetoothPermissionsRequiredMessageFragment. A new instance is made
     * per fragment by its factory, so the providers set in initialize are per fragment. Only the
     * parent activity's presenter and the shared navigator come from outside.
     */
    private static final class BluetoothPermissionsRequiredComponentImpl implements BluetoothPermissionsRequiredMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<BluetoothPermissionSource> permissionProvider;
        private Provider<BluetoothPermissionsViewModel> bluetoothPermissionsPresenterProvider;
        private final BluetoothPermissionsRequiredComponentImpl self = this;

        /**
         * The map has exactly two entries: the activity-level MainPresenter from the parent
         * component and this screen's own view model. The size hint of 2 must match the number of
         * put calls. A fragment that asks for any other ViewModel class gets nothing from this
         * factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            // The raw Provider casts are needed because each provider is typed to its concrete
            // view model, while the map value type is Provider<ViewModel>.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(BluetoothPermissionsViewModel.class, (Provider) bluetoothPermissionsPresenterProvider).build();
        }

        /**
         * A new FotaViewModelFactory is built on every call, but the providers inside it are the
         * fields set once in initialize. So two calls share the same underlying providers.
         */
        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private BluetoothPermissionsRequiredComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, BluetoothPermissionsRequiredMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            // initialize must run before any injection, because viewModelProviders and
            // injectMembers read the provider fields it assigns. Until then those fields are null.
            initialize(fragment);
        }

        private void initialize(BluetoothPermissionsRequiredMessageFragment fragment) {
            // The permission source is built from the BLE permission API held by the outer
            // component. The next line depends on it, so these two assignments must stay in this
            // order.
            this.permissionProvider = BlePermissionFactory.create(component.bleApi);
            // The navigator provider is passed to the view model, and the same provider is used
            // again in injectMembers for the navigation controller. Both therefore draw from one
            // source.
            this.bluetoothPermissionsPresenterProvider = BluetoothPermissionsRequiredPresenterFactory.newInstance(component.bluetoothPermissionsPresenter, permissionProvider);
        }

        private BluetoothPermissionsRequiredMessageFragment injectMembers(BluetoothPermissionsRequiredMessageFragment fragment) {
            // This runs first, before the base-fragment members are set, so that the dispatching
            // injector from the parent component is in place ahead of the view model factory,
            // helper and navigator.
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The provider is typed to BluetoothPermissionsNavigator, so the cast to Navigator
            // only holds while that type implements Navigator.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.bluetoothPermissionsPresenter.get());
            return fragment;
        }

        @Override
        public void inject(BluetoothPermissionsRequiredMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for a NotificationPermissionMessageFragment. Its view model gets four
     * inputs: the outer navigator provider, a store for the chosen post-notification permission
     * state, a notification-enabled check, and a battery-optimization check.
     */
    private static final class NotificationPermissionComponentImpl implements NotificationPermissionMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<StoreSelectedPostNotificationsPermissionStateUseCase> storePermissionStateUseCaseProvider;
        private Provider<IsNotificationEnabledUseCase> isNotificationEnabledUseCaseProvider;
        private Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider;
        private Provider<CheckIsBatteryOptimizationIgnoringUseCase> checkBatteryOptimizationIgnoringUseCaseProvider;
        private Provider<NotificationPermissionViewModel> notificationPermissionViewModelProvider;
        private final NotificationPermissionComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(NotificationPermissionViewModel.class, (Provider) notificationPermissionViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private NotificationPermissionComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, NotificationPermissionMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(NotificationPermissionMessageFragment fragment) {
            // The permission-state store is backed by the outer component's repository provider.
            // The other use cases do not depend on it, so it may move among them, but it must be
            // set before the view model provider below.
            this.storePermissionStateUseCaseProvider = NotificationSettingsFactory.create(component.repositoryProvider);
            this.isNotificationEnabledUseCaseProvider = NotifierFactory.create(component.notificationPublisher);
            // The environment-info provider is both stored in its field and passed straight to the
            // battery-optimization use case. It is built from the application context and the app
            // parameters.
            this.checkBatteryOptimizationIgnoringUseCaseProvider = MobileConfigFactory.create(this.environmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(component.context, component.appParametersProvider));
            // The arguments follow the order of NotificationPermissionPresenterFactory.create. All
            // three use-case providers above must be assigned before this line, or null providers
            // would be captured.
            this.notificationPermissionViewModelProvider = NotificationPermissionPresenterFactory.create(component.notificationPermissionProvider, storePermissionStateUseCaseProvider, isNotificationEnabledUseCaseProvider, checkBatteryOptimizationIgnoringUseCaseProvider);
        }

        private NotificationPermissionMessageFragment injectMembers(NotificationPermissionMessageFragment fragment) {
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The navigation controller comes from the same navigator provider that feeds the view
            // model on the line building notificationPermissionViewModelProvider.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.notificationPermissionProvider.get());
            return fragment;
        }

        @Override
        public void inject(NotificationPermissionMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for a BatteryOptimizationEnabledMessageFragment. It repeats the
     * environment-info and battery-optimization wiring of the notification-permission screen, but
     * keeps its own instances, since each subcomponent builds its own providers.
     */
    private static final class BatteryOptimizationEnabledComponentImpl implements BatteryOptimizationEnabledMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<AndroidEnvironmentInfoProvider> environmentInfoProvider;
        private Provider<CheckIsBatteryOptimizationIgnoringUseCase> checkBatteryOptimizationIgnoringUseCaseProvider;
        private Provider<BatteryOptimizationEnabledViewModel> batteryOptimizationEnabledViewModelProvider;
        private final BatteryOptimizationEnabledComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(BatteryOptimizationEnabledViewModel.class, (Provider) batteryOptimizationEnabledViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private BatteryOptimizationEnabledComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, BatteryOptimizationEnabledMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(BatteryOptimizationEnabledMessageFragment fragment) {
            // The environment-info provider is assigned inside the argument expression, so it is
            // set before the use case that wraps it. The view model provider on the next line
            // needs the use case.
            this.checkBatteryOptimizationIgnoringUseCaseProvider = MobileConfigFactory.create(this.environmentInfoProvider = AndroidEnvironmentInfoProviderFactory.create(component.context, component.appParametersProvider));
            this.batteryOptimizationEnabledViewModelProvider = BatteryOptimizationEnabledPresenterFactory.create(component.batteryOptimizationEnabledProvider, checkBatteryOptimizationIgnoringUseCaseProvider);
        }

        private BatteryOptimizationEnabledMessageFragment injectMembers(BatteryOptimizationEnabledMessageFragment fragment) {
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The navigator given to the fragment comes from the same provider that is handed to
            // the view model factory.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.batteryOptimizationEnabledProvider.get());
            return fragment;
        }

        @Override
        public void inject(BatteryOptimizationEnabledMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for an UnsupportedOsMessageFragment. Unlike the unsupported-device and
     * rooted-device screens, its view model also receives the environment-info provider from the
     * outer component.
     */
    private static final class UnsupportedOsComponentImpl implements UnsupportedOsMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<UnsupportedOsViewModel> unsupportedOsViewModelProvider;
        private final UnsupportedOsComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(UnsupportedOsViewModel.class, (Provider) unsupportedOsViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private UnsupportedOsComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, UnsupportedOsMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(UnsupportedOsMessageFragment fragment) {
            // The clear-local-data use case combines the outer file-cleaner provider with a fresh
            // DataUtilitiesFactory provider. The same wiring is repeated in every message screen
            // that clears local data.
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            this.unsupportedOsViewModelProvider = UnsupportedOsPresenterFactory.create(clearLocalDataUseCaseProvider, component.utilitiesProvider);
        }

        private UnsupportedOsMessageFragment injectMembers(UnsupportedOsMessageFragment fragment) {
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            // The unsupported-OS, unsupported-device and rooted-device screens all use the shared
            // NoOpNavigator provider, not a screen-specific navigator.
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.navigationProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnsupportedOsMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for an UnsupportedDeviceMessageFragment. Its view model takes only the
     * clear-local-data use case.
     */
    private static final class UnsupportedDeviceComponentImpl implements UnsupportedDeviceMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<UnsupportedDeviceViewModel> unsupportedDeviceViewModelProvider;
        private final UnsupportedDeviceComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(UnsupportedDeviceViewModel.class, (Provider) unsupportedDeviceViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private UnsupportedDeviceComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, UnsupportedDeviceMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(UnsupportedDeviceMessageFragment fragment) {
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            this.unsupportedDeviceViewModelProvider = UnsupportedDevicePresenterFactory.create(clearLocalDataUseCaseProvider);
        }

        private UnsupportedDeviceMessageFragment injectMembers(UnsupportedDeviceMessageFragment fragment) {
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.navigationProvider.get());
            return fragment;
        }

        @Override
        public void inject(UnsupportedDeviceMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for a RootedDeviceMessageFragment. Its wiring is the same as the
     * unsupported-device screen, apart from the view model class.
     */
    private static final class RootedDeviceComponentImpl implements RootedDeviceMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<RootedDeviceViewModel> rootedDeviceViewModelProvider;
        private final RootedDeviceComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(RootedDeviceViewModel.class, (Provider) rootedDeviceViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private RootedDeviceComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, RootedDeviceMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(RootedDeviceMessageFragment fragment) {
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            this.rootedDeviceViewModelProvider = RootedDevicePresenterFactory.create(clearLocalDataUseCaseProvider);
        }

        private RootedDeviceMessageFragment injectMembers(RootedDeviceMessageFragment fragment) {
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.navigationProvider.get());
            return fragment;
        }

        @Override
        public void inject(RootedDeviceMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

    /**
     * Builds the members for an AppResetRequiredMessageFragment. Its view model gets a navigator
     * provider from the outer component and the clear-local-data use case.
     */
    private static final class AppResetRequiredComponentImpl implements AppResetRequiredMessageFragmentSubcomponent {

        private final UiComponent component;
        private final MainSubcomponentImpl parentComponent;
        private Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;
        private Provider<AppResetRequiredViewModel> appResetRequiredViewModelProvider;
        private final AppResetRequiredComponentImpl self = this;

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(MainPresenter.class, (Provider) parentComponent.viewModelProvider).put(AppResetRequiredViewModel.class, (Provider) appResetRequiredViewModelProvider).build();
        }

        private FotaViewModelFactory fragmentComponent() {
            return new FotaViewModelFactory(viewModelProviders());
        }

        private AppResetRequiredComponentImpl(UiComponent component, MainSubcomponentImpl parentComponent, AppResetRequiredMessageFragment fragment) {
            this.component = component;
            this.parentComponent = parentComponent;
            initialize(fragment);
        }

        private void initialize(AppResetRequiredMessageFragment fragment) {
            this.clearLocalDataUseCaseProvider = MiscHelperFactory.create(component.dataUtilities, DataUtilitiesFactory.create());
            // The same navigator provider is read again in injectMembers, so the view model and
            // the fragment share one navigation source.
            this.appResetRequiredViewModelProvider = AppResetRequiredPresenterFactory.create(component.appResetRequiredMessage, clearLocalDataUseCaseProvider);
        }

        private AppResetRequiredMessageFragment injectMembers(AppResetRequiredMessageFragment fragment) {
            dagger.android.support.b.a(fragment, parentComponent.createDispatchingInjector());
            BaseFragmentMembersInjector.injectViewModelFactory(fragment, fragmentComponent());
            BaseFragmentMembersInjector.injectActivityHelper(fragment, parentComponent.createCommonViewModel());
            BaseFragmentMembersInjector.injectNavigationController(fragment, (Navigator) component.appResetRequiredMessage.get());
            return fragment;
        }

        @Override
        public void inject(AppResetRequiredMessageFragment fragment) {
            injectMembers(fragment);
        }
    }

}
