package com.pririrex.minimed.fota.ui.injection;

import android.content.Context;
import android.content.pm.PackageManager;
import com.pririrex.minimed.fota.data.backend.model.CareLinkEntryPoint;
import com.pririrex.minimed.fota.data.diagnosticlogs.DiagnosticLogsManager;
import com.pririrex.minimed.fota.ui.checkpumpupdate.pumpupdate.CheckPumpUpdateFragment;
import com.pririrex.minimed.fota.ui.consent.validation.ConsentValidationFragment;
import com.pririrex.minimed.fota.ui.home.HomeFragment;
import com.pririrex.minimed.fota.ui.installonpump.checkpumpbeforeinstall.CheckPumpBeforeInstallFragment;
import com.pririrex.minimed.fota.ui.installonpump.install.InstallOnPumpFragment;
import com.pririrex.minimed.fota.ui.login.authentication.AuthenticationFragment;
import com.pririrex.minimed.fota.ui.login.singlesignon.CarelinkSingleSignOnActivity;
import java.util.Map;

/**
 * Dagger component that wires the dependencies of the UI layer.
 */
public final class UiComponent implements ApplicationComponent {
    /**
     * The provider fields are not final and are not assigned in the code here. Anything that reads
     * them expects them to be set before the first subcomponent is built; a factory created
     * earlier would capture null.
     */
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.PairDeviceNavigator> pairDeviceProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.initialinstructions.InitialInstructionsNavigator> initialInstructionsProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.pairdevice.uninstallminimed.UninstallMinimedNavigator> uninstallMinimedProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.about.reeula.ReEulaNavigator> reEulaNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.connect.ble.api.BleStatusMonitor> bleStatusMonitorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.preupdate.gateway.PreUpdateGatewayNavigator> preUpdateGatewayNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.finalsteps.unpairfrompump.UnpairFromPumpNavigator> unpairFromPumpNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.HostActivityModule.HostActivitySubcomponent.Factory> hostActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.StartActivityModule.StartActivitySubcomponent.Factory> startActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.FlowActivityModule.FlowActivitySubcomponent.Factory> flowActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.injection.builders.SetupActivityModule.SetupActivitySubcomponent.Factory> setupActivitySubcomponentFactoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.main.MainNavigator> mainNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.ui.home.HomeNavigator> homeNavigatorProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.data.repository.common.AppRepository> repositoryProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.LoginHandler> loginHandlerProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.data.utilities.rx.RxSchedulers> rxSchedulersProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.UserSessionUseCase> userSessionUseCaseProvider;
    private javax.inject.Provider<com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpConnectionManager> connectionManagerProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.data.backend.api.BackendApi> backendProvider;
    private javax.inject.Provider<com.pririrex.minimed.fota.bl.configcheck.mobilesecurity.MobileSecurityChecker> mobileSecurityCheckerProvider;
    /**
     * Self reference handed to nested subcomponents and factories so that they can reach the
     * shared providers declared above.
     */
    private final UiComponent uiComponent = this;

    /**
     * Factory for the single sign-on activity subcomponent. It keeps only the root component,
     * because this activity is not nested under the main subcomponent.
     */
    private static final class SingleSignOnActivitySubcomponentFactory implements com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent.Builder {
        private final UiComponent component;

        private SingleSignOnActivitySubcomponentFactory(UiComponent component) {
            this.component = component;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.activity2.CarelinkSingleSignOnActivityModule.CarelinkSingleSignOnActivitySubcomponent create(CarelinkSingleSignOnActivity activity) {
            // A null activity throws here, before any subcomponent exists.
            dagger.internal.Preconditions.checkNotNull(activity);
            return new CarelinkSingleSignOnComponent(component, activity);
        }
    }

    /**
     * Factory for the consent validation fragment subcomponent. It holds both the root component
     * and the MainSubcomponentImpl parent, so the fragment graph can use parent-level bindings as
     * well as root ones.
     */
    private static final class ConsentValidationFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private ConsentValidationFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.consent.ConsentValidationFragmentModule.ConsentValidationFragmentSubcomponent create(ConsentValidationFragment fragment) {
            // A null fragment throws here, before any subcomponent is created.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new ConsentValidationSubcomponent(component, parent, fragment);
        }
    }

    /**
     * Factory for the check pump before install fragment subcomponent. It is scoped under the main
     * subcomponent in the same way as the other fragment factories.
     */
    private static final class CheckPumpBeforeInstallFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private CheckPumpBeforeInstallFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.CheckPumpBeforeInstallFragmentModule.Subcomponent create(CheckPumpBeforeInstallFragment fragment) {
            // A null fragment is rejected here rather than failing later inside the subcomponent.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpBeforeInstallFragmentSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Factory for the install on pump fragment subcomponent. Each call to create returns a fresh
     * subcomponent tied to that one fragment.
     */
    private static final class InstallOnPumpFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private InstallOnPumpFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.installonpump.InstallOnPumpFragmentModule.Subcomponent create(InstallOnPumpFragment fragment) {
            // A null fragment is rejected before the subcomponent is constructed.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new InstallOnPumpFragmentSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Factory for the check pump update fragment subcomponent, built with the same root and parent
     * pair as its siblings.
     */
    private static final class CheckPumpUpdateFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private CheckPumpUpdateFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.di.providers.checkpumpupdate.CheckPumpUpdateFragmentModule.CheckPumpUpdateFragmentSubcomponent create(CheckPumpUpdateFragment fragment) {
            // A null fragment throws here.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new CheckPumpUpdateSubcomponentImpl(component, parent, fragment);
        }
    }

    /**
     * Factory for the authentication fragment subcomponent. It keeps the parent so that login
     * screens share the main subcomponent's bindings.
     */
    private static final class AuthenticationFragmentSubcomponentFactory implements com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule.Subcomponent.Builder {
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private AuthenticationFragmentSubcomponentFactory(UiComponent component, MainSubcomponentImpl parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public com.pririrex.minimed.fota.ui.modules.login.AuthenticationFragmentModule.Subcomponent create(AuthenticationFragment fragment) {
            // A null fragment throws here, before the authentication subcomponent is built.
            dagger.internal.Preconditions.checkNotNull(fragment);
            return new AuthenticationSubcomponent(component, parent, fragment);
        }
    }

    /**
     * Subcomponent for one HomeFragment. It holds home-only use case providers and takes
     * navigators and shared view models from the parent MainSubcomponentImpl and the root
     * component.
     */
    private static final class HomeFragmentSubcomponentImpl implements com.pririrex.minimed.fota.ui.di.providers.startup.HomeFragmentModule.HomeFragmentSubcomponent {
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.ObservePumpConnectionUseCase> observePumpConnectionUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateUseCase> checkForUpdateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeCheckForUpdateUseCase> homeCheckForUpdateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.downloading.DownloadStateUseCase> downloadStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.downloading.DownloadProgressUseCase> downloadProgressUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeDownloadUseCase> homeDownloadUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeUpdateStateUseCase> homeUpdateStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.status.UpdateStatusUseCase> updateStatusUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeUpdateStatusUseCase> homeUpdateStatusUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.home.HomeUseCase> homeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase> pumpAssociationFlowUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowTypeUseCase> checkForUpdateFlowTypeUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.LoginNavigationUseCase> loginNavigationUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.login.LoginStateUseCase> loginStateUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateAvailabilityUseCase> checkForUpdateAvailabilityUseCaseProvider;
        private javax.inject.Provider<com.pririrex.minimed.fota.ui.home.HomeViewModel> homeViewModelProvider;
        /**
         * Self reference kept in the same style as the root component.
         */
        private final HomeFragmentSubcomponentImpl homeFragmentSubcomponentImpl = this;
        private final UiComponent component;
        private final MainSubcomponentImpl parent;

        private HomeFragmentSubcomponentImpl(UiComponent component, MainSubcomponentImpl parent, HomeFragment fragment) {
            this.component = component;
            this.parent = parent;
            // The providers are wired in the constructor, so they are all in place before inject()
            // can run. Injecting before initialize would hand the fragment a factory built from
            // null providers.
            initialize(fragment);
        }

        /**
         * The raw Provider casts let typed view model providers go into a map keyed by class with
         * a value type of Provider<ViewModel>. The unchecked warnings they cause are suppressed on
         * purpose. A provider registered under the wrong class key would not be caught at compile
         * time.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // The expected size of 2 matches the two put calls below. Adding a view model means
            // adding a put here and raising the count. MainViewModel comes from the parent
            // subcomponent's provider, while HomeViewModel uses the one built in initialize.
            return dagger.internal.MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                    .put(com.pririrex.minimed.fota.ui.main.MainViewModel.class, (javax.inject.Provider) parent.mainViewModelProvider)
                    .put(com.pririrex.minimed.fota.ui.home.HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider).build();
        }

        /**
         * A new factory and a new map are built on every call. The providers inside them are the
         * same fields each time, so every factory hands out view models from one graph.
         */
        private com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory viewModelFactory() {
            return new com.pririrex.minimed.fota.ui.injection.viewmodel.ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Builds the provider graph for the home screen in dependency order. Each factory receives
         * providers, not instances, so nothing is constructed here; objects are created when get()
         * is first called. The fragment parameter is accepted but not read.
         */
        private void initialize(HomeFragment fragment) {
            observePumpConnectionUseCaseProvider = com.pririrex.minimed.fota.bl.home.ObservePumpConnectionUseCase_Factory.create(component.connectionManagerProvider);
            // The assignment inside the call argument sets checkForUpdateUseCaseProvider as a side
            // effect. The next statement passes that same field as its second argument, so this
            // line must stay above it. If the two are swapped, the home download use case receives
            // a null provider.
            homeCheckForUpdateUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeCheckForUpdateUseCase_Factory.create(checkForUpdateUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateUseCase_Factory.create(component.repositoryProvider));
            // DownloadStateUseCase feeds DownloadProgressUseCase, which feeds HomeDownloadUseCase,
            // and the innermost assignments run first. Both inner providers are also stored in
            // fields, but only the outer one is handed on to other factories below.
            homeDownloadUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeDownloadUseCase_Factory.create(downloadProgressUseCaseProvider = com.pririrex.minimed.fota.bl.downloading.DownloadProgressUseCase_Factory.create(downloadStateUseCaseProvider = com.pririrex.minimed.fota.bl.downloading.DownloadStateUseCase_Factory.create(component.repositoryProvider)),
                    checkForUpdateUseCaseProvider);
            homeUpdateStateUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeUpdateStateUseCase_Factory.create(component.repositoryProvider);
            homeUpdateStatusUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeUpdateStatusUseCase_Factory.create(updateStatusUseCaseProvider = com.pririrex.minimed.fota.bl.status.UpdateStatusUseCase_Factory.create(component.repositoryProvider));
            homeUseCaseProvider = com.pririrex.minimed.fota.bl.home.HomeUseCase_Factory.create(component.userSessionUseCaseProvider, observePumpConnectionUseCaseProvider, homeCheckForUpdateUseCaseProvider, homeDownloadUseCaseProvider, homeUpdateStateUseCaseProvider, homeUpdateStatusUseCaseProvider, component.rxSchedulersProvider);
            pumpAssociationFlowUseCaseProvider = com.pririrex.minimed.fota.bl.pump.pumpassociationflow.PumpAssociationFlowUseCase_Factory.create(component.repositoryProvider, component.rxSchedulersProvider);
            checkForUpdateFlowTypeUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.checkforupdateflowtype.CheckForUpdateFlowTypeUseCase_Factory.create(component.repositoryProvider, component.rxSchedulersProvider);
            loginNavigationUseCaseProvider = com.pririrex.minimed.fota.bl.login.LoginNavigationUseCase_Factory.create(component.loginHandlerProvider, parent.initialInstructionsProvider, parent.uninstallMinimedNavigatorProvider, component.backendProvider);
            loginStateUseCaseProvider = com.pririrex.minimed.fota.bl.login.LoginStateUseCase_Factory.create(component.repositoryProvider);
            // This reads homeUpdateStateUseCaseProvider and homeUpdateStatusUseCaseProvider, so it
            // must follow the lines that assign them. Moved earlier, it would capture null
            // providers and fail only when the view model is first built.
            checkForUpdateAvailabilityUseCaseProvider = com.pririrex.minimed.fota.bl.checkforupdate.CheckForUpdateAvailabilityUseCase_Factory.create(homeUpdateStateUseCaseProvider, homeUpdateStatusUseCaseProvider);
            // This must stay the last step, because every provider passed here is assigned above
            // it. The same HomeCheckForUpdate, HomeDownload and HomeUpdateState providers are
            // shared with HomeUseCase and CheckForUpdateAvailabilityUseCase rather than built
            // twice.
            homeViewModelProvider = com.pririrex.minimed.fota.ui.home.HomeViewModel_Factory.create(component.homeNavigatorProvider, homeUseCaseProvider, pumpAssociationFlowUseCaseProvider, checkForUpdateFlowTypeUseCaseProvider, loginNavigationUseCaseProvider, homeCheckForUpdateUseCaseProvider, homeDownloadUseCaseProvider, loginStateUseCaseProvider, homeUpdateStateUseCaseProvider, checkForUpdateAvailabilityUseCaseProvider);
        }

        /**
         * Fills the fields declared on DaggerFragment and BaseFragment and returns the same
         * instance it was given. The dispatching injector lets child fragments inject themselves
         * through the parent subcomponent.
         */
        private HomeFragment injectHomeFragment(HomeFragment fragment) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(fragment, parent.createDispatchingInjector());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectActivityHelper(fragment, parent.createCommonViewModel());
            // The homeNavigatorProvider value is cast to NavigationController. If that provider
            // ever yields something that does not implement NavigationController, this throws
            // ClassCastException while the fragment is being injected. Each call also invokes
            // get() again, so whether the fragment shares its navigator with HomeViewModel depends
            // on how that provider is scoped.
            com.pririrex.minimed.fota.ui.base.BaseFragment_MembersInjector.injectNavigationController(fragment,
                    (com.pririrex.minimed.fota.ui.base.navigation.NavigationController) component.homeNavigatorProvider.get());
            return fragment;
        }

        /**
         * Entry point used by the fragment's injector; it performs all member injection through
         * injectHomeFragment.
         */
        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }
    }

    // Providers below expose the dependencies of the service component to this graph.

    private static final class IfuRepositoryProvider implements javax.inject.Provider {
        /**
         * The service component is held by reference, so values are read from it lazily, at the
         * moment get() is called, rather than copied when this provider is created.
         */
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        IfuRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Typed access to the value. A null returned from the component throws here, naming the
         * component as the source, instead of passing null on into the UI graph.
         */
        public com.pririrex.minimed.fota.data.repository.ifu.IfuRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.ifuRepository());
        }

        /**
         * get() has the raw Object type because the class implements the raw Provider interface.
         * Callers that need the typed value must cast it.
         */
        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DataStoreProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DataStoreProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * A null data store from the component fails here, at the moment a consumer asks for it,
         * not when this graph is built.
         */
        public com.pririrex.minimed.fota.data.store.DataStore provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.dataStore());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class NotificationRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        NotificationRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.notification.NotificationRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.notificationRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ServiceLauncherProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ServiceLauncherProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ServiceLauncher provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.serviceLauncher());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class BleApiProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        BleApiProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the BLE API exposed by the service component. A null value is rejected here with
         * the same component-level check as the other providers.
         */
        public com.pririrex.minimed.connect.ble.core.BleApi provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.bleApi());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DeviceIdRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DeviceIdRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.ngpsdk.connect.deviceid.DeviceIdRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.deviceIdRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class PackageManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        PackageManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * The PackageManager is taken from the service component instead of being looked up from a
         * Context inside this graph, so both graphs use whatever instance FotaComponent supplies.
         */
        public PackageManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.packageManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SupportedPumpCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SupportedPumpCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.pump.ngpsdk.support.SupportedPumpChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.supportedPumpChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SupportedFirmwareCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SupportedFirmwareCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.pump.ngpsdk.support.SupportedFirmwareChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.supportedFirmwareChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DeviceSupportCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DeviceSupportCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.pump.ngpsdk.support.device.DeviceSupportChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.deviceSupportChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class CareLinkEntryPointProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        CareLinkEntryPointProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * The CareLink entry point comes from the service component. Whatever configuration it
         * carries is decided there, not in the UI graph.
         */
        public CareLinkEntryPoint provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.careLinkEntryPoint());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ApiConfigurationProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ApiConfigurationProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.backend.api.ApiConfiguration provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.apiConfiguration());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class BleStatusMonitorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        BleStatusMonitorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * This provider type duplicates the kind of value held in bleStatusMonitorProvider. Which
         * one a consumer receives depends on how the fields are assigned, and none of these lines
         * assign them.
         */
        public com.pririrex.minimed.connect.ble.api.BleStatusMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.bleStatusMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class EnvironmentInfoProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        EnvironmentInfoProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.utilities.EnvironmentInfo provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.environmentInfo());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ConnectivityMonitorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ConnectivityMonitorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.connectivity.ConnectivityMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.connectivityMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class BackendManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        BackendManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.backend.BackendManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.backendManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DiagnosticLogsManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DiagnosticLogsManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public DiagnosticLogsManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.diagnosticLogsManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ForegroundServiceManagerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ForegroundServiceManagerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ForegroundServiceManager provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.foregroundServiceManager());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class AppAnalyticsProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        AppAnalyticsProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.analytics.appanalytics.AppAnalytics provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.appAnalytics());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ServiceConnectorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ServiceConnectorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ServiceConnector provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.serviceConnector());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class EulaRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        EulaRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.repository.eula.EulaRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.eulaRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class StorageInfoProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        StorageInfoProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.utilities.StorageInfo provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.storageInfo());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class FirmwareUpdateApiProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        FirmwareUpdateApiProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.ngpsdk.firmwareupdate.api.FirmwareUpdateApi provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.firmwareUpdateApi());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class MinimedMobileAppCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        MinimedMobileAppCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.minimedmobile.MinimedMobileAppChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.minimedMobileAppChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class NotificationPublisherProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        NotificationPublisherProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.notification.NotificationPublisher provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.notificationPublisher());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ServiceStateMonitorProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ServiceStateMonitorProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.service.ServiceStateMonitor provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.serviceStateMonitor());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class ContextProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        ContextProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the Context held by the service component. A null Context would throw here on
         * the first request for it.
         */
        public Context provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.context());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class MobileConfigCheckerProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        MobileConfigCheckerProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.bl.configcheck.mobileconfig.MobileConfigChecker provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.mobileConfigChecker());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class MobileSecurityRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        MobileSecurityRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.configcheck.mobilesecurity.MobileSecurityRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.mobileSecurityRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SecurityRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SecurityRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.repository.security.SecurityRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.securityRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class SharedPreferencesHelperProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        SharedPreferencesHelperProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        public com.pririrex.minimed.fota.data.utilities.SharedPreferencesHelper provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.sharedPreferencesHelper());
        }

        @Override
        public Object get() {
            return provide();
        }
    }

    private static final class DatabaseRepositoryProvider implements javax.inject.Provider {
        private final com.pririrex.minimed.fota.service.injection.component.FotaComponent component;

        DatabaseRepositoryProvider(com.pririrex.minimed.fota.service.injection.component.FotaComponent component) {
            this.component = component;
        }

        /**
         * Returns the database repository from the service component. As with every provider here,
         * a null value throws at the moment of access rather than at startup.
         */
        public com.pririrex.minimed.fota.data.repository.db.DatabaseRepository provide() {
            return dagger.internal.Preconditions.checkNotNullFromComponent(component.databaseRepository());
        }

        @Override
        public Object get() {
            return provide();
        }
    }
}
